/*
 * Click handler that forwards a tap on its view to ActivityCapacity.onBackPressed, acting as an
 * on-screen back button.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class CapacityBackListener implements View.OnClickListener {
    final ActivityCapacity activity;

    CapacityBackListener(ActivityCapacity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
