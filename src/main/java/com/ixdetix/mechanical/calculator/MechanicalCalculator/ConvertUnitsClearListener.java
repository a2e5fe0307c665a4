/*
 * Empties the result text and the input field of the unit conversion screen on click, leaving the
 * selected conversion and cachedResult as they were.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class ConvertUnitsClearListener implements View.OnClickListener {
    final ActivityConvertsUnits activity;

    ConvertUnitsClearListener(ActivityConvertsUnits activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resultView.setText(null);
        activity.inputValue.setText(null);
    }
}
