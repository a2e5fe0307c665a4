/*
 * Click handler for the Varies screen that checks three inputs and shows distance * time /
 * pressure_R with a K value label. On a bad input only the first failing field gets an error. The
 * keyboard is hidden either way, through activityContext.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class VariesCalculateListener implements View.OnClickListener {

    final ActivityVaries activity;

    VariesCalculateListener(ActivityVaries activity_) {
        activity = activity_;
    }

    @Override
    public void onClick(View view) {
        // Empty fields and a lone "-", "." or "-." are caught here, since Float.parseFloat would
        // throw NumberFormatException on them.
        if (!(!TextUtils.isEmpty(activity.firstInput.getText().toString()) && !activity.firstInput.getText().toString().matches("-?\\.?"))) {
            activity.firstInput.setError(activity.getString(R.string.EditTextError));
        } else if (!(!TextUtils.isEmpty(activity.secondInput.getText().toString()) && !activity.secondInput.getText().toString().matches("-?\\.?"))) {
            activity.secondInput.setError(activity.getString(R.string.EditTextError));
        } else if (!(!TextUtils.isEmpty(activity.thirdInput.getText().toString()) && !activity.thirdInput.getText().toString().matches("-?\\.?"))) {
            activity.thirdInput.setError(activity.getString(R.string.EditTextError));
        } else {
            float distance = Float.parseFloat(activity.firstInput.getText().toString());
            float time = Float.parseFloat(activity.secondInput.getText().toString());
            float pressure_R = Float.parseFloat(activity.thirdInput.getText().toString());
            // This is float division widened to double, so a third input of 0 gives Infinity, or
            // NaN when time is also 0, with no exception.
            double pressure = time / pressure_R;
            // For example, inputs 2, 3 and 6 give a ratio of 0.5 and a result of 1.0.
            double result = distance * pressure;
            // The double is not rounded, so long fractions show in full.
            activity.resultView.setText(Html.fromHtml("<font color='#000000'>" + result + "</font>" + " K value"));
        }
        CalculatorUtils.hideKeyboard(
                activity.activityContext, view);
    }
}
