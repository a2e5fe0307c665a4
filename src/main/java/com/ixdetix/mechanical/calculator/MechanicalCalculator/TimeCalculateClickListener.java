/*
 * Runs the activity's speed calculation, then hides the soft keyboard using the activity's stored
 * activityContext and the tapped view.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class TimeCalculateClickListener implements View.OnClickListener {
    final ActivityTime activity;

    TimeCalculateClickListener(ActivityTime activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.calculateSpeed();
        CalculatorUtils.hideKeyboard(activity.activityContext, v);
    }
}
