/*
 * Copies the selected spinner position into the head-loss activity's secondUnitIndex.
 * secondUnitSpinner lists head_loss_data1 under formula 1 and manning_data2 under every other
 * formula, so the stored index depends on formulaIndex.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class HeadLossSecondUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityHeadLoss activity;

    HeadLossSecondUnitListener(ActivityHeadLoss activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the index only; results change on the next calculate click.
        activity.secondUnitIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
