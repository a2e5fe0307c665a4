/*
 * Makes a tap on its view behave like a back press by calling onBackPressed on the ActivitySound
 * it holds.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class SoundBackListener implements View.OnClickListener {
    private final ActivitySound activity;

    SoundBackListener(ActivitySound activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
