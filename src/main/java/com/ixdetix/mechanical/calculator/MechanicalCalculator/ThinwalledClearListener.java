/*
 * Click handler that clears the thin-walled screen. It sets to null the text of its five input
 * fields and of the perimeterText, areaText and perimeterText2 result views, which leaves them
 * empty.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class ThinwalledClearListener implements View.OnClickListener {
    final ActivityThinwalled activity;

    ThinwalledClearListener(ActivityThinwalled activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.firstInput.setText(null);
        activity.secondInput.setText(null);
        activity.thirdInput.setText(null);
        activity.fourthInput.setText(null);
        activity.fifthInput.setText(null);
        activity.perimeterText.setText(null);
        activity.areaText.setText(null);
        activity.perimeterText2.setText(null);
        activity.perimeterText.setText(null);
    }
}
