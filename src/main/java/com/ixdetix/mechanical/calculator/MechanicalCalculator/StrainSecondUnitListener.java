/*
 * Spinner listener for the strain screen's second unit. It writes each selection into the
 * activity's secondUnitIndex and does nothing else, leaving the calculation to the activity.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Records the selected unit position as secondUnitIndex.
 */
class StrainSecondUnitListener implements AdapterView.OnItemSelectedListener {
    /**
     * This reference is held for the listener's lifetime, so the listener always updates the
     * activity it was created with.
     */
    final ActivityStrain activity;

    StrainSecondUnitListener(ActivityStrain activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The position is stored raw, so it is only meaningful against the adapter currently
        // attached.
        this.activity.secondUnitIndex = i;
    }

    /**
     * Keeps the previous secondUnitIndex.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
