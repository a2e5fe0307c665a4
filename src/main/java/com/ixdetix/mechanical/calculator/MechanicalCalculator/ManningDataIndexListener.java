/*
 * Keeps the Manning activity's dataIndex equal to the spinner's latest position; the activity
 * reference is the listener's only state.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class ManningDataIndexListener implements AdapterView.OnItemSelectedListener {
    final ActivityManning activity;

    ManningDataIndexListener(ActivityManning activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only records the raw position on the activity. It is an index into this spinner's
        // entries, so reordering that list changes its meaning.
        activity.dataIndex=position;
    }

    /**
     * dataIndex keeps its last value when the selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
