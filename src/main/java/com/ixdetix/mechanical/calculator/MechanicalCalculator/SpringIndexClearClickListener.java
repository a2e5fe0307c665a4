/*
 * Click listener bound to one spring index activity. A click hands the reset to that activity's
 * clearInputs, so the clearing logic stays in the activity.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

/**
 * Only calls clearInputs on the activity; nothing is calculated here.
 */
class SpringIndexClearClickListener implements View.OnClickListener {

    final ActivitySpringIndex activity;

    SpringIndexClearClickListener(ActivitySpringIndex activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearInputs();
    }

}
