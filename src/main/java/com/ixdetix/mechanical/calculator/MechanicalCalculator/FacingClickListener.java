/*
 * On click, runs the activity's performFacing, then hides the soft keyboard using the activity's
 * context.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class FacingClickListener implements View.OnClickListener {
    final AvtivityOperation activity;

    FacingClickListener(AvtivityOperation activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.performFacing();
        CalculatorUtils.hideKeyboard(activity.context, view);
    }
}
