/*
 * Routes a click to the Weber activity's back handling, as the system back key would.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class WeberBackListener implements View.OnClickListener {
    final ActivityWeber activity;

    WeberBackListener(ActivityWeber activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
