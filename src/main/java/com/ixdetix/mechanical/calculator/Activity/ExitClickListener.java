/*
 * Handles the exit dialog's "Yes" button by calling finishAffinity, which finishes this activity
 * and those below it in the task that share its affinity.
 */
package com.ixdetix.mechanical.calculator.Activity;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    final ActivityCalculator activity;

    ExitClickListener(ActivityCalculator activityCalculator) {
        this.activity = activityCalculator;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
