/*
 * Empties all four input fields and the result text of the reduced screen on click, leaving the
 * rest of the activity's state alone.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class ReducedClearListener implements View.OnClickListener {
    final ActivityReduced activity;

    ReducedClearListener(ActivityReduced activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.inputValue1.setText(null);
        activity.inputValue2.setText(null);
        activity.inputValue3.setText(null);
        activity.inputValue4.setText(null);
        activity.resultText.setText(null);

    }
}
