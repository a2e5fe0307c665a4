package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the picked position in typeIndex and its label in firstUnit; choosing an item triggers no
 * recalculation.
 */
class DynamicSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityDynamic activity;

    DynamicSpinnerListener(ActivityDynamic activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        activity.typeIndex = position;
        activity.firstUnit = adapterView.getItemAtPosition(position).toString();
        Log.e("title", "" + activity.firstUnit);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
