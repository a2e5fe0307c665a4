/*
 * Click handler that empties the five stiffness inputs and the result text; the type spinner and
 * selectedType keep their values.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class StiffnessClearListener implements View.OnClickListener {

    final ActivityStiffness activity;

    StiffnessClearListener(ActivityStiffness activity_) {
        activity = activity_;
    }

    @Override
    public void onClick(View view) {
        // A null text shows as an empty field.
        activity.firstInput.setText(null);
        activity.secondInput.setText(null);
        activity.thirdInput.setText(null);
        activity.fourthInput.setText(null);
        activity.fifthInput.setText(null);
        activity.resultText.setText(null);
    }
}
