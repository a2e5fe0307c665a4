/*
 * Copies each position chosen on an ActivityWeber unit spinner into unitIndex3, through the
 * activity reference passed to the constructor; the other callback arguments go unused.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stores the second spinner's position.
 */
class WeberThirdUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityWeber activity;

    WeberThirdUnitListener(ActivityWeber activityWeber) {
        this.activity = activityWeber;
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Only the index is recorded. Nothing is recalculated on selection.
        this.activity.unitIndex3 = i;
    }
}
