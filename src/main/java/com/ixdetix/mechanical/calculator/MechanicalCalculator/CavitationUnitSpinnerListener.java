/*
 * Stores the position chosen in a cavitation screen unit spinner into
 * ActivityCavitation.densityIndex; clearing the selection leaves it unchanged.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class CavitationUnitSpinnerListener implements AdapterView.OnItemSelectedListener {

    final ActivityCavitation activity;

    CavitationUnitSpinnerListener(ActivityCavitation activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is zero-based and follows the adapter's item order, so the first entry
        // gives 0.
        activity.densityIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

}
