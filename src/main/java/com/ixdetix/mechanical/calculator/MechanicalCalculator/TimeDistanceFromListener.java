/*
 * Spinner listener that records the source distance unit position on the time activity.
 * TimeDistanceToListener records the target side the same way.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class TimeDistanceFromListener implements AdapterView.OnItemSelectedListener {
    final ActivityTime activity;

    TimeDistanceFromListener(ActivityTime activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only records the index; nothing is recomputed until a calculate button is pressed.
        activity.distanceFromIndex = position;
    }

    /**
     * When nothing is selected, the previous distanceFromIndex is kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
