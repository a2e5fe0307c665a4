/*
 * Passes each selection on one practice screen spinner to the activity as a zero-based position,
 * with no other effect.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the position of its spinner in secondIndex. Clearing the selection leaves the last stored
 * value in place.
 */
class PracticeSecondUnitListener implements AdapterView.OnItemSelectedListener {

    /**
     * Activity that owns secondIndex; it is set once by the constructor.
     */
    final ActivityPractice activity;

    PracticeSecondUnitListener(ActivityPractice activity_) {
        activity = activity_;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Replaces the earlier value outright; the position is not checked against the length of
        // the list.
        activity.secondIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
