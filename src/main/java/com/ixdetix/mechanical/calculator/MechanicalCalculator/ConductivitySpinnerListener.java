/*
 * Records the conductivity screen's spinner choice by writing the position and the chosen entry's
 * text into the activity's selectedIndex and unitSuffix fields.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class ConductivitySpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityConductivity activity;

    ConductivitySpinnerListener(ActivityConductivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        this.activity.selectedIndex = pos;
        // unitSuffix takes the entry's displayed text as it is, with no leading space, unlike the
        // suffixes the flow and pressure listeners build.
        this.activity.unitSuffix = adapterView.getItemAtPosition(pos).toString();
        Log.e("title", "" + this.activity.unitSuffix);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
