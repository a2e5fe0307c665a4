/*
 * Keeps the position picked in a Manning spinner in ActivityManning.subIndex. Nothing else
 * changes, and losing the selection leaves the previous index.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class ManningTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityManning activity;

    ManningTypeSpinnerListener(ActivityManning manning) {
        this.activity = manning;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.subIndex = i;
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
