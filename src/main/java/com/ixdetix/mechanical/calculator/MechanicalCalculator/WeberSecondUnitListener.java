/*
 * Copies each position chosen on an ActivityWeber unit spinner into unitIndex2, through the
 * activity reference given to the constructor; the view and id arguments go unused.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stores the first spinner's position for later calculation.
 */
class WeberSecondUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityWeber activity;

    WeberSecondUnitListener(ActivityWeber activityWeber) {
        this.activity = activityWeber;
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Only the index is kept. onNothingSelected leaves the previous value in place.
        this.activity.unitIndex2 = i;
    }
}
