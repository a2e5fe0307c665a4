/*
 * On click, blanks ActivityGearPump's three input fields and the result view written by the calc
 * listener, so the next entry starts from empty fields.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class GearPumpClearListener implements View.OnClickListener {
    private final ActivityGearPump activity;

    GearPumpClearListener(ActivityGearPump activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.inputField1.setText(null);
        activity.inputField2.setText(null);
        activity.inputField3.setText(null);
        activity.resultView.setText(null);
    }
}
