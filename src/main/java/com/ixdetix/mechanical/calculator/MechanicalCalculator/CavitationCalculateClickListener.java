/*
 * Runs when the cavitation calculate button is pressed: it checks the four inputs in order and
 * calls ActivityCavitation.updateResult only when all four hold usable text. The keyboard is
 * hidden afterwards whether or not the check passed.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class CavitationCalculateClickListener implements View.OnClickListener {

    final ActivityCavitation activity;

    CavitationCalculateClickListener(ActivityCavitation activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // String.matches must match the whole text, so "-", "." and "-." are rejected just like
        // empty text, while "-.5" passes. The checks stop at the first failing field, and only
        // that field gets the error message.
        if (!TextUtils.isEmpty(activity.firstInput.getText().toString()) && !activity.firstInput.getText().toString().matches("-?\\.?")) {
            if (!TextUtils.isEmpty(activity.secondInput.getText().toString()) && !activity.secondInput.getText().toString().matches("-?\\.?")) {
                if (!TextUtils.isEmpty(activity.thirdInput.getText().toString()) && !activity.thirdInput.getText().toString().matches("-?\\.?")) {
                    if (!TextUtils.isEmpty(activity.fourthInput.getText().toString()) && !activity.fourthInput.getText().toString().matches("-?\\.?")) {
                        activity.updateResult();
                    } else {
                        activity.fourthInput.setError(activity.getString(R.string.EditTextError));
                    }
                } else {
                    activity.thirdInput.setError(activity.getString(R.string.EditTextError));
                }
            } else {
                activity.secondInput.setError(activity.getString(R.string.EditTextError));
            }
        } else {
            activity.firstInput.setError(activity.getString(R.string.EditTextError));
        }

        CalculatorUtils.hideKeyboard(activity.context, v);
    }

}
