/*
 * Sends a click on the horsepower screen's back control to the activity's onBackPressed, the same
 * handler the system back key reaches.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class HorsePowerBackClickListener implements View.OnClickListener {

    final ActivityHorsePower activity;

    HorsePowerBackClickListener(ActivityHorsePower activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
