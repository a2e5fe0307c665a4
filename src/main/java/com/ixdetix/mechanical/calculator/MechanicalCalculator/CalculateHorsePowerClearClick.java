/*
 * Click handler that returns the horse power form to its blank state by writing straight into the
 * activity's view fields.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

/**
 * Resets the horse power screen. It empties both inputs and the answer and moves all three
 * spinners back to position 0.
 */
class CalculateHorsePowerClearClick implements View.OnClickListener {
    final ActivityCalculateHorsePower activity;

    CalculateHorsePowerClearClick(ActivityCalculateHorsePower activityCalculateHorsePower) {
        this.activity = activityCalculateHorsePower;
    }

    @Override
    public void onClick(View v) {
        this.activity.input.setText(null);
        this.activity.input1.setText(null);
        this.activity.answer.setText(null);
        // setSelection(0) fires a spinner's item-selected listener only when its position actually
        // changes, so a spinner already at 0 raises no callback.
        this.activity.dataSpinner.setSelection(0);
        this.activity.typeSpinner.setSelection(0);
        this.activity.dataSpinner1.setSelection(0);
    }
}
