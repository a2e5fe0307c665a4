/*
 * Click handler that returns the head-loss screen to its starting state. It empties the eight
 * input fields and the result text, then moves the type spinner and the eight unit spinners back
 * to their first entry.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class HeadLossClearListener implements View.OnClickListener {
    final ActivityHeadLoss activity;

    HeadLossClearListener(ActivityHeadLoss activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.firstInput.setText(null);
        activity.secondInput.setText(null);
        activity.thirdInput.setText(null);
        activity.fourthInput.setText(null);
        activity.fifthInput.setText(null);
        activity.sixthInput.setText(null);
        activity.seventhInput.setText(null);
        activity.eighthInput.setText(null);
        activity.resultText.setText(null);
        // Position 0 is the first item in each spinner's adapter, so all nine spinners go back to
        // their initial choice.
        activity.firstUnitSpinner.setSelection(0);
        activity.typeSpinner.setSelection(0);
        activity.secondUnitSpinner.setSelection(0);
        activity.thirdUnitSpinner.setSelection(0);
        activity.fourthUnitSpinner.setSelection(0);
        activity.fifthUnitSpinner.setSelection(0);
        activity.sixthUnitSpinner.setSelection(0);
        activity.seventhUnitSpinner.setSelection(0);
        activity.eighthUnitSpinner.setSelection(0);
    }
}
