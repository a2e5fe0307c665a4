/*
 * Records the chosen spinner position in the activity's unitIndexB field, where the activity can
 * read which entry is selected.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class CauchySpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityCauchy activity;

    CauchySpinnerListener(ActivityCauchy activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.unitIndexB = position;
    }

    /**
     * Nothing is reset here, so unitIndexB keeps the last selected position.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
