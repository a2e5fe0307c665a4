/*
 * Links one spinner on the practice screen to the activity: each selection overwrites fifthIndex
 * with the zero-based row position.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Records the choice made on the practice screen spinner that feeds fifthIndex.
 */
class PracticeFifthUnitListener implements AdapterView.OnItemSelectedListener {
    /**
     * Activity that owns fifthIndex; it is set once by the constructor.
     */
    final ActivityPractice practice;

    PracticeFifthUnitListener(ActivityPractice activityPractice) {
        this.practice = activityPractice;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Only the position is stored; nothing is recomputed or redrawn when the selection
        // changes.
        practice.fifthIndex = i;
    }
    /**
     * Left empty, so fifthIndex keeps its previous value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
