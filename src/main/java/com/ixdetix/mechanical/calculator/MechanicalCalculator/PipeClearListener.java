/*
 * Resets the pipe screen by emptying its five inputs and the result text, then returning the
 * formula spinner and all five unit spinners to their first entry.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class PipeClearListener implements View.OnClickListener {
    final ActicityPipe activity;

    PipeClearListener(ActicityPipe activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.firstInput.setText(null);
        this.activity.secondInput.setText(null);
        this.activity.thirdInput.setText(null);
        this.activity.fourthInput.setText(null);
        this.activity.fifthInput.setText(null);
        this.activity.resultText.setText(null);
        // Sets typeSpinner to position 0, the first formula entry; the unit spinners below are
        // reset to their first unit in the same way.
        this.activity.typeSpinner.setSelection(0);
        this.activity.firstUnitSpinner.setSelection(0);
        this.activity.secondUnitSpinner.setSelection(0);
        this.activity.thirdUnitSpinner.setSelection(0);
        this.activity.fourthUnitSpinner.setSelection(0);
        this.activity.fifthUnitSpinner.setSelection(0);
    }
}
