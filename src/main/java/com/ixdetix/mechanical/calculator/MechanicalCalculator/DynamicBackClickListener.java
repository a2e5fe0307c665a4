/*
 * Click handler that lets a view act like the system back key by calling the activity's
 * onBackPressed.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class DynamicBackClickListener implements View.OnClickListener {
    final ActivityDynamic activity;

    DynamicBackClickListener(ActivityDynamic activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
