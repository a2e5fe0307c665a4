/*
 * Click handler that resets the mean screen. It empties the three inputs and the result text, and
 * moves the formula, first, second and unit spinners back to their first entry.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class MeanClearClick implements View.OnClickListener {
    final ActivityMean activity;

    MeanClearClick(ActivityMean activityMean) {
        this.activity = activityMean;
    }

    @Override
    public void onClick(View v) {
        this.activity.editInput1.setText(null);
        this.activity.editInput2.setText(null);
        this.activity.editInput3.setText(null);
        this.activity.txtResult.setText(null);
        this.activity.spinnerFormula.setSelection(0);
        this.activity.spinnerFirst.setSelection(0);
        this.activity.spinnerSecond.setSelection(0);
        this.activity.spinnerUnit.setSelection(0);
    }
}
