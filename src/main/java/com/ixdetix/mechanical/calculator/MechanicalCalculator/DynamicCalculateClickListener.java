/*
 * Click handler that runs the activity's calculation and then hides the soft keyboard.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class DynamicCalculateClickListener implements View.OnClickListener {
    final ActivityDynamic activity;

    DynamicCalculateClickListener(ActivityDynamic activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The calculation runs first, and the clicked view is then used to dismiss the keyboard.
        activity.calculate();
        CalculatorUtils.hideKeyboard(activity.context, view);
    }
}
