/*
 * On click, runs AvtivityOperation.calculateResults and then hides the keyboard through the
 * activity's context; the result logic lives in the activity.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class OperationResultsCalcListener implements View.OnClickListener {
    private final AvtivityOperation activity;

    OperationResultsCalcListener(AvtivityOperation activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.calculateResults();
        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
