/*
 * Validates the four inputs of the reduced screen in order, stopping at the first one that is
 * empty or holds only a sign or dot, and marks it with an error. When all four pass, it computes
 * (v1 + v2) / (v3 + v4 to the fourth power) and shows the value with a Nm-1 suffix.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class ReducedCalculateListener implements View.OnClickListener {
    final ActivityReduced activity;

    ReducedCalculateListener(ActivityReduced activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the first bad field gets an error, so a later bad field is flagged on the next
        // click.
        if (TextUtils.isEmpty(activity.inputValue1.getText().toString()) || activity.inputValue1.getText().toString().matches("-?\\.?")) {
            activity.inputValue1.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.inputValue2.getText().toString()) || activity.inputValue2.getText().toString().matches("-?\\.?")) {
            activity.inputValue2.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.inputValue3.getText().toString()) || activity.inputValue3.getText().toString().matches("-?\\.?")) {
            activity.inputValue3.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.inputValue4.getText().toString()) || activity.inputValue4.getText().toString().matches("-?\\.?")) {
            activity.inputValue4.setError(activity.getString(R.string.EditTextError));
        } else {
            // Each input is parsed as a float, so it carries only float precision into the
            // formula.
            float equ1 = Float.parseFloat(activity.inputValue1.getText().toString());
            float equ2 = Float.parseFloat(activity.inputValue2.getText().toString());
            float equ3 = Float.parseFloat(activity.inputValue3.getText().toString());
            float equ4 = Float.parseFloat(activity.inputValue4.getText().toString());
            // The sums and equ4 to the fourth are computed in float, and only the division happens
            // in double. Example: inputs 1, 2, 3 and 1 give (1 + 2) / (3 + 1) = 0.75. A zero
            // denominator yields Infinity or NaN, not an exception.
            double result = (double) (equ1 + equ2) / (equ3 + (equ4 * equ4 * equ4 * equ4));
            // The double is turned into text by Double.toString inside a black font tag, so very
            // large or small results appear in E notation.
            activity.resultText.setText(Html.fromHtml("<font color='#000000'>" + result + "</font>" + " Nm-1"));
        }
        // Runs whether or not validation passed.
        CalculatorUtils.hideKeyboard(activity.context, view);
    }
}
