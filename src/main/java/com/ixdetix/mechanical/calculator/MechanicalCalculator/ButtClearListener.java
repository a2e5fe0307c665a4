/*
 * Resets the form by setting all four input fields and all five answer fields to null text, which
 * shows them empty. Other state of the activity is left as it was.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class ButtClearListener implements View.OnClickListener {
    final ActivityButt activity;

    ButtClearListener(ActivityButt activityButt) {
        this.activity = activityButt;
    }

    public void onClick(View view) {
        this.activity.input.setText(null);
        this.activity.input1.setText(null);
        this.activity.input2.setText(null);
        this.activity.input3.setText(null);
        this.activity.perimeterAnswer.setText(null);
        this.activity.perimeterAnswer1.setText(null);
        this.activity.perimeterAnswer2.setText(null);
        this.activity.perimeterAnswer3.setText(null);
        this.activity.perimeterAnswer4.setText(null);
    }
}
