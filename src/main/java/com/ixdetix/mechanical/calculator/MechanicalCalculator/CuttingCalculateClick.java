/*
 * Click handler for the cutting screen. It runs the activity's calculation first and then hides
 * the soft keyboard, using the activity's context.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class CuttingCalculateClick implements View.OnClickListener {
    final ActivityCutting activity;

    CuttingCalculateClick(ActivityCutting activityCutting) {
        this.activity = activityCutting;
    }

    @Override
    public void onClick(View v) {
        this.activity.calculate();
        CalculatorUtils.hideKeyboard(this.activity.context, v);
    }
}
