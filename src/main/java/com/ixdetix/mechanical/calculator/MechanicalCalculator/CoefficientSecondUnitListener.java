/*
 * Feeds ActivityCoefficient.secondUnitIndex from a spinner's selection. The value is only a
 * position, so which unit it means depends on the list the spinner holds when it is read.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stores the selected position in secondUnitIndex. Nothing is recomputed when this spinner's
 * selection changes.
 */
class CoefficientSecondUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityCoefficient activity;

    CoefficientSecondUnitListener(ActivityCoefficient activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.secondUnitIndex = position;
    }

    /**
     * A cleared selection keeps the previous secondUnitIndex.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
