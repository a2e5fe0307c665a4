/*
 * Spinner listener that stores the stress screen's second unit position on the activity. It
 * neither reads the item nor recomputes anything.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class StressSecondUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityStress activity;

    StressSecondUnitListener(ActivityStress activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Records the unit position for the second input. Its meaning depends on which list the
        // current stress mode loaded.
        activity.secondUnitIndex=position;
    }

    /**
     * When nothing is selected, secondUnitIndex keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
