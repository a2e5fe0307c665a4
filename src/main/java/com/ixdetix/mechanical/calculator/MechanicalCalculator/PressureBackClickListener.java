/*
 * Routes a tap on ActivityPressure's back control through onBackPressed, so it behaves like the
 * system back action.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class PressureBackClickListener implements View.OnClickListener {
    final ActivityPressure activity;

    PressureBackClickListener(ActivityPressure activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
