/*
 * Click handler that delegates to AvtivityOperation.clearAllFields, so the activity itself decides
 * what a reset empties.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class OperationListener implements View.OnClickListener {
    final AvtivityOperation activity;

    OperationListener(AvtivityOperation activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearAllFields();
    }
}
