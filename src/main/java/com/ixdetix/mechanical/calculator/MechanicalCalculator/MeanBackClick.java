/*
 * Click handler that forwards a button press to the mean activity's onBackPressed, so it acts like
 * the system back key.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class MeanBackClick implements View.OnClickListener {
    final ActivityMean activity;

    MeanBackClick(ActivityMean activityMean) {
        this.activity = activityMean;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
