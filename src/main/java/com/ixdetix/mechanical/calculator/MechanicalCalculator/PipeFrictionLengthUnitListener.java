/*
 * Passes the length unit chosen on the pipe friction screen to the activity as a zero-based
 * position in lengthUnitIndex, where the activity's own code can read it.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class PipeFrictionLengthUnitListener implements AdapterView.OnItemSelectedListener {
    /**
     * Activity that owns lengthUnitIndex; it is fixed at construction.
     */
    final ActivityPipeFriction activity;

    PipeFrictionLengthUnitListener(ActivityPipeFriction activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the index is stored; no result is recomputed on change.
        activity.lengthUnitIndex=position;
    }

    /**
     * Left empty, so the last stored index is kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
