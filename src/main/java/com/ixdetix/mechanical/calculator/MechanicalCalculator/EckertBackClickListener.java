/*
 * Makes a clicked view act as a back button by calling ActivityEckert's onBackPressed.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class EckertBackClickListener implements View.OnClickListener{
  final   ActivityEckert activity;
  EckertBackClickListener (ActivityEckert activityOther){
      activity=activityOther;
  }
    @Override
    public void onClick(View v) {
        activity. onBackPressed();

    }
}
