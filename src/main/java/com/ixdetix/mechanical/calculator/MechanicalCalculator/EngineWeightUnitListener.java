/*
 * Writes each selection from its spinner into ActivityEngine.weightUnitIndex. The value is a
 * 0-based position that names an entry only together with the spinner's current list.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Records the engine mode choice by its position in weightSpinner's current adapter.
 */
class EngineWeightUnitListener implements AdapterView.OnItemSelectedListener {

    final ActivityEngine activity;

    EngineWeightUnitListener(ActivityEngine appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only stores weightUnitIndex; no recalculation or relabelling happens here.
        activity.weightUnitIndex = position;
    }

    /**
     * weightUnitIndex keeps its last value when the selection clears.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
