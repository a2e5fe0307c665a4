/*
 * Resets the activity's form: the three inputs and the result view are emptied, and all four
 * spinners go back to their first entry.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class CauchyClearClickListener implements View.OnClickListener {
    final ActivityCauchy activity;

    CauchyClearClickListener(ActivityCauchy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passing null to setText leaves the field showing empty text.
        activity.firstInput.setText(null);
        activity.secondInput.setText(null);
        activity.thirdInput.setText(null);
        activity.resultView.setText(null);
        activity.typeSpinner.setSelection(0);
        activity.velocitySpinner.setSelection(0);
        activity.dataSpinner.setSelection(0);
        activity.data1Spinner.setSelection(0);
    }
}
