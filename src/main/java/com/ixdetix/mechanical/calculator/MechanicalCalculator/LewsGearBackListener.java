/*
 * Holds the gear activity and, on each click, calls its onBackPressed; nothing else runs on the
 * click.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

/**
 * Makes the back button act like the system back key.
 */
class LewsGearBackListener implements View.OnClickListener {
    /**
     * Set once by the constructor.
     */
    final ActivityLewsGear activity;

    LewsGearBackListener(ActivityLewsGear activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
