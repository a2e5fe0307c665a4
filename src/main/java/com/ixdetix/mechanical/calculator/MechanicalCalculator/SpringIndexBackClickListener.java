/*
 * Sends a click on the spring index screen's back control to the activity's onBackPressed, the
 * same handler the system back key reaches.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class SpringIndexBackClickListener implements View.OnClickListener {

    final ActivitySpringIndex activity;

    SpringIndexBackClickListener(ActivitySpringIndex activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
