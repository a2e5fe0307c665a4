/*
 * Records the selected position in ActivityCauchy.velocityUnitIndex and logs the current
 * unitSuffix. The index is only a position in whatever list the spinner holds at that moment, so
 * its unit depends on the active mode.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class CauchyVelocityUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityCauchy activity;

    CauchyVelocityUnitListener(ActivityCauchy activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the index changes here. The labels and unitSuffix are set by the mode listener, so
        // the log shows the current mode's suffix.
        activity.velocityUnitIndex=position;
        Log.e("title", activity.unitSuffix+"");
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
