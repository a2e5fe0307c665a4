package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

/**
 * Empties the four inputs and all four result views. Nothing else on the activity is reset.
 */
class HydraulicClearListener implements View.OnClickListener {

    final ActivityHydraulic activity;

    HydraulicClearListener(ActivityHydraulic activity_) {
        activity = activity_;
    }

    @Override
    public void onClick(View view) {
        activity.firstInput.setText(null);
        activity.secondInput.setText(null);
        activity.thirdInput.setText(null);
        activity.fourthInput.setText(null);
        activity.areaResultText.setText(null);
        activity.resultText1.setText(null);
        activity.resultText2.setText(null);
        activity.resultText3.setText(null);
    }
}
