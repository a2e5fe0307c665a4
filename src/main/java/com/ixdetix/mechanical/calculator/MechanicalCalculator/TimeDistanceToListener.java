/*
 * Spinner listener that records the target distance unit position on the time activity. It pairs
 * with the source index that TimeDistanceFromListener records.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class TimeDistanceToListener implements AdapterView.OnItemSelectedListener {
    final ActivityTime activity;

    TimeDistanceToListener(ActivityTime activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the index only; no recalculation happens until a calculate click.
        activity.distanceToIndex = position;
    }

    /**
     * When nothing is selected, the previous distanceToIndex is kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
