/*
 * Tracks the velocity unit choice for ActivityEckert by writing the selected position into
 * velocityUnitIndex, then logs the activity's unitLabel under the tag "title".
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class EckertVelocityUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityEckert activity;

    EckertVelocityUnitListener(ActivityEckert activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the index is updated; unitLabel is logged as it stands, not taken from the
        // selection.
        activity.velocityUnitIndex = position;
        Log.e("title", "" + activity.unitLabel);
    }

    /**
     * Does nothing, so velocityUnitIndex keeps its last value when the selection clears.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
