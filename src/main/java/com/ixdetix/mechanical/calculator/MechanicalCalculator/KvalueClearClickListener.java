/*
 * Empties the three inputs of ActivityKvalue and its perimeterAnswer result view when clicked,
 * resetting the form for a new calculation.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class KvalueClearClickListener implements View.OnClickListener{
    final ActivityKvalue kvalue;

    KvalueClearClickListener(ActivityKvalue activity) {
        this.kvalue=activity;

    }
    @Override
    public void onClick(View view) {
        kvalue.editCalculate.setText(null);
        kvalue.editCalculate1.setText(null);
        kvalue.editCalculate2.setText(null);
        kvalue.perimeterAnswer.setText(null);

    }
}
