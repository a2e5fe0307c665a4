/*
 * Mirrors one unit spinner of the pipe friction screen into two activity fields. Later code can
 * then use either the chosen entry's numeric position or its displayed text.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the picked position in sizeUnitIndex and its label in sizeUnit; choosing an item
 * triggers no recalculation.
 */
class PipeFrictionDiameterUnitListener implements AdapterView.OnItemSelectedListener {
    /**
     * Activity that receives both fields; it is set once by the constructor.
     */
    final ActivityPipeFriction activity;

    PipeFrictionDiameterUnitListener(ActivityPipeFriction activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        activity.sizeUnitIndex = position;
        // The label is read from the adapter at the same position, so the index and the text
        // always describe the same entry.
        activity.sizeUnit = adapterView.getItemAtPosition(position).toString();
        Log.e("title", ""+activity.flowUnit);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
