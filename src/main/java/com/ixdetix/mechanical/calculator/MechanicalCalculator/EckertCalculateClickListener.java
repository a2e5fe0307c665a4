/*
 * Guards the activity's calculate() behind a check on its three inputs, then hides the soft
 * keyboard from the tapped view whatever the outcome.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class EckertCalculateClickListener implements View.OnClickListener {
    final ActivityEckert activity;

    EckertCalculateClickListener(ActivityEckert activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The regex matches only a lone "-", "." or "-.", so text like "3" or "-0.5" passes. The
        // else-if chain stops at the first bad field and marks only that one.
        if (TextUtils.isEmpty(activity.inputFirst.getText().toString()) || activity.inputFirst.getText().toString().matches("-?\\.?")) {
            activity.inputFirst.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.inputSecond.getText().toString()) || activity.inputSecond.getText().toString().matches("-?\\.?")) {
            activity.inputSecond.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.inputThird.getText().toString()) || activity.inputThird.getText().toString().matches("-?\\.?")) {
            activity.inputThird.setError(activity.getString(R.string.EditTextError));
        } else {
            // Runs only after all three inputs have passed, so calculate() never sees an empty
            // field or a bare sign or point.
            activity.calculate();
        }
        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
