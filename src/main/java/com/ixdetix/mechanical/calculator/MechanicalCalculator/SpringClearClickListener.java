/*
 * Empties the three spring inputs and both result views, so no old lb/inch or kg/mm value stays on
 * screen after a reset.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class SpringClearClickListener implements View.OnClickListener {
    final ActivitySpringCalculator activity;

    SpringClearClickListener(ActivitySpringCalculator activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.input1.setText(null);
        activity.input2.setText(null);
        activity.input3.setText(null);
        activity.result2.setText(null);
        activity.result1.setText(null);
    }
}
