package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

/**
 * Click handler that passes any click on to the held cutting activity's onBackPressed.
 */
class CuttingBackListener implements View.OnClickListener {
    final ActivityCutting activity;

    CuttingBackListener(ActivityCutting cutting) {
        this.activity = cutting;
    }

    public void onClick(View v) {
        activity.onBackPressed();
    }
}
