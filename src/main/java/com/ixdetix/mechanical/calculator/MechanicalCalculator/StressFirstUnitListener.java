/*
 * Spinner listener that stores the first unit position on the stress activity. It also logs the
 * activity's current result suffix, which StressModeListener sets.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class StressFirstUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityStress activity;

    StressFirstUnitListener(ActivityStress activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // This index points into whichever list the mode listener last loaded, so the same number
        // names a different unit in another mode.
        activity.firstUnitIndex=position;

        // This only logs: unitSuffix is read here and never changed.
        Log.e("title",""+ activity.unitSuffix);
    }

    /**
     * When nothing is selected, the last firstUnitIndex is kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
