/*
 * Keeps ActivityForce.thirdUnitIndex equal to the last 0-based position its spinner reported.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Only records the chosen spinner position in thirdUnitIndex. Nothing is recomputed when the
 * selection changes.
 */
class ForceThirdUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityForce activity;

    ForceThirdUnitListener(ActivityForce activityForce) {
        this.activity = activityForce;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.thirdUnitIndex = position;
    }

    /**
     * thirdUnitIndex keeps its value when the selection clears.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
