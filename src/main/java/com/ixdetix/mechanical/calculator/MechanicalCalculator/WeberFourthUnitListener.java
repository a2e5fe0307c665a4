/*
 * Copies each position chosen on an ActivityWeber unit spinner into the activity's unitIndex4
 * field, through the reference passed to the constructor.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stores the third spinner's position.
 */
class WeberFourthUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityWeber activity;

    WeberFourthUnitListener(ActivityWeber activityWeber) {
        this.activity = activityWeber;
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Only the index is kept; onNothingSelected keeps the old value.
        this.activity.unitIndex4 = i;
    }
}
