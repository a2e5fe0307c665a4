package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Records the pipe screen's force unit choice.
 */
class PipeSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActicityPipe pipe;

    PipeSpinnerListener(ActicityPipe activityPipe) {
        this.pipe = activityPipe;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Only forceUnitIndex changes here. The log prints unitSuffix, which this spinner never
        // alters.
        pipe.forceUnitIndex = i;
        Log.e("title",""+ pipe.unitSuffix);
    }
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
