/*
 * Resets the form by setting the three inputs and all four result views to null text, which shows
 * them empty.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class PusPullClearListener implements View.OnClickListener {
    final ActivityPusPull activity;

    PusPullClearListener(ActivityPusPull activityPusPull) {
        this.activity = activityPusPull;
    }

    public void onClick(View view) {
        this.activity.inputValue1.setText(null);
        this.activity.inputValue2.setText(null);
        this.activity.inputValue3.setText(null);
        this.activity.areaResult.setText(null);
        this.activity.perimeterResult1.setText(null);
        this.activity.perimeterResult2.setText(null);
        this.activity.perimeterResult3.setText(null);
    }
}
