/*
 * Keeps ActivityForce.secondUnitIndex equal to the last 0-based position its spinner reported.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Only records the chosen spinner position in secondUnitIndex. Nothing is recomputed when the
 * selection changes.
 */
class ForceSecondUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityForce activity;

    ForceSecondUnitListener(ActivityForce activityForce) {
        this.activity = activityForce;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.secondUnitIndex = position;
    }

    /**
     * A cleared selection leaves secondUnitIndex unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
