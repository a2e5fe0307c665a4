/*
 * On click, blanks the four input fields and the answer view of ActivityDifferential, removing
 * both the entries and any result shown by the calc listener.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class DifferentialClearListener implements View.OnClickListener {
    private final ActivityDifferential activity;

    DifferentialClearListener(ActivityDifferential activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.inputField1.setText(null);
        activity.inputField2.setText(null);
        activity.inputField3.setText(null);
        activity.inputField4.setText(null);
        activity.answerView.setText(null);
    }
}
