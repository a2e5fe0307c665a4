/*
 * Checks the two horse power inputs on a click and asks the activity to calculate only when both
 * pass. The keyboard is hidden afterwards in every case.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class CalculateHorsePowerCalculateListener implements View.OnClickListener {
    final ActivityCalculateHorsePower activity;

    CalculateHorsePowerCalculateListener(ActivityCalculateHorsePower activity) {
        this.activity = activity;
    }

    /**
     * Both inputs must be non-blank and not a lone "-". Only the first failing field gets the
     * error.
     */
    @Override
    public void onClick(View v) {
        // The whole text must match the pattern, so empty text, "-", "." and "-." are all
        // rejected. Text such as "-5" or ".5" passes on to the next check.
        if (TextUtils.isEmpty(activity.input.getText().toString()) || activity.input.getText().toString().matches("-?\\.?")) {
            activity.input.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.input1.getText().toString()) || activity.input1.getText().toString().matches("-?\\.?")) {
            activity.input1.setError(activity.getString(R.string.EditTextError));
        } else {
            activity.calculate();
        }
        // Runs after either outcome.
        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
