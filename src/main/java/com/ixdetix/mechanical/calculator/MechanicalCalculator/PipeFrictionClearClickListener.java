/*
 * Clears the flow, diameter and length inputs and the result text, so the form starts empty for
 * the next calculation. No other activity state is touched.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class PipeFrictionClearClickListener implements View.OnClickListener {
    final ActivityPipeFriction activity;

    PipeFrictionClearClickListener(ActivityPipeFriction activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editFlow.setText(null);
        activity.editDiameter.setText(null);
        activity.editLength.setText(null);
        activity.txtResult.setText(null);
    }
}
