/*
 * Delegates a click to AvtivityOperation.clearFacingFields, so the activity decides which facing
 * views are reset.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class OperationFacingClearListener implements View.OnClickListener {
    private final AvtivityOperation activity;

    OperationFacingClearListener(AvtivityOperation activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearFacingFields();
    }
}
