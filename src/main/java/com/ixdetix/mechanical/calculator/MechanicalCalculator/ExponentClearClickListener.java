/*
 * Empties the seven exponent inputs and the result view, which returns the screen to a blank form.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class ExponentClearClickListener implements View.OnClickListener {
    final ActivityExponent activity;

    ExponentClearClickListener(ActivityExponent activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.firstInput.setText(null);
        activity.secondInput.setText(null);
        activity.thirdInput.setText(null);
        activity.fourthInput.setText(null);
        activity.fifthInput.setText(null);
        activity.sixthInput.setText(null);
        activity.seventhInput.setText(null);
        activity.resultView.setText(null);

    }
}
