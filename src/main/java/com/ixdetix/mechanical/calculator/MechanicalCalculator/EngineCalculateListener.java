/*
 * Click handler that runs the engine screen's calculation and then hides the soft keyboard, using
 * the activity's stored context and the tapped view.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class EngineCalculateListener implements View.OnClickListener {

    final ActivityEngine activity;

    EngineCalculateListener(ActivityEngine activity_) {
        activity = activity_;
    }

    @Override
    public void onClick(View view) {
        activity.calculate();
        CalculatorUtils.hideKeyboard(
                activity.context, view);
    }
}
