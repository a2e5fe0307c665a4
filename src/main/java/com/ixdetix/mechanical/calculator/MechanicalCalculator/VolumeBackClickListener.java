/*
 * Forwards a back-control click on ActivityVolume to onBackPressed, the same method the system
 * back key triggers.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class VolumeBackClickListener implements View.OnClickListener {
    final  ActivityVolume activity;

    VolumeBackClickListener( ActivityVolume volume) {
        this.activity = volume;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
