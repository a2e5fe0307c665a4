/*
 * Click handler that makes a tap on its view behave like the system back button for the activity
 * it holds.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class CauchyBackClickListener implements View.OnClickListener {
    final ActivityCauchy activity;

    CauchyBackClickListener(ActivityCauchy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
