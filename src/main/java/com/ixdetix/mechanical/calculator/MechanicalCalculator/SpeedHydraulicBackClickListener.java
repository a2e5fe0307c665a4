/*
 * Click handler that makes its view act as a back button, calling the activity's onBackPressed on
 * each tap.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class SpeedHydraulicBackClickListener implements View.OnClickListener {
    final ActivitySpeedHyndrulic activity;

    SpeedHydraulicBackClickListener(ActivitySpeedHyndrulic activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
