/*
 * On click, empties ActivitySound's three input fields and both result views, the m/s and ft/s
 * lines written by the calc listener.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class SoundClearListener implements View.OnClickListener {
    private final ActivitySound activity;

    SoundClearListener(ActivitySound activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.inputValue1.setText(null);
        activity.inputValue2.setText(null);
        activity.inputValue3.setText(null);
        activity.perimeterResult1.setText(null);
        activity.perimeterResult2.setText(null);
    }
}
