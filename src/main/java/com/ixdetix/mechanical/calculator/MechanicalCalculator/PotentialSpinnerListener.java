/*
 * Keeps the activity's selected unit in step with the spinner, storing both its position and its
 * displayed text.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class PotentialSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityPotential activity;

    PotentialSpinnerListener(ActivityPotential activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedUnit = position;
        // The label comes from the adapter item's toString(), so it is whatever text the spinner
        // shows at that position.
        activity.unitLabel = parent.getItemAtPosition(position).toString();
        // Logs the label at error level under the tag "title". The empty-string prefix makes the
        // message a String.
        Log.e("title", "" + activity.unitLabel);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
