/*
 * Copies the flow spinner's choice into ActivityDynamic as a position and as the item's text, then
 * logs the text under the tag "title".
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the picked position in flowUnitIndex and its label in firstUnit; choosing an item triggers
 * no recalculation.
 */
class DynamicFlowUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityDynamic activity;

    DynamicFlowUnitListener(ActivityDynamic activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        activity.flowUnitIndex = position;
        // Both fields are written together here, so after each selection firstUnit and
        // flowUnitIndex describe the same item.
        activity.firstUnit = adapterView.getItemAtPosition(position).toString();
        Log.e("title", "" + activity.firstUnit);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
