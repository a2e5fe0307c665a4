/*
 * Click handler bound to one ActivityCalculateHorsePower. Each click goes to that activity's
 * onBackPressed, so any override of it in the activity also controls this button.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

/**
 * Forwards to onBackPressed, so the on-screen back button behaves like the system back key.
 */
class CalculateHorsePowerBackClick implements View.OnClickListener {
    final ActivityCalculateHorsePower activity;

    CalculateHorsePowerBackClick(ActivityCalculateHorsePower activityCalculateHorsePower) {
        this.activity = activityCalculateHorsePower;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
