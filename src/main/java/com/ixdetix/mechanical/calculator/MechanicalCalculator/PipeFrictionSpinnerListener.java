package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the picked position in materialIndex and its label in sizeUnit; choosing an item triggers
 * no recalculation.
 */
class PipeFrictionSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityPipeFriction activity;

    PipeFrictionSpinnerListener(ActivityPipeFriction activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        activity.materialIndex = position;
        activity.sizeUnit = adapterView.getItemAtPosition(position).toString();
        Log.e("title", ""+activity.sizeUnit);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
