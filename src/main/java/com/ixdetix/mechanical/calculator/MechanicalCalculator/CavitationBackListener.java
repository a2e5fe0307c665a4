/*
 * Click handler that passes a tap on its view to the cavitation screen's back handling, the same
 * method the system back key calls.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class CavitationBackListener implements View.OnClickListener {

    final ActivityCavitation activity;

    CavitationBackListener(ActivityCavitation activity_) {
        activity = activity_;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
