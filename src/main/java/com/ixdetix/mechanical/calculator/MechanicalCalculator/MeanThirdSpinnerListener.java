/*
 * Copies the position chosen in the third spinner of the mean screen into the activity's
 * resultIndex and nothing more. A cleared selection keeps the old index.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class MeanThirdSpinnerListener  implements  AdapterView.OnItemSelectedListener {
    final ActivityMean activity;

    MeanThirdSpinnerListener(ActivityMean activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected
            (AdapterView<?> parent, View view, int position, long id) {
        activity.resultIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
