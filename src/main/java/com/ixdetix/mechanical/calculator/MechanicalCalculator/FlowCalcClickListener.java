/*
 * Validates the two inputs of ActivityFlow and calls the activity's calculate method only when
 * both hold more than a sign or a dot. The keyboard is hidden after every click.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class FlowCalcClickListener implements View.OnClickListener {
    final ActivityFlow activity;

    FlowCalcClickListener(ActivityFlow flow) {
        this.activity = flow;
    }

    public void onClick(View view) {
        // Empty text, or text that is only a sign or a dot, is rejected. The first failing field
        // gets the error and the second is not checked.
        if (TextUtils.isEmpty(this.activity.firstInput.getText().toString()) || this.activity.firstInput.getText().toString().matches("-?\\.?")) {
            this.activity.firstInput.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.secondInput.getText().toString()) || this.activity.secondInput.getText().toString().matches("-?\\.?")) {
            this.activity.secondInput.setError(this.activity.getString(R.string.EditTextError));
        } else {
            this.activity.calculate();
        }
        CalculatorUtils.hideKeyboard(this.activity.context, view);
    }
}
