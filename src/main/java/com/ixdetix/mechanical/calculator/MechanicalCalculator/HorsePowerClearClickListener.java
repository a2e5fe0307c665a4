/*
 * Empties both horsepower inputs and the result text when the clear button is pressed; passing
 * null makes a TextView show empty text.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class HorsePowerClearClickListener implements View.OnClickListener {

    final ActivityHorsePower activity;

    HorsePowerClearClickListener(ActivityHorsePower activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.firstInput.setText(null);
        activity.secondInput.setText(null);
        activity.resultText.setText(null);
    }

}
