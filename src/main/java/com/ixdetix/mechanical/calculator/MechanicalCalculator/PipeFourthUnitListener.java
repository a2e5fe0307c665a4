/*
 * Records which entry of one unit spinner on the pipe screen is chosen, by writing its zero-based
 * position into fourthUnitIndex on the activity.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Only stores the height unit's spinner position. No result is recomputed when the selection
 * changes.
 */
class PipeFourthUnitListener implements AdapterView.OnItemSelectedListener {
    /**
     * Activity that owns fourthUnitIndex; it is set once by the constructor.
     */
    final ActicityPipe activity;

    PipeFourthUnitListener(ActicityPipe activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.fourthUnitIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
