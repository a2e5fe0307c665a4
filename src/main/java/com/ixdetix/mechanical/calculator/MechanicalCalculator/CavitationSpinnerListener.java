/*
 * Stores the position chosen in a cavitation screen spinner into ActivityCavitation.lengthIndex;
 * clearing the selection leaves the stored index unchanged.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class CavitationSpinnerListener implements AdapterView.OnItemSelectedListener {

    final ActivityCavitation activity;

    CavitationSpinnerListener(ActivityCavitation activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is zero-based and follows the item order of the spinner's adapter.
        activity.lengthIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
