/*
 * Makes a tap on its view behave like a back press by calling onBackPressed on the ActivityForce
 * it holds.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class ForceBackListener implements View.OnClickListener {
    private final ActivityForce activity;

    ForceBackListener(ActivityForce activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
