/*
 * Spinner listener that holds the torque activity it was given at construction. Each selection
 * updates that activity's state directly; no unit text is read and no result is recalculated.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Stores the chosen unit position as firstUnitIndex. The log line only reports the current result
 * suffix.
 */
class TorqueFirstUnitListener implements AdapterView.OnItemSelectedListener {
 final    ActivityTorque activity;
    TorqueFirstUnitListener(ActivityTorque activityOther){
        activity=activityOther;
    }
    public void onItemSelected(AdapterView<?> parent,
                               View view, int pos, long id) {

        activity.firstUnitIndex = pos;
        Log.e("title",""+activity.unitSuffix);
    }

    /**
     * When nothing is selected, firstUnitIndex stays as it was.
     */
    public void onNothingSelected(AdapterView<?> parent) {
        // Another interface callback
    }
}
