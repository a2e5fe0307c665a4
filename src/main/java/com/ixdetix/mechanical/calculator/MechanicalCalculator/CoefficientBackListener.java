/*
 * Forwards a tap on the screen's back button to the held ActivityCoefficient's onBackPressed, so
 * it acts like the system back key.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class CoefficientBackListener implements View.OnClickListener {
    final ActivityCoefficient activity;

    CoefficientBackListener(ActivityCoefficient activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
