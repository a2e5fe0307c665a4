/*
 * Goes back from the enlargement screen when its button is clicked, by calling the activity's
 * onBackPressed.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class EnlargementBackClickListener implements View.OnClickListener {
    final ActivityEnlargement activity;

    EnlargementBackClickListener(ActivityEnlargement activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
