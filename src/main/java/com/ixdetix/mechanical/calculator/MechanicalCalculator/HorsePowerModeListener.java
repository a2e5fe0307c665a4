/*
 * Switches the horsepower screen between three formulas when a mode is chosen. The position
 * becomes formulaType, and the two input labels, the result unit and the visibility of the two
 * extra spinners are set to match. Positions 0 and 1 have their own branch, and any other position
 * takes the third.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class HorsePowerModeListener implements AdapterView.OnItemSelectedListener {
    final ActivityCalculateHorsePower activity;

    HorsePowerModeListener(ActivityCalculateHorsePower activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(
            AdapterView<?> parent, View view, int position, long id) {
        activity.formulaType = position;
        // Each branch sets its own unit, so this default is always replaced.
        activity.unit = " Horsepower";
        // Mode 0 reports in Horsepower and hides both extra spinners.
        if (activity.formulaType == 0) {
            activity.label.setText("Torque:");
            activity.label1.setText("Speed:");
            activity.unit = " Horsepower";
            activity.dataSpinner.setVisibility(View.GONE);
            activity.dataSpinner1.setVisibility(View.GONE);
        } else if (activity.formulaType == 1) {
            activity.label.setText("Horsepower:");
            activity.label1.setText("Speed:");
            activity.unit = " Pound-Foot";
            activity.dataSpinner1.setVisibility(View.GONE);
            activity.dataSpinner.setVisibility(View.VISIBLE);
        } else {
            activity.label.setText("Horsepower:");
            activity.label1.setText("Torque:");
            activity.unit = " Revolution Per Minute";
            activity.dataSpinner.setVisibility(View.VISIBLE);
            activity.dataSpinner1.setVisibility(View.GONE);
        }
        Log.e("title", activity.unit + "");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
