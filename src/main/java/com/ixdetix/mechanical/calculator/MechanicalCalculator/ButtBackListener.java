/*
 * Click handler that makes a tap on its view act like the system back button for the activity.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class ButtBackListener implements View.OnClickListener {
    final ActivityButt activity;

    ButtBackListener(ActivityButt activityButt) {
        this.activity = activityButt;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
