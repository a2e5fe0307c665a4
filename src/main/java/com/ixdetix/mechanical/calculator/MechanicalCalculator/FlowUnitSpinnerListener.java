/*
 * Records the position picked in a unit spinner in ActivityFlow.toUnit. No result is recomputed
 * here, and an empty selection leaves the previous value in place.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class FlowUnitSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityFlow activity;

    FlowUnitSpinnerListener(ActivityFlow flow) {
        this.activity = flow;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.toUnit = i;
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
