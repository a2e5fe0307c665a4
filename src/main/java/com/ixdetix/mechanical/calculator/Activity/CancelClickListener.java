/*
 * Handles the exit dialog's "No" button by cancelling the dialog, which leaves the activity
 * running.
 */
package com.ixdetix.mechanical.calculator.Activity;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final ActivityCalculator activity;

    CancelClickListener(ActivityCalculator activityCalculator) {
        this.activity = activityCalculator;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
