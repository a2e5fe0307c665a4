/*
 * Clears only the distance section: its value, its hour, minute and second inputs, and its result.
 * The speed section's fields are left untouched.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class TimeClearClickListener implements View.OnClickListener {
    final ActivityTime activity;

    TimeClearClickListener(ActivityTime activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.distanceValue.setText(null);
        activity.distanceHoursInput.setText(null);
        activity.distanceMinutesInput.setText(null);
        activity.distanceSecondsInput.setText(null);
        activity.distanceResult.setText(null);
    }
}
