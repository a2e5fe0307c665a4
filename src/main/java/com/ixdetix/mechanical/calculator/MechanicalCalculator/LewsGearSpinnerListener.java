/*
 * Records the LewsGear spinner choice on the activity, storing the selected index in subPosition
 * and the item's text in label.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class LewsGearSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityLewsGear activity;

    LewsGearSpinnerListener(ActivityLewsGear activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.subPosition = position;
        // label comes from the item's toString, so it matches whatever the adapter holds at that
        // position.
        activity.label = parent.getItemAtPosition(position).toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
