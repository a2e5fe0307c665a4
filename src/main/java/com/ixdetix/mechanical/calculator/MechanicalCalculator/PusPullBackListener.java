/*
 * Click handler that sends a tap on its view to the activity's back handling, as if the system
 * back button were pressed.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class PusPullBackListener implements View.OnClickListener {
    final ActivityPusPull activity;

    PusPullBackListener(ActivityPusPull activityPusPull) {
        this.activity = activityPusPull;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
