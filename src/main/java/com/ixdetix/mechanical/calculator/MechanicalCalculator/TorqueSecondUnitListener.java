/*
 * Spinner listener bound to one torque activity. Each pick is written into that activity, where
 * its own calculation reads it later.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Records the torque unit choice by its position in the spinner.
 */
class TorqueSecondUnitListener implements AdapterView.OnItemSelectedListener {

    final ActivityTorque activity;

    TorqueSecondUnitListener(ActivityTorque activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only stores the index; no displayed result is recomputed here.
        activity.secondUnitIndex = position;
    }

    /**
     * When nothing is selected, the last secondUnitIndex is kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

}
