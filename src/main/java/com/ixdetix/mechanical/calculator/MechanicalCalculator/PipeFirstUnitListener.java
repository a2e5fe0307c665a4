/*
 * Copies the selected spinner position into firstUnitIndex on the ActicityPipe instance it was
 * built with, then logs that activity's current unitSuffix at error level.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Records the pipe screen's force unit choice.
 */
class PipeFirstUnitListener implements AdapterView.OnItemSelectedListener {
    /**
     * Set once in the constructor.
     */
    final ActicityPipe pipe;

    PipeFirstUnitListener(ActicityPipe activityPipe) {
        this.pipe = activityPipe;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Only firstUnitIndex changes here. The log prints unitSuffix, which this spinner never
        // alters.
        pipe.firstUnitIndex = i;
        Log.e("title",""+ pipe.unitSuffix);
    }
    /**
     * No selection leaves firstUnitIndex untouched.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
