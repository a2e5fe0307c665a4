/*
 * Click handler that resets the Strouhal screen. It empties the three inputs and the result text,
 * and sets the length, frequency and velocity spinners back to their first entry.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class StrouhalClearClick implements View.OnClickListener {
    final ActivityStrouhal activity;

    StrouhalClearClick(ActivityStrouhal activityStrouhal) {
        this.activity = activityStrouhal;
    }

    @Override
    public void onClick(View v) {
        this.activity.firstInput.setText(null);
        this.activity.secondInput.setText(null);
        this.activity.thirdInput.setText(null);
        this.activity.resultText.setText(null);
        this.activity.lengthSpinner.setSelection(0);
        this.activity.frequencySpinner.setSelection(0);
        this.activity.velocitySpinner.setSelection(0);
    }
}
