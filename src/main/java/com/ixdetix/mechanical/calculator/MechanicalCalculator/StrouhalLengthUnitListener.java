/*
 * Spinner listener for the Strouhal length unit that writes the chosen position into the activity.
 * It is one of three similar listeners, for length, velocity and frequency units.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class StrouhalLengthUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityStrouhal activity;

    StrouhalLengthUnitListener(ActivityStrouhal activity) {
        this.activity = activity;
    }

    /**
     * Stores the raw position in lengthUnitIndex. The log line prints unitLabel, which is not
     * changed here.
     */
    @Override
    public void onItemSelected
            (AdapterView<?> parent, View view, int position, long id) {
        activity.lengthUnitIndex = position;
        Log.e("title", activity.unitLabel + "");
    }

    /**
     * When nothing is selected, lengthUnitIndex is left unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
