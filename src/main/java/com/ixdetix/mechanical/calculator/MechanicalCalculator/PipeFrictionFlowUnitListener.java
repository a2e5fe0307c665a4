/*
 * Mirrors the flow unit spinner of the pipe friction screen into the activity. It stores both the
 * chosen position and the shown text, so the two stay in step.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the picked position in flowUnitIndex and its label in flowUnit; choosing an item triggers
 * no recalculation.
 */
class PipeFrictionFlowUnitListener implements AdapterView.OnItemSelectedListener {
    /**
     * Activity that owns flowUnitIndex and flowUnit; it is set once by the constructor.
     */
    final ActivityPipeFriction activity;

    PipeFrictionFlowUnitListener(ActivityPipeFriction activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        activity.flowUnitIndex = position;
        // getItemAtPosition returns the adapter's entry, and toString gives the label shown in
        // that row.
        activity.flowUnit = adapterView.getItemAtPosition(position).toString();
        // Logs the new label at error level under the tag "title".
        Log.e("title", ""+activity.flowUnit);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
