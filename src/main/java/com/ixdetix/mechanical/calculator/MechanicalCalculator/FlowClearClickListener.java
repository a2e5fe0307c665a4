/*
 * Resets ActivityFlow's form: it clears both inputs and the result text, then moves the two unit
 * spinners and the type spinner back to their first entries.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class FlowClearClickListener implements View.OnClickListener {
    final ActivityFlow activity;

    FlowClearClickListener(ActivityFlow activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.firstInput.setText(null);
        activity.secondInput.setText(null);
        activity.resultView.setText(null);
        activity.unitSpinner1.setSelection(0);
        activity.typeSpinner.setSelection(0);
        activity.unitSpinner2.setSelection(0);
    }
}
