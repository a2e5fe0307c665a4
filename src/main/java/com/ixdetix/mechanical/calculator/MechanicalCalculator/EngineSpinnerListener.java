package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Records the engine mode choice by its position in mainSpinner's current adapter.
 */
class EngineSpinnerListener implements AdapterView.OnItemSelectedListener {

    final ActivityEngine activity;

    EngineSpinnerListener(ActivityEngine appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only stores modeIndex; no recalculation or relabelling happens here.
        activity.modeIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
