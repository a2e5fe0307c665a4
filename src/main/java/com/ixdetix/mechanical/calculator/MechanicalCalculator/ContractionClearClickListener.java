/*
 * Click handler that empties both input fields and the result text on ActivityContraction. It
 * leaves activity.unitFactor untouched, so that field keeps its last value.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class ContractionClearClickListener implements View.OnClickListener {
    final ActivityContraction activity;

    ContractionClearClickListener(ActivityContraction activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.inputFirst.setText(null);
        activity.inputSecond.setText(null);
        activity.resultView.setText(null);
    }
}
