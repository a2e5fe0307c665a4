/*
 * Validates the three inputs of ActivityVolume, derives five values from them and passes them to
 * the activity's showResults in a fixed order. The keyboard is hidden after each click.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class VolumeCalcClickListener implements View.OnClickListener {
    final ActivityVolume activity;

    VolumeCalcClickListener(ActivityVolume volume) {
        this.activity = volume;
    }

    public void onClick(View view) {
        if (TextUtils.isEmpty(this.activity.valueInput1.getText().toString()) || this.activity.valueInput1.getText().toString().matches("-?\\.?")) {
            this.activity.valueInput1.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.valueInput2.getText().toString()) || this.activity.valueInput2.getText().toString().matches("-?\\.?")) {
            this.activity.valueInput2.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.valueInput3.getText().toString()) || this.activity.valueInput3.getText().toString().matches("-?\\.?")) {
            this.activity.valueInput3.setError(this.activity.getString(R.string.EditTextError));
        } else {
            float value1 = Float.parseFloat(this.activity.valueInput1.getText().toString());
            float value2 = Float.parseFloat(this.activity.valueInput2.getText().toString());
            float value3 = Float.parseFloat(this.activity.valueInput3.getText().toString());
            // With inputs 1.5, 4 and 2: d = 2.0, d2 = 2.0, value2 / 4 = 1.0, d3 = 4.0 and d4 =
            // 2.0, so showResults receives 2.0, 2.0, 1.0, 0.5 and 1.0. A zero second or third
            // input divides by zero and gives Infinity, or NaN when the first input is -0.5.
            double d = value1 + 0.5d;
            double d2 = value2 / 2.0f;
            double d3 = value2 / 2.0f * value3;
            double d4 = value2 / 4.0f * value3;
            this.activity.showResults(d, d2, (double) (value2 / 4.0f), d / d3, d / d4);
        }
        CalculatorUtils.hideKeyboard(this.activity.context, view);
    }
}
