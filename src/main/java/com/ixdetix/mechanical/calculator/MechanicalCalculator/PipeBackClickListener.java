/*
 * Makes a click act like the system back action by calling onBackPressed on the ActicityPipe it
 * was given.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class PipeBackClickListener implements View.OnClickListener {
    final ActicityPipe pipe;


    PipeBackClickListener(ActicityPipe activityPipe) {
        this.pipe = activityPipe;
    }

    @Override
    public void onClick(View view) {
        pipe.onBackPressed();
    }
}
