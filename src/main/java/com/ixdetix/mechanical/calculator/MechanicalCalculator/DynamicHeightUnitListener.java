/*
 * Unlike the diameter and flow listeners, this one drives computation. It records heightUnitIndex
 * and then either resets the form or recalculates, depending on ActivityDynamic.initFlag, which it
 * clears after the first event.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class DynamicHeightUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityDynamic activity;

    DynamicHeightUnitListener(ActivityDynamic activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // A Spinner reports its first selection once laid out. That event resets instead of
        // calculating, and initFlag is then cleared.
        if (activity.initFlag) {
            // The index is stored before reset runs, so reset already sees the chosen height unit.
            activity.heightUnitIndex = position;
            activity.reset();
            activity.initFlag = false;
        } else {
            // Every later selection recalculates at once with the new index.
            activity.heightUnitIndex = position;
            activity.calculate();
        }


    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
