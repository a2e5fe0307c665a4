/*
 * Clears only the speed section: its value, its hour, minute and second inputs, and its result.
 * The distance section's fields stay as they are.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class TimeResetClickListener implements View.OnClickListener {
    final ActivityTime activity;

    TimeResetClickListener(ActivityTime activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.speedValue.setText(null);
        activity.speedHoursInput.setText(null);
        activity.speedMinutesInput.setText(null);
        activity.speedSecondsInput.setText(null);
        activity.speedResult.setText(null);
    }
}
