/*
 * Copies the selected spinner position into ActivityPressure.forceUnitIndex and logs the
 * activity's unitSuffix at error level under the tag "title". This listener never changes the
 * suffix.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class PressureUnitSelectListener implements AdapterView.OnItemSelectedListener {
    final ActivityPressure activity;

    PressureUnitSelectListener(ActivityPressure pressure) {
        this.activity = pressure;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.forceUnitIndex = i;
        Log.e("title", "" + this.activity.unitSuffix);
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
