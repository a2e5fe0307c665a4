/*
 * Click handler that resets the capacity screen by setting the text of its three input fields and
 * two answer fields to null, which leaves them empty.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class CapacityClearListener implements View.OnClickListener {
    final ActivityCapacity activity;

    CapacityClearListener(ActivityCapacity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.input.setText(null);
        activity.input1.setText(null);
        activity.input2.setText(null);
        activity.answer1.setText(null);
        activity.answer.setText(null);
    }
}
