/*
 * Copies each selection from its spinner into ActivityHeadLoss.eighthUnitIndex as a 0-based
 * position in the spinner's current list.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Only stores the picked position in eighthUnitIndex; choosing an item does not recompute
 * anything.
 */
class HeadLossEighthUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityHeadLoss activity;

    HeadLossEighthUnitListener(ActivityHeadLoss activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position,
                               long id) {
        activity.eighthUnitIndex = position;
    }

    /**
     * A cleared selection leaves eighthUnitIndex at its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
