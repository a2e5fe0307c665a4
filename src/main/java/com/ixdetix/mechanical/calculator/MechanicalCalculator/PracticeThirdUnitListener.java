/*
 * Passes each selection on one practice screen spinner to the activity as a zero-based position in
 * thirdIndex, with no other effect.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps its spinner's position in thirdIndex. Clearing the selection leaves the last stored value
 * unchanged.
 */
class PracticeThirdUnitListener implements AdapterView.OnItemSelectedListener {

    /**
     * Activity that owns thirdIndex; it is set once by the constructor.
     */
    final ActivityPractice activity;

    PracticeThirdUnitListener(ActivityPractice activity_) {
        activity = activity_;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Replaces the earlier value outright, and no other field is touched.
        activity.thirdIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
