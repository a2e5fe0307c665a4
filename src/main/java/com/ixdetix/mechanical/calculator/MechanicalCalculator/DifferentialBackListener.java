/*
 * Click handler that makes a tap on its view act as a back press by calling onBackPressed on the
 * ActivityDifferential it holds.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class DifferentialBackListener implements View.OnClickListener {
    private final ActivityDifferential activity;

    DifferentialBackListener(ActivityDifferential activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
