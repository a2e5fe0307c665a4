package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class StrouhalFirstSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityStrouhal activity;

    StrouhalFirstSpinnerListener(ActivityStrouhal activity) {
        this.activity = activity;
    }

    /**
     * Stores the raw position in mUnitIndex. The log line prints unitLabel, which is not changed
     * here.
     */
    @Override
    public void onItemSelected
            (AdapterView<?> parent, View view, int position, long id) {
        activity.mUnitIndex = position;
        Log.e("title", activity.unitLabel + "");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
