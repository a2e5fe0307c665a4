/*
 * Mirrors each type selection onto the modules activity as two fields, firstUnitIndex and
 * unitLabel, which always change together. unitLabel is also what ModulesFormulaListener logs.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Stores the type spinner choice twice: as its position and as its display text.
 */
class ModulesFirstUnitListener implements AdapterView.OnItemSelectedListener {
    private final ActivityModules activity;

    ModulesFirstUnitListener(ActivityModules activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.firstUnitIndex = position;


        // toString turns the adapter item into text. For a string-array adapter that is the entry
        // as displayed, so picking position 2 stores 2 and that entry's text.
        activity.unitLabel = parent.getItemAtPosition(position).toString();

        // Logs every selection at error level under the tag "title".
        Log.e("title", "" + activity.unitLabel);

    }

    /**
     * With nothing selected, the previous index and label stay as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
