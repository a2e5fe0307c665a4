/*
 * Empties both inputs and the result view of ActivityEnlargement when clicked; the activity's
 * stored value field is left unchanged.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class EnlargementClearClickListener implements View.OnClickListener{
    final ActivityEnlargement enlargement;

    EnlargementClearClickListener(ActivityEnlargement activity) {
        this.enlargement=activity;

    }
    @Override
    public void onClick(View view) {
        enlargement.firstInput.setText(null);
        enlargement.secondInput.setText(null);
        enlargement.resultView.setText(null);
    }
}
