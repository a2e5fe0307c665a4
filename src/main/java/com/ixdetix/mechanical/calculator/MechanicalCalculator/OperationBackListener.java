/*
 * Click handler that forwards a tap on its view to AvtivityOperation.onBackPressed, acting as an
 * on-screen back button.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class OperationBackListener implements View.OnClickListener {
    final AvtivityOperation activity;

    OperationBackListener(AvtivityOperation activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
