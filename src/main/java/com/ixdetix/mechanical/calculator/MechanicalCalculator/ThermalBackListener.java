/*
 * Makes a tap on its view behave like a back press by calling onBackPressed on the ActivityThermal
 * it holds.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class ThermalBackListener implements View.OnClickListener {
    private final ActivityThermal activity;

    ThermalBackListener(ActivityThermal activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
