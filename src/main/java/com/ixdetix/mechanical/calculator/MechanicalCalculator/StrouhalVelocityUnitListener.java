/*
 * Spinner listener for the Strouhal velocity unit. Each selection is written straight into the
 * activity's state, where the activity's own calculation reads it later.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class StrouhalVelocityUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityStrouhal activity;

    StrouhalVelocityUnitListener(ActivityStrouhal activity) {
        this.activity = activity;
    }

    /**
     * Stores the raw position in velocityUnitIndex. Nothing else is updated here.
     */
    @Override
    public void onItemSelected
            (AdapterView<?> parent, View view, int position, long id) {
        activity.velocityUnitIndex = position;
    }

    /**
     * When nothing is selected, the last velocityUnitIndex is kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
