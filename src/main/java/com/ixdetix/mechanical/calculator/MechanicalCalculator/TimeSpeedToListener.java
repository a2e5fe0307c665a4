/*
 * Spinner listener for the target speed unit on the time screen. It stores the chosen position and
 * the item's text on the activity, then writes a log line.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class TimeSpeedToListener implements AdapterView.OnItemSelectedListener {
    final ActivityTime activity;

    TimeSpeedToListener(ActivityTime activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        // Same pattern as TimeSpeedFromListener, but for the target index and distanceUnitLabel.
        activity.speedToIndex=pos;
        // The target item's text goes into distanceUnitLabel, not speedUnitLabel, so the two speed
        // listeners fill different label fields.
        activity.distanceUnitLabel=adapterView.getItemAtPosition(pos).toString();
        Log.e("title", activity.speedUnitLabel +"");
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
