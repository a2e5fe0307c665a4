/*
 * Empties all three inputs and all seven result views by setting null text. The mode stays as the
 * radio group last set it.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class FlywheelClearListener implements View.OnClickListener {
    final ActivityFlywheel activity;

    FlywheelClearListener(ActivityFlywheel activityFlywheel) {
        this.activity = activityFlywheel;
    }

    public void onClick(View view) {
        this.activity.inputOne.setText(null);
        this.activity.inputTwo.setText(null);
        this.activity.inputThree.setText(null);
        this.activity.resultOne.setText(null);
        this.activity.resultTwo.setText(null);
        this.activity.resultThree.setText(null);
        this.activity.resultFour.setText(null);
        this.activity.resultFive.setText(null);
        this.activity.resultSix.setText(null);
        this.activity.resultSeven.setText(null);
    }
}
