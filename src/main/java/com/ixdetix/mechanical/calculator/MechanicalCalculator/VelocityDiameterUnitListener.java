/*
 * Spinner listener for the diameter unit on the velocity screen. Each selection updates the
 * activity's diameterUnitIndex and selectedUnitLabel, which later calculation and display can
 * read.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Records the diameter unit from the type spinner, both as a position and as display text.
 */
class VelocityDiameterUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityVelocity activity;

    VelocityDiameterUnitListener(ActivityVelocity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // This only stores state. No recalculation happens when the selection changes.
        activity.diameterUnitIndex = position;
        // The label is taken from the same position as the index, so both always describe one
        // item.
        activity.selectedUnitLabel = parent.getItemAtPosition(position).toString();
        Log.e("title", "" + activity.selectedUnit);
    }

    /**
     * When nothing is selected, both stored values are kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
