/*
 * Guards the calculate action of ActivityPressure. Both number fields must hold more than a sign
 * or a dot before the activity's calculate method runs, and only the first failing field is marked
 * with the shared error string. The soft keyboard is hidden after every click, whether or not the
 * calculation ran.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class PressureCalcClickListener implements View.OnClickListener {
    final ActivityPressure activity;

    PressureCalcClickListener(ActivityPressure pressure) {
        this.activity = pressure;
    }

    public void onClick(View view) {
        if (TextUtils.isEmpty(this.activity.valueInput.getText().toString()) || this.activity.valueInput.getText().toString().matches("-?\\.?")) {
            this.activity.valueInput.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.secondValueInput.getText().toString()) || this.activity.secondValueInput.getText().toString().matches("-?\\.?")) {
            this.activity.secondValueInput.setError(this.activity.getString(R.string.EditTextError));
        } else {
            this.activity.calculate();
        }
        CalculatorUtils.hideKeyboard(this.activity.context, view);
    }
}
