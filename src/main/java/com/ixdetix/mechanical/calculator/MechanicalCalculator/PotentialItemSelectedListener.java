/*
 * Keeps ActivityPotential's lengthUnit equal to the zero-based position picked in its spinner, so
 * the activity can read the unit index from a field.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class PotentialItemSelectedListener implements AdapterView.OnItemSelectedListener {
  final   ActivityPotential activity;
  PotentialItemSelectedListener(ActivityPotential activityOther){
      activity = activityOther;
  }
    public void onItemSelected(AdapterView<?> parent,
                               View view, int pos, long id) {


        activity.lengthUnit = pos;
    }

    /**
     * Left empty: lengthUnit keeps its last value.
     */
    public void onNothingSelected(AdapterView<?> parent) {
        // Another interface callback
    }
}
