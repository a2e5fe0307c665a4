package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

/**
 * Only calls clearInputs on the activity; nothing is calculated here.
 */
class SpringIndexCalculateClickListener implements View.OnClickListener {

    final ActivitySpringIndex activity;

    SpringIndexCalculateClickListener(ActivitySpringIndex activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearInputs();
    }

}
