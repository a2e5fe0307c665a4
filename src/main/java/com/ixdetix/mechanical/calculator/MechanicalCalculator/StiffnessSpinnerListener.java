/*
 * Spinner listener that stores the chosen stiffness type index and its item text on the activity,
 * where the calculate listener reads the index.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class StiffnessSpinnerListener implements AdapterView.OnItemSelectedListener {

    final ActivityStiffness activity;

    StiffnessSpinnerListener(ActivityStiffness activity_) {
        activity = activity_;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedType = position;
        activity.unitLabel = parent.getItemAtPosition(position).toString();
        // Logs the chosen text at error level under the tag title.
        Log.e("title", "" + activity.unitLabel);

    }

    /**
     * Leaves the last stored type in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
