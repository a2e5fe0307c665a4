/*
 * Clears the three input fields and the answer, then moves all four spinners back to their first
 * item, so the form returns to its starting choices.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class ManningResetListener implements View.OnClickListener {
    final ActivityManning activity;

    ManningResetListener(ActivityManning activityManning) {
        this.activity = activityManning;
    }

    public void onClick(View view) {
        this.activity.editCalculate.setText(null);
        this.activity.editCalculate1.setText(null);
        this.activity.editCalculate2.setText(null);
        this.activity.perimeterAnswer.setText(null);
        this.activity.spinner.setSelection(0);
        this.activity.typeSpinner.setSelection(0);
        this.activity.spinner2.setSelection(0);
        this.activity.spinner3.setSelection(0);
    }
}
