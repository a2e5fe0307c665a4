/*
 * Click handler that forwards a tap to ActivityTime.onBackPressed, acting as an on-screen back
 * button.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class TimeBackListener implements View.OnClickListener {
    final ActivityTime activity;

    TimeBackListener(ActivityTime activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
