/*
 * Handles the result unit spinner of the pipe friction screen. Unlike the other unit listeners, it
 * acts at once: each selection stores the position and then runs reset() once if resetPending is
 * set, or calculate() otherwise.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class PipeFrictionResultUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityPipeFriction activity;

    PipeFrictionResultUnitListener(ActivityPipeFriction activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // When a reset is pending, the new index is stored before reset() runs and the flag clears
        // after it, so only later selections recalculate.
        if (activity.resetPending) {
            activity.resultUnitIndex = position;
            activity.reset();
            activity.resetPending = false;
        } else {
            // The index is written first so that calculate() reads the newly chosen unit.
            activity.resultUnitIndex = position;
            activity.calculate();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
