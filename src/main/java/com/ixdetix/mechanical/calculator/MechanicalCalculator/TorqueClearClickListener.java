/*
 * Resets the torque screen: both inputs and the result view are emptied, and the first-unit,
 * torque-type and second-unit spinners go back to their first entries.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class TorqueClearClickListener implements View.OnClickListener {

    final ActivityTorque activity;

    TorqueClearClickListener(ActivityTorque activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.firstInput.setText(null);
        activity.secondInput.setText(null);
        activity.resultView.setText(null);
        activity.firstUnitSpinner.setSelection(0);
        activity.torqueTypeSpinner.setSelection(0);
        activity.secondUnitSpinner.setSelection(0);
    }

}
