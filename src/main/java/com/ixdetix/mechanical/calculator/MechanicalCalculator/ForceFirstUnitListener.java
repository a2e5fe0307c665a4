/*
 * Stores the position its spinner reports in ActivityForce.firstUnitIndex, counted from 0 in the
 * spinner's current list, and logs unitSuffix. No recalculation follows a change.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class ForceFirstUnitListener  implements AdapterView.OnItemSelectedListener {
    final ActivityForce activity;

    ForceFirstUnitListener(ActivityForce activity) {
        this.activity = activity;
    }

    /**
     * Stores the raw position in firstUnitIndex. The log line prints unitSuffix, which the mode
     * spinner sets.
     */
    @Override
    public void onItemSelected
            (AdapterView<?> parent, View view, int position, long id) {
        activity.firstUnitIndex = position;
        Log.e("title", activity.unitSuffix + "");
    }

    /**
     * firstUnitIndex stays at its last value when the selection clears.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
