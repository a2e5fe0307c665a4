/*
 * Click handler that empties both input fields and the result view of the activity.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class DynamicClearClickListener implements View.OnClickListener {
    final ActivityDynamic activity;

    DynamicClearClickListener(ActivityDynamic activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Passing null to setText shows an empty field, and clearing the result as well leaves no
        // old answer beside blank inputs.
        activity.inputFirst.setText(null);
        activity.inputSecond.setText(null);
        activity.resultView.setText(null);

    }
}
