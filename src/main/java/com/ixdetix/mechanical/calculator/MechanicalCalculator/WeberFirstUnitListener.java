/*
 * Stores the position chosen on ActivityWeber's first unit spinner in unitIndex1 and runs no
 * calculation on selection.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class WeberFirstUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityWeber activity;

    WeberFirstUnitListener(ActivityWeber activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only stores the position. The lists behind the spinners change with the Weber mode, so
        // the index names a unit only within the current list.
        activity.unitIndex1=position;
        // Writes the activity's current resultSuffix to the log at error level under the tag
        // "title"; no state changes.
        Log.e("title",""+ activity.resultSuffix);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
