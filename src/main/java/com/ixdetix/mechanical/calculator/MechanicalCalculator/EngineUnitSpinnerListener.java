/*
 * Stores the position chosen in an engine screen spinner into ActivityEngine.unitIndex and logs
 * the current unitLabel; clearing the selection does nothing.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class EngineUnitSpinnerListener implements AdapterView.OnItemSelectedListener {

    final ActivityEngine activity;

    EngineUnitSpinnerListener(ActivityEngine appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.unitIndex = position;
        // The log shows unitLabel, which EngineTypeSpinnerListener sets; it does not reflect the
        // position chosen here.
        Log.e("title", ""+activity.unitLabel);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

}
