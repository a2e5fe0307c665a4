/*
 * Click handler that gives its view back-button behaviour by forwarding each tap to the activity's
 * onBackPressed.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class SpringBackClickListener implements View.OnClickListener {
    final ActivitySpringCalculator activity;

    SpringBackClickListener(ActivitySpringCalculator activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
