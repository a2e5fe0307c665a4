/*
 * Resets the coefficient screen by emptying the three inputs and the result view, then moving all
 * four spinners back to position 0.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class CoefficientClearClickListener implements View.OnClickListener {
    final ActivityCoefficient activity;

    CoefficientClearClickListener(ActivityCoefficient activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passing null to setText leaves the field empty.
        activity.inputFirst.setText(null);
        activity.inputSecond.setText(null);
        activity.inputThird.setText(null);
        activity.resultView.setText(null);
        activity.primarySpinner.setSelection(0);
        activity.typeSpinner.setSelection(0);
        activity.secondarySpinner.setSelection(0);
        activity.tertiarySpinner.setSelection(0);

    }
}
