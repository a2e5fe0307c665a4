/*
 * Click listener for the distance calculation on the time screen. It runs the activity's
 * calculateDistance and then dismisses the keyboard using the activity's stored context.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class TimeDistanceClickListener implements View.OnClickListener {
    final ActivityTime activity;

    TimeDistanceClickListener(ActivityTime activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden after the distance calculation, whatever it produced.
        activity.calculateDistance();
        CalculatorUtils.hideKeyboard(activity.activityContext, v);
    }
}
