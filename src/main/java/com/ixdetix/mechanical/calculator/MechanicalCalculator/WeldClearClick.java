/*
 * Click handler that resets the weld screen. It empties all five inputs and the five perimeterAns
 * answer views, so the next calculation starts from blank fields.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class WeldClearClick implements View.OnClickListener {
    final ActivityWeld activity;

    WeldClearClick(ActivityWeld activityWeld) {
        this.activity = activityWeld;
    }

    @Override
    public void onClick(View v) {
        this.activity.editCalculate.setText(null);
        this.activity.editCalculate1.setText(null);
        this.activity.editCalculate2.setText(null);
        this.activity.editCalculate3.setText(null);
        this.activity.editCalculate4.setText(null);
        this.activity.perimeterAns.setText(null);
        this.activity.perimeterAns1.setText(null);
        this.activity.perimeterAns2.setText(null);
        this.activity.perimeterAns3.setText(null);
        this.activity.perimeterAns4.setText(null);
    }
}
