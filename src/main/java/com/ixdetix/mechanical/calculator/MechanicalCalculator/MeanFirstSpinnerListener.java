package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class MeanFirstSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityMean activity;

    MeanFirstSpinnerListener(ActivityMean activity) {
        this.activity = activity;
    }

    /**
     * Stores the raw position in firstUnitIndex. The log line prints unitLabel, which this method
     * does not change.
     */
    @Override
    public void onItemSelected
            (AdapterView<?> parent, View view, int position, long id) {
        activity.firstUnitIndex = position;
        Log.e("title", activity.unitLabel + "");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
