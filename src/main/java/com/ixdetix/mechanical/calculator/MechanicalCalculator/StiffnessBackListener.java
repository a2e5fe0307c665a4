package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

/**
 * Back button handler that hands off to the activity's normal back navigation.
 */
class StiffnessBackListener implements View.OnClickListener {

    final ActivityStiffness activity;

    StiffnessBackListener(ActivityStiffness activity_) {
        activity = activity_;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
