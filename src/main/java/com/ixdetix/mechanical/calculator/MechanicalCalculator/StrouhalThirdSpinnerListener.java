package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class StrouhalThirdSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityStrouhal activity;

    StrouhalThirdSpinnerListener(ActivityStrouhal activity) {
        this.activity = activity;
    }

    /**
     * Stores the raw position in kUnitIndex. Nothing else is updated here.
     */
    @Override
    public void onItemSelected
            (AdapterView<?> parent, View view, int position, long id) {
        activity.kUnitIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
