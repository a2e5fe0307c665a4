/*
 * Click handler that resets the cavitation screen: it empties the four text inputs and the result
 * view and moves all five spinners back to their first entry.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class CavitationClearListener implements View.OnClickListener {

    final ActivityCavitation activity;

    CavitationClearListener(ActivityCavitation activity_) {
        activity = activity_;
    }

    @Override
    public void onClick(View view) {
        // A null text shows as an empty field.
        activity.firstInput.setText(null);
        activity.secondInput.setText(null);
        activity.thirdInput.setText(null);
        activity.fourthInput.setText(null);
        activity.resultView.setText(null);
        activity.typeSpinner.setSelection(0);
        activity.dataSpinner.setSelection(0);
        activity.dataSpinner2.setSelection(0);
        activity.dataSpinner3.setSelection(0);
        activity.practiceSpinner.setSelection(0);
    }
}
