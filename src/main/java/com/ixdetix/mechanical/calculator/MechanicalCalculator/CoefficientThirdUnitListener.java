/*
 * Writes the position its spinner reports into ActivityCoefficient.thirdUnitIndex. The value is a
 * 0-based position in the spinner's current list and carries no unit value itself.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stores the selected position in thirdUnitIndex. Nothing is recomputed when this spinner's
 * selection changes.
 */
class CoefficientThirdUnitListener implements AdapterView.OnItemSelectedListener {

    final ActivityCoefficient activity;

    CoefficientThirdUnitListener(ActivityCoefficient activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.thirdUnitIndex = position;
    }

    /**
     * thirdUnitIndex keeps its last value when the selection clears.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
