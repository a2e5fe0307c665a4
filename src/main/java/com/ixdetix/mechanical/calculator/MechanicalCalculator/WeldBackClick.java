/*
 * Click handler that forwards a button press to the weld activity's onBackPressed, acting like the
 * system back key.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class WeldBackClick implements View.OnClickListener {
    final ActivityWeld activity;

    WeldBackClick(ActivityWeld activityWeld) {
        this.activity = activityWeld;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
