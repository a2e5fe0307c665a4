/*
 * Resets the V-belt screen by emptying the three input fields and the result view of the
 * ActivityBelt it was built with.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class BeltClearClickListener implements View.OnClickListener {
    final ActivityBelt activity;

    BeltClearClickListener(ActivityBelt belt) {
        this.activity = belt;
    }

    public void onClick(View view) {
        this.activity.firstInput.setText(null);
        this.activity.secondInput.setText(null);
        this.activity.thirdInput.setText(null);
        this.activity.resultText.setText(null);
    }
}
