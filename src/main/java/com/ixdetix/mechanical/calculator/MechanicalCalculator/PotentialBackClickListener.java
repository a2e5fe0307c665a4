/*
 * Sends a click on the potential screen's back control to the activity's onBackPressed, the same
 * handler the system back key reaches.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class PotentialBackClickListener implements View.OnClickListener {

    final ActivityPotential activity;

    PotentialBackClickListener(ActivityPotential activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
