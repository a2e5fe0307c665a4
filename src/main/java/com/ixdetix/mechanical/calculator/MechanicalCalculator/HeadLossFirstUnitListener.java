/*
 * Copies the selected spinner position into the head-loss activity's firstUnitIndex and logs at
 * error level. HeadLossFormulaListener fills firstUnitSpinner from manning_data2 under every
 * formula.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class HeadLossFirstUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityHeadLoss activity;

    HeadLossFirstUnitListener(ActivityHeadLoss activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the index changes here; the log prints unitSuffix, which this listener never sets.
        activity.firstUnitIndex = position;
        Log.e("title", "" + activity.unitSuffix);
    }

    /**
     * With nothing selected, firstUnitIndex keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
