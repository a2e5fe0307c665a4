/*
 * Click handler that sends a tap on its view to the activity's back handling, as if the system
 * back button were pressed.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class ContractionBackListener implements View.OnClickListener {
    final ActivityContraction activity;

    ContractionBackListener(ActivityContraction activityContraction) {
        this.activity = activityContraction;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
