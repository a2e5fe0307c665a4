/*
 * Click handler that sends a tap straight to the activity's back-press handling, as if the system
 * back button were pressed.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class PipeFrictionBackClickListener implements View.OnClickListener {
    final ActivityPipeFriction activity;

    PipeFrictionBackClickListener(ActivityPipeFriction activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
