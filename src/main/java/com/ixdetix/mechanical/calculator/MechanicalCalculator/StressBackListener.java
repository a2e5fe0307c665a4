/*
 * Click handler that makes a tap on its view act like the system back button for the activity.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class StressBackListener implements View.OnClickListener {
    final ActivityStress activity;

    StressBackListener(ActivityStress activityStress) {
        this.activity = activityStress;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
