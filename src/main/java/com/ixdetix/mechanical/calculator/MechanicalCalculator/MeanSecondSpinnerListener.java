/*
 * Keeps the mean screen's secondUnitIndex in step with its second unit spinner. The first and
 * third spinner listeners write firstUnitIndex and resultIndex the same way.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class MeanSecondSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityMean activity;

    MeanSecondSpinnerListener(ActivityMean activity) {
        this.activity = activity;
    }

    /**
     * Stores the raw position in secondUnitIndex. Nothing else is updated here.
     */
    @Override
    public void onItemSelected
            (AdapterView<?> parent, View view, int position, long id) {
        activity.secondUnitIndex = position;
    }

    /**
     * With no selection, the last stored index stays as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
