/*
 * Click handler for the Strouhal screen. It checks the three inputs in order and calls the
 * activity's calculate only when every field passes. The keyboard is hidden on every click.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class StrouhalCalculateClick implements View.OnClickListener {
    final ActivityStrouhal activity;

    StrouhalCalculateClick(ActivityStrouhal activityStrouhal) {
        this.activity = activityStrouhal;
    }

    @Override
    public void onClick(View v) {
        // The whole-string match rejects "-", "." and "-.". Checking stops at the first bad field,
        // so at most one error is shown per click.
        if (TextUtils.isEmpty(this.activity.firstInput.getText().toString()) || this.activity.firstInput.getText().toString().matches("-?\\.?")) {
            this.activity.firstInput.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.secondInput.getText().toString()) || this.activity.secondInput.getText().toString().matches("-?\\.?")) {
            this.activity.secondInput.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.thirdInput.getText().toString()) || this.activity.thirdInput.getText().toString().matches("-?\\.?")) {
            this.activity.thirdInput.setError(this.activity.getString(R.string.EditTextError));
        } else {
            this.activity.calculate();
        }
        CalculatorUtils.hideKeyboard(this.activity.context, v);
    }
}
