/*
 * On click, empties ActivityCantilever's three input fields and its answer view, so a new
 * calculation starts from blank text.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class CantileverClearListener implements View.OnClickListener {
    private final ActivityCantilever activity;

    CantileverClearListener(ActivityCantilever activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.input.setText(null);
        activity.input1.setText(null);
        activity.input2.setText(null);
        activity.answer.setText(null);
    }
}
