/*
 * Empties both inputs and the result, then moves all three spinners back to their first item, so
 * the form starts over.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class StressClearListener implements View.OnClickListener {
    final ActivityStress activity;

    StressClearListener(ActivityStress activityStress) {
        this.activity = activityStress;
    }

    public void onClick(View view) {
        this.activity.firstInput.setText(null);
        this.activity.secondInput.setText(null);
        this.activity.resultText.setText(null);
        this.activity.firstSpinner.setSelection(0);
        this.activity.typeSpinner.setSelection(0);
        this.activity.secondSpinner.setSelection(0);
    }
}
