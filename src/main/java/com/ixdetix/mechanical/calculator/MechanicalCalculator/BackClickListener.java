package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

/**
 * Routes the toolbar's navigation click to the activity's normal back handling.
 */
class BackClickListener implements View.OnClickListener {
    final ActivityReynolds activity;

    BackClickListener(ActivityReynolds activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
