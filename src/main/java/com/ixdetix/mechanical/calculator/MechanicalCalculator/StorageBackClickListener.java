/*
 * Goes back from the storage screen when its button is clicked, by calling the activity's
 * onBackPressed.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class StorageBackClickListener implements View.OnClickListener {
    final ActivityStorage activity;

    StorageBackClickListener(ActivityStorage activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
