/*
 * Spinner listener for the second unit on the pressure screen. Each pick is written into the
 * activity's secondUnitIndex, which the activity's later calculation reads.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class PressureSecondUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityPressure activity;

    PressureSecondUnitListener(ActivityPressure pressure) {
        this.activity = pressure;
    }

    /**
     * Records secondUnitIndex for the next calculation. Nothing is recomputed.
     */
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.secondUnitIndex = i;
    }

    /**
     * When nothing is selected, secondUnitIndex keeps its previous value.
     */
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
