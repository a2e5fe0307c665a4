/*
 * Resets the strain screen by clearing both inputs and the result, then returning the first unit
 * spinner, the formula spinner and the second unit spinner to position 0.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class StrainClearListener implements View.OnClickListener {
    final ActivityStrain activity;

    StrainClearListener(ActivityStrain activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.firstInput.setText(null);
        this.activity.secondInput.setText(null);
        this.activity.resultText.setText(null);
        this.activity.firstSpinner.setSelection(0);
        this.activity.typeSpinner.setSelection(0);
        this.activity.secondSpinner.setSelection(0);
    }
}
