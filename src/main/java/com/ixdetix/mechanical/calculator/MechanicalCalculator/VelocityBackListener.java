/*
 * Forwards a tap on the back button to the held ActivityVelocity's onBackPressed, so it behaves
 * like the system back key.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class VelocityBackListener implements View.OnClickListener {
    final ActivityVelocity activity;

    VelocityBackListener(ActivityVelocity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
