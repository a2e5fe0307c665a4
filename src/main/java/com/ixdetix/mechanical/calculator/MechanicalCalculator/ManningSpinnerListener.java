/*
 * Stores the position picked in a Manning spinner as ActivityManning.unitIndex and logs the
 * current unitSuffix, which the mode listener last set. Picking an item here never changes the
 * suffix.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class ManningSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityManning activity;

    ManningSpinnerListener(ActivityManning manning) {
        this.activity = manning;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.unitIndex = i;
        Log.e("title", "" + this.activity.unitSuffix);
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
