/*
 * Click handler that makes a view on this screen act like the back key by calling the activity's
 * onBackPressed.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class HeadLossBackClickListener implements View.OnClickListener {
    final ActivityHeadLoss activity;

    HeadLossBackClickListener(ActivityHeadLoss activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
