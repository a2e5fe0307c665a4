/*
 * Spinner listener that copies the first unit position into the strain activity's firstUnitIndex,
 * for that activity to use later.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Stores the selected unit index on the strain screen.
 */
class StrainFirstUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityStrain activity;

    StrainFirstUnitListener(ActivityStrain activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The raw position is stored without a bounds check and without looking up the item's
        // text.
        this.activity.firstUnitIndex = i;
        // Logs the activity's current unitSuffix but does not change it.
        Log.e("title", "" + this.activity.unitSuffix);
    }

    /**
     * firstUnitIndex keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
