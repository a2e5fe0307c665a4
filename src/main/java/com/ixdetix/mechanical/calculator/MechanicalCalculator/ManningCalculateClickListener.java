/*
 * Validates three fields on ActivityManning and, only when all three hold a usable number, hands
 * the work to activity.calculateResult. The keyboard is hidden after every tap either way.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class ManningCalculateClickListener implements View.OnClickListener {
    final ActivityManning activity;

    ManningCalculateClickListener(ActivityManning activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Checks stop at the first field that is empty or holds only "-", "." or "-.", and that
        // field alone shows the error.
        if (TextUtils.isEmpty(activity.editCalculate.getText().toString()) || activity.editCalculate.getText().toString().matches("-?\\.?")) {
            activity.editCalculate.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.editCalculate1.getText().toString()) || activity.editCalculate1.getText().toString().matches("-?\\.?")) {
            activity.editCalculate1.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.editCalculate2.getText().toString()) || activity.editCalculate2.getText().toString().matches("-?\\.?")) {
            activity.editCalculate2.setError(activity.getString(R.string.EditTextError));
        } else {
            activity.calculateResult();
        }
        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
