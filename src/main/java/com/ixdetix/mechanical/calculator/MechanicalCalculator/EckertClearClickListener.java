/*
 * Empties the three inputs and the result view, and puts the velocity, specific heat and
 * temperature spinners back on their first entry.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class EckertClearClickListener implements View.OnClickListener {
    final ActivityEckert activity;

    EckertClearClickListener(ActivityEckert activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // setText(null) shows an empty field rather than the text "null".
        activity.inputFirst.setText(null);
        activity.inputSecond.setText(null);
        activity.inputThird.setText(null);
        activity.resultView.setText(null);
        activity.velocitySpinner.setSelection(0);
        activity.specificHeatSpinner.setSelection(0);
        activity.temperatureSpinner.setSelection(0);
    }
}
