/*
 * Click handler that forwards a button press to the reduced activity's onBackPressed, acting like
 * the system back key.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class ReducedBackClick implements View.OnClickListener {
    final ActivityReduced activity;

    ReducedBackClick(ActivityReduced activityReduced) {
        this.activity = activityReduced;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
