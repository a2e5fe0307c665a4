/*
 * Click handler for the stiffness screen. Once all five inputs pass the check, it reads them as a,
 * b, h, E and I. It then applies one of two formulas, chosen by the type index that
 * StiffnessSpinnerListener stores. Either result goes through the activity's round method and is
 * shown in black with an Nm-1 label. The keyboard is hidden after every tap.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class StiffnessCalculateListener implements View.OnClickListener {

    final ActivityStiffness activity;

    StiffnessCalculateListener(ActivityStiffness activity_) {
        activity = activity_;
    }

    @Override
    public void onClick(View view) {

        // Empty fields and a lone "-", "." or "-." are flagged one at a time, since
        // Float.parseFloat would throw NumberFormatException on them.
        if (!(!TextUtils.isEmpty(activity.firstInput.getText().toString()) && !activity.firstInput.getText().toString().matches("-?\\.?"))) {
            activity.firstInput.setError(activity.getString(R.string.EditTextError));
        } else if (!(!TextUtils.isEmpty(activity.secondInput.getText().toString()) && !activity.secondInput.getText().toString().matches("-?\\.?"))) {
            activity.secondInput.setError(activity.getString(R.string.EditTextError));
        } else if (!(!TextUtils.isEmpty(activity.thirdInput.getText().toString()) && !activity.thirdInput.getText().toString().matches("-?\\.?"))) {
            activity.thirdInput.setError(activity.getString(R.string.EditTextError));

        } else if (!(!TextUtils.isEmpty(activity.fourthInput.getText().toString()) && !activity.fourthInput.getText().toString().matches("-?\\.?"))) {
            activity.fourthInput.setError(activity.getString(R.string.EditTextError));
        } else if (!(!TextUtils.isEmpty(activity.fifthInput.getText().toString()) && !activity.fifthInput.getText().toString().matches("-?\\.?"))) {
            activity.fifthInput.setError(activity.getString(R.string.EditTextError));
        } else {
            // The arithmetic below runs in float, as every operand is float or int, and is widened
            // to double only on assignment. An h of 0 gives Infinity or NaN, not an exception.
            float a = Float.parseFloat(activity.firstInput.getText().toString());
            float b = Float.parseFloat(activity.secondInput.getText().toString());
            float h = Float.parseFloat(activity.thirdInput.getText().toString());
            float E = Float.parseFloat(activity.fourthInput.getText().toString());
            float I = Float.parseFloat(activity.fifthInput.getText().toString());
            double Result;
            // Position 0 is the first spinner entry; any other position uses the second formula.
            if (activity.selectedType == 0) {
                // With a=b=E=h=1 and I=2 this is 8*8/3, about 21.33.
                Result = (8 * a * b * E * I * I * I) / (3 * h * h * h);
                activity.resultText.setText(Html.fromHtml("<font color='#000000'>" + activity.round(Result) + "</font>" + " Nm-1"));
            } else {
                // The same inputs give 8/6, about 1.33, which is one sixteenth of the type 0
                // value.
                Result = (a * b * E * I * I * I) / (6 * h * h * h);
                activity.resultText.setText(Html.fromHtml("<font color='#000000'>" + activity.round(Result) + "</font>" + " Nm-1"));
            }

        }
        CalculatorUtils.hideKeyboard(activity.context, view);
    }
}
