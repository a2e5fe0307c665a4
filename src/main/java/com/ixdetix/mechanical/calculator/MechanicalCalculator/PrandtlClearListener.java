/*
 * Clears the Prandtl screen's three inputs and its result text. No spinner selection is changed
 * here.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class PrandtlClearListener implements View.OnClickListener {
    final ActivityPrandtl activity;

    PrandtlClearListener(ActivityPrandtl activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.firstInput.setText(null);
        this.activity.secondInput.setText(null);
        this.activity.thirdInput.setText(null);
        this.activity.resultText.setText(null);
    }
}
