/*
 * Sends a click to the flywheel activity's back handling, so the button acts like the system back
 * key.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class FlywheelBackListener implements View.OnClickListener {
    final ActivityFlywheel activity;

    FlywheelBackListener(ActivityFlywheel activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
