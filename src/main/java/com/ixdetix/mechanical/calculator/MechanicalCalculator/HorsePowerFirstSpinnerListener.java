/*
 * Copies the position picked in the first unit spinner of the horsepower screen into the
 * activity's selectedIndex, and changes nothing else.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class HorsePowerFirstSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityCalculateHorsePower activity;

    HorsePowerFirstSpinnerListener(ActivityCalculateHorsePower activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(
            AdapterView<?> parent, View view, int position, long id) {
        activity.selectedIndex = position;
        // unit is set by the mode listener, not here, so this logs the current mode's unit rather
        // than anything tied to the new position.
        Log.e("title", activity.unit + "");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
