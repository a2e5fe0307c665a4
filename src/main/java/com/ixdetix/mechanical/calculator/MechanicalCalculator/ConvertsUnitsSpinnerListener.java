/*
 * Records each spinner choice on the activity: the position goes to selectedIndex and the item's
 * text goes to unitLabel, for other activity code to read.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class ConvertsUnitsSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityConvertsUnits activity;

    ConvertsUnitsSpinnerListener(ActivityConvertsUnits activityConvertsUnits) {
        this.activity = activityConvertsUnits;
    }

    /**
     * Clearing the selection keeps the index and label from the last choice.
     */
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.selectedIndex = i;
        this.activity.unitLabel = adapterView.getItemAtPosition(i).toString();
        // Logs the chosen label at error level under the tag "title".
        Log.e("title", "" + this.activity.unitLabel);
    }
}
