/*
 * Writes the selected position to the modules activity's secondUnitIndex every time the selection
 * changes.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stores only the unit spinner's position. Unlike the type spinner, no label is kept.
 */
class ModulesSecondUnitListener implements AdapterView.OnItemSelectedListener {
    private final ActivityModules activity;

    ModulesSecondUnitListener(ActivityModules activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Overwritten on each call; position 0 is stored like any other, so it cannot mark a
        // missing choice.
        activity.secondUnitIndex = position;

    }

    /**
     * With nothing selected, the previous unit index stays in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
