/*
 * Stores the position picked in one of the cavitation screen's spinners in ActivityCavitation's
 * pressureIndexB, where the activity can read it later.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class CavitationSelectionListener implements AdapterView.OnItemSelectedListener {
 final   ActivityCavitation activity;
    CavitationSelectionListener(ActivityCavitation activityOther){
        activity = activityOther;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // AdapterView positions start at zero and follow the order of the adapter's entries.
        activity.pressureIndexB = pos;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
