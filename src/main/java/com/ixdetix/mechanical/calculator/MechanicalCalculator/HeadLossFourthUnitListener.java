/*
 * Copies the selected spinner position into the head-loss activity's fourthUnitIndex.
 * HeadLossFormulaListener gives fourthUnitSpinner head_loss_data1 under formula 0 and the final
 * branch but manning_data1 under formulas 1 and 2, so one position can name different units.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class HeadLossFourthUnitListener implements AdapterView.OnItemSelectedListener {
    final ActivityHeadLoss activity;

    HeadLossFourthUnitListener(ActivityHeadLoss activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the index only; the result changes on the next calculate click.
        activity.fourthUnitIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
