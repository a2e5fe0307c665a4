/*
 * Clears the velocity screen's two value inputs and its result text; no spinner selection is
 * changed here.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class VelocityClearListener implements View.OnClickListener {
    final ActivityVelocity activity;

    VelocityClearListener(ActivityVelocity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.valueInput.setText(null);
        this.activity.secondValueInput.setText(null);
        this.activity.resultText.setText(null);
    }
}
