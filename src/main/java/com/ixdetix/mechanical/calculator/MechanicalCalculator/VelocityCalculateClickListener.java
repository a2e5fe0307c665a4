/*
 * Checks that both velocity inputs are non-empty and calls the activity's calculate only then;
 * otherwise it flags the first empty field. The keyboard is hidden in either case.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class VelocityCalculateClickListener implements View.OnClickListener {
    final ActivityVelocity activity;

    VelocityCalculateClickListener(ActivityVelocity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only emptiness is tested here, so a bare "-" or "." still reaches calculate.
        if (!TextUtils.isEmpty(activity.valueInput.getText().toString())) {
            if (!TextUtils.isEmpty(activity.secondValueInput.getText().toString())) {
                activity.calculate();
            } else activity.secondValueInput.setError(activity.getString(R.string.EditTextError));
        } else activity.valueInput.setError(activity.getString(R.string.EditTextError));
        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
