/*
 * Makes a click act like the system back action by calling onBackPressed on the ActivityVaries it
 * was given.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class VariesBackClickListener  implements View.OnClickListener{

    final ActivityVaries varies;
    VariesBackClickListener(ActivityVaries activity) {
        varies=activity;
    }
    @Override
    public void onClick(View view) {
        varies.onBackPressed();
    }
}
