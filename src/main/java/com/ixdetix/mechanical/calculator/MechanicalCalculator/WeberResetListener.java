/*
 * Returns the Weber screen to its starting state. All four inputs and the result are emptied, and
 * all five spinners go back to their first entry.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class WeberResetListener implements View.OnClickListener {
    final ActivityWeber activity;

    WeberResetListener(ActivityWeber activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.valueInput1.setText(null);
        activity.valueInput2.setText(null);
        activity.valueInput3.setText(null);
        activity.valueInput4.setText(null);
        activity.resultText.setText(null);
        // setSelection can trigger a spinner's item-selected listener when the position actually
        // changes, so setup tied to those spinners may run again for position 0.
        activity.typeSpinner.setSelection(0);
        activity.firstSpinner.setSelection(0);
        activity.secondSpinner.setSelection(0);
        activity.thirdSpinner.setSelection(0);
        activity.fourthSpinner.setSelection(0);
    }
}
