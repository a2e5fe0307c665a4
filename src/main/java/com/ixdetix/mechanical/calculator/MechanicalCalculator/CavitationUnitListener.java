/*
 * Stores the position picked in a second cavitation spinner in ActivityCavitation's
 * pressureIndexA, next to pressureIndexB, which CavitationSelectionListener sets.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class CavitationUnitListener implements AdapterView.OnItemSelectedListener {
  final  ActivityCavitation activity;
    CavitationUnitListener(ActivityCavitation activityOther){
        activity=activityOther;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        activity.pressureIndexA = pos;
        // Logs unitSuffix, the current mode's unit, at error level; the position just stored is
        // not logged.
        Log.e("title",""+activity.unitSuffix);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
