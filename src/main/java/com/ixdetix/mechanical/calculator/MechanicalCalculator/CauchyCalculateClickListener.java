/*
 * Checks the activity's three numeric inputs before asking it to compute a result, and hides the
 * soft keyboard after every tap, whether or not the checks passed.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class CauchyCalculateClickListener implements View.OnClickListener {
    final ActivityCauchy activity;

    CauchyCalculateClickListener(ActivityCauchy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A field fails if it is empty or if the regex matches its whole text, which happens only
        // for "-", "." or "-.". Only the first failing field gets an error, so the user fixes one
        // at a time.
        if (TextUtils.isEmpty(activity.firstInput.getText().toString()) || activity.firstInput.getText().toString().matches("-?\\.?")) {
            activity.firstInput.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.secondInput.getText().toString()) || activity.secondInput.getText().toString().matches("-?\\.?")) {
            activity.secondInput.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.thirdInput.getText().toString()) || activity.thirdInput.getText().toString().matches("-?\\.?")) {
            activity.thirdInput.setError(activity.getString(R.string.EditTextError));
        } else {
            // Reached only when all three fields hold more than a bare sign or point.
            activity.updateResult();
        }
        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
