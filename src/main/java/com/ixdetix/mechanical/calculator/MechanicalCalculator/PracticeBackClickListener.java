/*
 * Sends a click on the practice screen's back control to the activity's onBackPressed, the same
 * handler the system back key reaches.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class PracticeBackClickListener implements View.OnClickListener {

    final ActivityPractice activity;

    PracticeBackClickListener(ActivityPractice activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
