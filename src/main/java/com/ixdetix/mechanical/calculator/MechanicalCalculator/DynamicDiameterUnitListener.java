/*
 * Copies the diameter spinner's choice into ActivityDynamic twice, once as a position and once as
 * the item's text, then logs that text at error level.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the picked position in diameterUnitIndex and its label in secondUnit; choosing an item
 * triggers no recalculation.
 */
class DynamicDiameterUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityDynamic activity;

    DynamicDiameterUnitListener(ActivityDynamic activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        activity.diameterUnitIndex = position;
        // The adapter item's toString is stored, so secondUnit holds that item's text while
        // diameterUnitIndex holds its position.
        activity.secondUnit = adapterView.getItemAtPosition(position).toString();
        Log.e("title", "" + activity.secondUnit);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
