/*
 * On click, runs ActivitySpringIndex's calculate, then calls CalculatorUtils.hideKeyboard with the
 * activity's context and the clicked view.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class SpringIndexClickListener implements View.OnClickListener {
  final  ActivitySpringIndex activity;
      SpringIndexClickListener(ActivitySpringIndex activityOther){
        activity = activityOther;
    }
    @Override
    public void onClick(View v) {

        activity. calculate();
        CalculatorUtils.hideKeyboard(activity.context,v);
    }
}
