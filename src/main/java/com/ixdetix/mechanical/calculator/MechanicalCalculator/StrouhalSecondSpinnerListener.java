package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class StrouhalSecondSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityStrouhal activity;

    StrouhalSecondSpinnerListener(ActivityStrouhal activity) {
        this.activity = activity;
    }

    /**
     * Stores the raw position in lUnitIndex. Nothing else is updated here.
     */
    @Override
    public void onItemSelected
            (AdapterView<?> parent, View view, int position, long id) {
        activity.lUnitIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
