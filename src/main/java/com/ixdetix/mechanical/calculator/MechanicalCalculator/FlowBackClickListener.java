/*
 * Routes a tap on ActivityFlow's back control through onBackPressed, so it behaves like the system
 * back action.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class FlowBackClickListener implements View.OnClickListener {
    final ActivityFlow activity;

    FlowBackClickListener(ActivityFlow activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();

    }
}
