/*
 * Checks ActivityPotential's first input, then its second, and calls calculate only when both hold
 * usable text. The keyboard is hidden whatever the outcome.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class PotentialCalculateClickListener implements View.OnClickListener {
  final  ActivityPotential activity;
    PotentialCalculateClickListener(ActivityPotential activityOther){
        activity = activityOther;
    }
    @Override
    public void onClick(View v) {
        // The pattern also rejects "-", "." and "-.", since none of them contains a digit. When
        // the first field fails, only it gets the error, and the second field is not checked.
        if (TextUtils.isEmpty(activity.firstInput.getText().toString()) || (activity.firstInput.getText().toString()).matches("-?\\.?")) {
            activity. firstInput.setError(activity.   getString(R.string.EditTextError));

        } else {

            if (TextUtils.isEmpty(activity. secondInput.getText().toString()) || (activity. secondInput.getText().toString()).matches("-?\\.?")) {

                activity.secondInput.setError(activity.  getString(R.string.EditTextError));
            } else {
                activity.calculate();
            }
        }
        // Reached on every path, including after a validation error.
        CalculatorUtils.hideKeyboard(activity.context,v);
    }
}
