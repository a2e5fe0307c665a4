/*
 * Forwards a tap on the back button to the held ActivityPrandtl's onBackPressed, so it behaves
 * like the system back key.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class PrandtlBackListener implements View.OnClickListener {
    final ActivityPrandtl activity;

    PrandtlBackListener(ActivityPrandtl activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
