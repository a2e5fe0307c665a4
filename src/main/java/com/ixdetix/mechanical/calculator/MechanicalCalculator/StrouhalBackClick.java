/*
 * Click handler that forwards a button press to the Strouhal activity's onBackPressed, acting like
 * the system back key.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class StrouhalBackClick implements View.OnClickListener {
    final ActivityStrouhal activity;

    StrouhalBackClick(ActivityStrouhal activityStrouhal) {
        this.activity = activityStrouhal;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
