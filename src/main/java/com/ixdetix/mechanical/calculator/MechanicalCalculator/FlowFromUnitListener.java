/*
 * Keeps ActivityFlow.fromUnit equal to the last position its spinner reported, counted from 0. The
 * unit text itself is never stored here.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class FlowFromUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityFlow activity;

    FlowFromUnitListener(ActivityFlow flow) {
        this.activity = flow;
    }

    /**
     * Stores the position as fromUnit without recomputing. The log prints unitSuffix, not the new
     * position.
     */
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.fromUnit = i;
        Log.e("title", "" + this.activity.unitSuffix);
    }

    /**
     * A cleared selection leaves fromUnit unchanged.
     */
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
