/*
 * Clears the storage screen's two inputs along with both of its result views, perimeterResult and
 * secondaryResult, so no stale result stays on the screen.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class StorageClearListener implements View.OnClickListener {
    final ActivityStorage activity;

    StorageClearListener(ActivityStorage activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.firstInput.setText(null);
        activity.secondInput.setText(null);
        activity.perimeterResult.setText(null);
        activity.secondaryResult.setText(null);
    }
}
