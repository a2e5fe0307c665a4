/*
 * Click handler that sends a tap on ActivityBelt's back control through onBackPressed, so it acts
 * like the system back action.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class BeltBackClickListener implements View.OnClickListener {
    final ActivityBelt activity;

    BeltBackClickListener(ActivityBelt activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
