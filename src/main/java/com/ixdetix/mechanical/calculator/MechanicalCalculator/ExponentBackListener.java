/*
 * Forwards a tap on the back button to the held ActivityExponent's onBackPressed, so it behaves
 * like the system back key.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class ExponentBackListener implements View.OnClickListener {
    final ActivityExponent activity;

    ExponentBackListener(ActivityExponent activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
