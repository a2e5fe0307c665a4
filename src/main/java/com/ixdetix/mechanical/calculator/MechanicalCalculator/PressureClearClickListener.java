/*
 * Resets ActivityPressure's form: it empties the two value fields and the result text, and returns
 * both unit spinners and the pressure type spinner to their first entries.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class PressureClearClickListener implements View.OnClickListener {
    final ActivityPressure activity;

    PressureClearClickListener(ActivityPressure activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.valueInput.setText(null);
        activity.secondValueInput.setText(null);
        activity.resultText.setText(null);
        activity.unitSpinner1.setSelection(0);
        activity.pressureTypeSpinner.setSelection(0);
        activity.unitSpinner2.setSelection(0);
    }
}
