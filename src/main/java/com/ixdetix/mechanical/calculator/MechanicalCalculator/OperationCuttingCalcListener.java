/*
 * On click, runs AvtivityOperation.performCutting, then hides the keyboard via the activity's
 * context; the cutting calculation itself lives in the activity.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class OperationCuttingCalcListener implements View.OnClickListener {
    private final AvtivityOperation activity;

    OperationCuttingCalcListener(AvtivityOperation activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.performCutting();
        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
