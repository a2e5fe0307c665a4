/*
 * Click handler that resets the engine screen: it empties the three text inputs and the result
 * view and moves the four spinners back to their first entry.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class EngineClearListener implements View.OnClickListener {

    final ActivityEngine activity;

    EngineClearListener(ActivityEngine activity_) {
        activity = activity_;
    }

    @Override
    public void onClick(View view) {
        // A null text shows as an empty field.
        activity.inputFirst.setText(null);
        activity.inputSecond.setText(null);
        activity.inputThird.setText(null);
        activity.resultView.setText(null);
        activity.weightSpinner.setSelection(0);
        activity.typeSpinner.setSelection(0);
        activity.unitSpinner.setSelection(0);
        activity.extraSpinner.setSelection(0);
    }
}
