/*
 * Routes a click on the back control of ActivityStrain to its onBackPressed, the same method the
 * system back key triggers.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class StrainBackClickListener implements View.OnClickListener {
    final ActivityStrain activity;

    StrainBackClickListener(ActivityStrain strain) {
        this.activity = strain;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
