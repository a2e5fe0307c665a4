/*
 * Spinner listener that stores the selected item's zero-based position in the activity's
 * unitIndexA field, where the activity's other code can read it.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class CauchyFieldSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityCauchy activity;

    CauchyFieldSpinnerListener(ActivityCauchy activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // When the selection is cleared, onNothingSelected does nothing, so the last stored index
        // stays.
        activity.unitIndexA=position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
