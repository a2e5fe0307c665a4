package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stores only the unit spinner's position. Unlike the type spinner, no label is kept.
 */
class ModulesSecondSelectedListener implements AdapterView.OnItemSelectedListener {
    private final ActivityModules activity;

    ModulesSecondSelectedListener(ActivityModules activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.unitIndex = position;

    }

    /**
     * With nothing selected, the previous unit index stays in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
