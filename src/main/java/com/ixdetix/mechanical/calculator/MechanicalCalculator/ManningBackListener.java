/*
 * Click handler that makes a tap on its view behave like the activity's back button press.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class ManningBackListener implements View.OnClickListener {
    final ActivityManning activity;

    ManningBackListener(ActivityManning activityManning) {
        this.activity = activityManning;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
