package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class PipeFrictionSpinnerListener3 implements AdapterView.OnItemSelectedListener {
    final ActivityPipeFriction activity;

    PipeFrictionSpinnerListener3(ActivityPipeFriction activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // When a reset is pending, the new index is stored before reset() runs and the flag clears
        // after it, so only later selections recalculate.
        if (activity.resetPending) {
            activity.lengthUnitIndex = position;
            activity.reset();
            activity.resetPending = false;
        } else {
            activity.lengthUnitIndex = position;
            activity.calculate();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
