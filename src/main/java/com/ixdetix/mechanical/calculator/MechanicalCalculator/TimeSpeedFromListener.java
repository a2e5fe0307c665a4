/*
 * Spinner listener for the source speed unit on the time screen. It stores the position for the
 * conversion and the item's text as speedUnitLabel for display.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class TimeSpeedFromListener implements AdapterView.OnItemSelectedListener {
    final ActivityTime activity;

    TimeSpeedFromListener(ActivityTime activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        // Both the position and the item's display text come from the same selection.
        activity.speedFromIndex=pos;
        // getItemAtPosition returns the adapter's item at pos, and that item's toString is what
        // gets stored.
        activity.speedUnitLabel=adapterView.getItemAtPosition(pos).toString();
        Log.e("title", activity.speedUnitLabel +"");
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
