/*
 * Click handler that resets the cutting form by calling the activity's clearInputs and does
 * nothing else.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class CuttingResetClick implements View.OnClickListener {
    final ActivityCutting activity;

    CuttingResetClick(ActivityCutting activityCutting) {
        this.activity = activityCutting;
    }

    @Override
    public void onClick(View v) {
        this.activity.clearInputs();
    }
}
