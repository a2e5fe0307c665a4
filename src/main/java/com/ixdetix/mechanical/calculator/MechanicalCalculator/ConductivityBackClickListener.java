/*
 * Forwards a back-control click to ActivityConductivity.onBackPressed, the same method the system
 * back key triggers.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class ConductivityBackClickListener implements View.OnClickListener {
    final ActivityConductivity activity;

    ConductivityBackClickListener(ActivityConductivity conductivity) {
        this.activity = conductivity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
