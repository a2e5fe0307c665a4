/*
 * On click, blanks ActivityThermal's three input fields and its area, perimeter and result text
 * views, returning the screen to an empty state.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class ThermalClearListener implements View.OnClickListener {
    private final ActivityThermal activity;

    ThermalClearListener(ActivityThermal activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.firstInput.setText(null);
        activity.secondInput.setText(null);
        activity.thirdInput.setText(null);
        activity.areaText.setText(null);
        activity.perimeterText.setText(null);
        activity.resultText.setText(null);
    }
}
