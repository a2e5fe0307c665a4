/*
 * Checks that both inputs hold a readable number and marks only the first bad one with an error.
 * When both pass, it leaves the arithmetic to the activity's calculate method. The keyboard is
 * hidden in either case.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class StressCalcListener implements View.OnClickListener {
    final ActivityStress activity;

    StressCalcListener(ActivityStress activityStress) {
        this.activity = activityStress;
    }

    public void onClick(View view) {
        // Empty text and text made only of "-", "." or "-." fail here because Float.parseFloat
        // cannot parse them.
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
