package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

/**
 * Click handler that clears the force screen: it blanks the three input fields and the result
 * view, then sets all four spinners back to index 0.
 */
class ForceResetListener implements View.OnClickListener {
    final ActivityForce activity;

    ForceResetListener(ActivityForce activityForce) {
        this.activity = activityForce;
    }

    public void onClick(View v) {
        this.activity.inputField1.setText(null);
        this.activity.inputField2.setText(null);
        this.activity.inputField3.setText(null);
        this.activity.resultView.setText(null);
        this.activity.firstSpinner.setSelection(0);
        this.activity.forceTypeSpinner.setSelection(0);
        this.activity.secondSpinner.setSelection(0);
        this.activity.thirdSpinner.setSelection(0);
    }
}
