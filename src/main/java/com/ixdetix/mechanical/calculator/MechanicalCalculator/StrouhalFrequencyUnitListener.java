/*
 * Spinner listener for the frequency unit on the Strouhal screen. It keeps a reference to the
 * activity and writes each chosen position into that activity's state.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class StrouhalFrequencyUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityStrouhal activity;

    StrouhalFrequencyUnitListener(ActivityStrouhal activity) {
        this.activity = activity;
    }

    /**
     * Stores the raw position in frequencyUnitIndex. Nothing else is updated here.
     */
    @Override
    public void onItemSelected
            (AdapterView<?> parent, View view, int position, long id) {
        activity.frequencyUnitIndex = position;
    }

    /**
     * When nothing is selected, the previous frequencyUnitIndex is kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
