/*
 * Writes the zero-based position from one practice screen spinner into firstIndex, overwriting any
 * earlier value.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Stores its spinner's position in firstIndex. The log line prints the current unit suffix, not
 * the new index.
 */
class PracticeFirstUnitListener implements AdapterView.OnItemSelectedListener {

    /**
     * Activity that owns firstIndex and unitSuffix; it is set once by the constructor.
     */
    final ActivityPractice activity;

    PracticeFirstUnitListener(ActivityPractice activity_) {
        activity = activity_;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.firstIndex = position;
        // The log runs after the index is stored, at error level under the tag "title".
        Log.e("title", "" + activity.unitSuffix);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
