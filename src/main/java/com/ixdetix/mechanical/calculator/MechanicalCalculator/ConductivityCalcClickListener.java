/*
 * Runs the conversion for ActivityConductivity. It validates the single input, stores the parsed
 * number in the activity's cachedValue, then picks an output path from the activity's
 * selectedIndex. Index 0 fills three result views here. Indices 1 to 4 pass the value and one of
 * the activity's factor fields to displayResults, and any other index shows nothing.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

class ConductivityCalcClickListener implements View.OnClickListener {
    final ActivityConductivity activity;

    ConductivityCalcClickListener(ActivityConductivity conductivity) {
        this.activity = conductivity;
    }

    public void onClick(View view) {
        if (TextUtils.isEmpty(this.activity.inputValue.getText().toString()) ||
                this.activity.inputValue.getText().toString().matches("-?\\.?")) {
            this.activity.inputValue.setError("please enter value");
        } else {
            this.activity.cachedValue = Double.parseDouble(this.activity.inputValue.getText().toString());
            // Index 0 drops the sign, so -2.34567 and 2.34567 both give 2.346 in the first and
            // third views and 2.3457 in the second, which rounds to four places instead of three.
            // The other indices pass the value with its sign.
            if (this.activity.selectedIndex == 0) {
                if (this.activity.cachedValue < 0) {
                    this.activity.cachedValue = -(this.activity.cachedValue);
                }

                double convertedValue = this.activity.cachedValue * 1;
                double roundedValue = Math.round((convertedValue / 1) * 1000.0000d) / 1000.0d;
                this.activity.resultView1.setText("" + roundedValue);

                double roundedValue2 = Math.round((convertedValue * 1.895634 / 1.895634) * 10000.0) / 10000.0d;
                this.activity.resultView2.setText("" + roundedValue2);

                double roundedValue3 = Math.round(convertedValue * 0.000526565 / 0.000526565 * 1000.0000d) / 1000.0d;
                this.activity.resultView3.setText("" + roundedValue3);
            } else if (this.activity.selectedIndex == 1) {
                this.activity.displayResults(this.activity.cachedValue, this.activity.btuFactor);
            } else if (this.activity.selectedIndex == 2) {
                this.activity.displayResults(this.activity.cachedValue, this.activity.wattFactor);
            } else if (this.activity.selectedIndex == 3) {
                this.activity.displayResults(this.activity.cachedValue, this.activity.calorieFactorA);
            } else if (this.activity.selectedIndex == 4) {
                this.activity.displayResults(this.activity.cachedValue, this.activity.calorieFactorB);
            }
        }
        CalculatorUtils.hideKeyboard(this.activity.context, view);
    }
}
