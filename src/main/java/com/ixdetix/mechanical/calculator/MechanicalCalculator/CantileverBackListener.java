/*
 * Click handler that makes a tap on its view act as a back press by calling onBackPressed on the
 * ActivityCantilever it was built with.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class CantileverBackListener implements View.OnClickListener {
    private final ActivityCantilever activity;

    CantileverBackListener(ActivityCantilever activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
