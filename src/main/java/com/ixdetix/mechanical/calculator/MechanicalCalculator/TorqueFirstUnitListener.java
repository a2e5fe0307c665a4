package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Stores the chosen unit position as inputUnitIndex. The log line only reports the current result
 * suffix.
 */
class TorqueItemSelectedListener implements AdapterView.OnItemSelectedListener {
 final    ActivityTorque activity;
    TorqueItemSelectedListener(ActivityTorque activityOther){
        activity=activityOther;
    }
    public void onItemSelected(AdapterView<?> parent,
                               View view, int pos, long id) {

        activity.inputUnitIndex = pos;
        Log.e("title",""+activity.unitSuffix);
    }

    public void onNothingSelected(AdapterView<?> parent) {
        // Another interface callback
    }
}
