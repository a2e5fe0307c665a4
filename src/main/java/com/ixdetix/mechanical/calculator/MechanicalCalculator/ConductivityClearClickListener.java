/*
 * Empties the input field and all five result views of ActivityConductivity. The activity's
 * cachedValue and selectedIndex are left unchanged, so the chosen unit survives a clear.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class ConductivityClearClickListener implements View.OnClickListener {
    final ActivityConductivity activity;

    ConductivityClearClickListener(ActivityConductivity conductivity) {
        this.activity = conductivity;
    }

    public void onClick(View view) {
        this.activity.resultView1.setText(null);
        this.activity.resultView2.setText(null);
        this.activity.resultView3.setText(null);
        this.activity.resultView4.setText(null);
        this.activity.resultView5.setText(null);
        this.activity.inputValue.setText(null);
    }
}
