/*
 * Stores the position picked in the second unit spinner of the horsepower screen in the activity's
 * selectedType, and does nothing else. A cleared selection leaves the previous value in place.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class HorsePowerSecondSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityCalculateHorsePower activity;

    HorsePowerSecondSpinnerListener(ActivityCalculateHorsePower activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected
            (AdapterView<?> parent, View view, int position, long id) {
        activity.selectedType = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
