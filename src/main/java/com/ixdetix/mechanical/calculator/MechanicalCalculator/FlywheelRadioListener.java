/*
 * Keeps the activity's mode equal to the position of the checked button within the group.
 * FlywheelCalcListener reads it to choose its unit conversion.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class FlywheelRadioListener implements RadioGroup.OnCheckedChangeListener {
    final ActivityFlywheel activity;

    FlywheelRadioListener(ActivityFlywheel activityFlywheel) {
        this.activity = activityFlywheel;
    }

    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        RadioButton radioButton = this.activity.radioGroup.findViewById(i);
        // indexOfChild returns -1 when no child matches, and the calculation treats that like any
        // index other than 1.
        this.activity.mode = this.activity.radioGroup.indexOfChild(radioButton);
    }
}
