/*
 * Clears the gear screen by passing null to setText on the four input fields and both answer
 * views; TextView shows null as empty text.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

/**
 * Empties the four gear inputs and both answer lines.
 */
class LewsGearClearListener implements View.OnClickListener {
    final ActivityLewsGear activity;

    LewsGearClearListener(ActivityLewsGear activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.editCalculate.setText(null);
        this.activity.editCalculate1.setText(null);
        this.activity.editCalculate2.setText(null);
        // The third box is editCalculate4. These are the same four fields the calculate listener
        // checks.
        this.activity.editCalculate4.setText(null);
        // Answers are cleared in the same click, so no old pounds or kilograms stay beside empty
        // inputs.
        this.activity.areaAnswer.setText(null);
        this.activity.perimeterAnswer.setText(null);
    }
}
