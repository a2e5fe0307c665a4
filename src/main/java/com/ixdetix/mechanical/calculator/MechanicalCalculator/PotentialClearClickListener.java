/*
 * Empties ActivityPotential's three inputs and its result text when clicked; the selected length
 * unit is left unchanged.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class PotentialClearClickListener  implements View.OnClickListener {
 final   ActivityPotential activity;
    PotentialClearClickListener(ActivityPotential activityOther){
        activity = activityOther;
    }
    @Override
    public void onClick(View v) {
        // Passing null makes each view show empty text.
        activity.     firstInput.setText(null);

        activity.    secondInput.setText(null);
        activity.    thirdInput.setText(null);

        activity.   resultText.setText(null);

    }
}
