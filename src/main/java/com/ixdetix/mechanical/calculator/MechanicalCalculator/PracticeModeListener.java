package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the position of its spinner in fifthIndex. Clearing the selection leaves the last stored
 * value in place.
 */
class PracticeModeListener implements AdapterView.OnItemSelectedListener {

    final ActivityPractice activity;

    PracticeModeListener(ActivityPractice activity_) {
        activity = activity_;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.fifthIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
