/*
 * On click, empties the three editInput fields of ActivityModules and its txtResult view, leaving
 * the screen ready for a new calculation.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class ModulesClearListener implements View.OnClickListener {
    private final ActivityModules activity;

    ModulesClearListener(ActivityModules activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.editInput1.setText(null);
        activity.editInput2.setText(null);
        activity.editInput3.setText(null);
        activity.txtResult.setText(null);
    }
}
