/*
 * Writes the position chosen on one unit spinner of the pipe screen into thirdUnitIndex on the
 * activity, replacing whatever value was stored before.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Only stores the width unit's spinner position. No result is recomputed when the selection
 * changes.
 */
class PipeThirdUnitListener implements AdapterView.OnItemSelectedListener {
    /**
     * Activity that owns thirdUnitIndex; it is set once by the constructor.
     */
    final ActicityPipe activity;

    PipeThirdUnitListener(ActicityPipe activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.thirdUnitIndex = position;

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
