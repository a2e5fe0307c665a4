/*
 * Runs ActivityModules' calculate on click, then hides the keyboard using the activity's context;
 * the calculation itself lives in the activity.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class ModulesCalcListener implements View.OnClickListener {
    private final ActivityModules activity;

    ModulesCalcListener(ActivityModules activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.calculate();
        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
