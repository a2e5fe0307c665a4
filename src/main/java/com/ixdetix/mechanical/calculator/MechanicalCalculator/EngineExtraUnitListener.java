/*
 * Writes each selection from its spinner into ActivityEngine.factorIndex. The value is a 0-based
 * position whose meaning depends on the list the spinner currently holds.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Records the second engine spinner's choice by position in its current adapter.
 */
class EngineExtraUnitListener implements AdapterView.OnItemSelectedListener {

    final ActivityEngine activity;

    EngineExtraUnitListener(ActivityEngine appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only stores factorIndex; nothing is recomputed here.
        activity.factorIndex = position;
    }

    /**
     * A cleared selection leaves factorIndex untouched.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
