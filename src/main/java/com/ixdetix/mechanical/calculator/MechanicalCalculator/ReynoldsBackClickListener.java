/*
 * Click listener that keeps the Reynolds activity it was built with and, on any click, hands
 * control to that activity's onBackPressed.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

/**
 * Routes the toolbar's navigation click to the activity's normal back handling.
 */
class ReynoldsBackClickListener implements View.OnClickListener {
    final ActivityReynolds activity;

    ReynoldsBackClickListener(ActivityReynolds activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
