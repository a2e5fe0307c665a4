/*
 * Delegates a click to AvtivityOperation.clearCuttingFields, so the activity decides which cutting
 * views are reset.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class OperationCuttingClearListener implements View.OnClickListener {
    private final AvtivityOperation activity;

    OperationCuttingClearListener(AvtivityOperation activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearCuttingFields();
    }
}
