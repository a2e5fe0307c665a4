/*
 * Writes each reported position into ActivityCoefficient.firstUnitIndex without recalculating. The
 * value is a 0-based position in the spinner's current list, not a unit value.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Records the coefficient screen's first unit choice.
 */
class CoefficientFirstUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityCoefficient coefficient;
    CoefficientFirstUnitListener(ActivityCoefficient activityCoefficient) {
        this.coefficient = activityCoefficient;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Only firstUnitIndex changes here. The log prints unitSuffix, which this spinner never
        // alters.
        coefficient.firstUnitIndex = i;
        Log.e("title",""+ coefficient.unitSuffix);
    }
    /**
     * A cleared selection leaves firstUnitIndex at its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
