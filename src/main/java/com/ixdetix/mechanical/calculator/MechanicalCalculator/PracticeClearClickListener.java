/*
 * Resets the practice screen by blanking its five inputs and the result text, then returning all
 * six spinners, including the type spinner, to position 0.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class PracticeClearClickListener implements View.OnClickListener {
    final ActivityPractice activity;

    PracticeClearClickListener(ActivityPractice activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.firstInput.setText(null);
        activity.secondInput.setText(null);
        activity.thirdInput.setText(null);
        activity.fourthInput.setText(null);
        activity.fifthInput.setText(null);
        activity.resultText.setText(null);

        // Changing a selection can fire that spinner's item-selected listener, so any state those
        // listeners keep follows this reset.
        activity.firstSpinner.setSelection(0);
        activity.typeSpinner.setSelection(0);
        activity.secondSpinner.setSelection(0);
        activity.thirdSpinner.setSelection(0);
        activity.fourthSpinner.setSelection(0);
        activity.fifthSpinner.setSelection(0);

    }
}
