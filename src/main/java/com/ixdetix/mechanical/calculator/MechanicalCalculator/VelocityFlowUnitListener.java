/*
 * Spinner listener for the flow unit on the velocity screen. Each selection writes flowUnitIndex
 * and selectedUnit on the activity, and other code reads those fields.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Records the chosen velocity unit both as its spinner position and as the item's display text.
 */
class VelocityFlowUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityVelocity activity;

    VelocityFlowUnitListener(ActivityVelocity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // This only stores the selection. Nothing is recalculated when the unit changes.
        activity.flowUnitIndex = position;
        // The index and the text come from the same position, so they always refer to the same
        // item.
        activity.selectedUnit = parent.getItemAtPosition(position).toString();
        Log.e("title", "" + activity.selectedUnit);
    }

    /**
     * When nothing is selected, both stored values stay as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
