/*
 * Click handler that empties the speed screen's two input fields and both result views by setting
 * their text to null.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class SpeedClearListener implements View.OnClickListener {
    final ActivitySpeed activity;

    SpeedClearListener(ActivitySpeed activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.firstInput.setText(null);
        activity.secondInput.setText(null);
        activity.areaResult.setText(null);
        activity.perimeterResult.setText(null);
    }
}
