/*
 * Empties all eight text views of ActivityVolume, which are the three input fields and the five
 * result views; setText(null) displays as empty text.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class VolumeClearClickListener implements View.OnClickListener {
    final ActivityVolume activity;

    VolumeClearClickListener(ActivityVolume volume) {
        this.activity = volume;
    }

    public void onClick(View view) {
        this.activity.valueInput1.setText(null);
        this.activity.valueInput2.setText(null);
        this.activity.valueInput3.setText(null);
        this.activity.resultText1.setText(null);
        this.activity.resultText2.setText(null);
        this.activity.resultText3.setText(null);
        this.activity.resultText4.setText(null);
        this.activity.resultText5.setText(null);
    }
}
