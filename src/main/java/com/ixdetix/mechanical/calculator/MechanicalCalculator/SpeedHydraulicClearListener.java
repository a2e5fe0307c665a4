/*
 * Clears all four inputs and all five result fields of the activity in one tap. Nothing else in
 * the activity is touched.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class SpeedHydraulicClearListener implements View.OnClickListener {
    final ActivitySpeedHyndrulic activity;

    SpeedHydraulicClearListener(ActivitySpeedHyndrulic activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.input1.setText(null);
        activity.input2.setText(null);
        activity.input3.setText(null);
        activity.input4.setText(null);
        // The results are emptied too, so old output never stays beside blank inputs.
        activity.result1.setText(null);
        activity.result2.setText(null);
        activity.result3.setText(null);
        activity.result4.setText(null);
        activity.result5.setText(null);
    }
}
