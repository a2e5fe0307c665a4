/*
 * Calls the activity's own calculate(), with no check on the inputs here, then hides the soft
 * keyboard from the tapped view.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class PipeFrictionCalculateClickListener implements View.OnClickListener {
    final ActivityPipeFriction activity;

    PipeFrictionCalculateClickListener(ActivityPipeFriction activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.calculate();
        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
