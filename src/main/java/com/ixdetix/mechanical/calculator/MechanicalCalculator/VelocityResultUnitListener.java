/*
 * Spinner listener for ActivityVelocity's result unit. Every selection stores the position in
 * resultUnitIndex. It then recalculates, or, for the one selection made while initialFlag is set,
 * resets the fields and clears the flag.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class VelocityResultUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityVelocity activity;

    VelocityResultUnitListener(ActivityVelocity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // While initialFlag is set, a selection resets the fields instead of calculating. After
        // that, every selection recalculates with the new area unit.
        if (!activity.initialFlag) {
            // The index is written before calculate() or resetFields() runs, so either one sees
            // the newly chosen unit.
            activity.resultUnitIndex = position;
            activity.calculate();
        } else {
            activity.resultUnitIndex = position;
            activity.resetFields();
            // The flag is cleared after the reset, so only one selection ever takes this path.
            activity.initialFlag = false;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
