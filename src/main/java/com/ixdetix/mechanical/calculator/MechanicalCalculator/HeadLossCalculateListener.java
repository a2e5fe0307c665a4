/*
 * Validates the head-loss screen's eight input fields in order when tapped, and hands off to the
 * activity's calculate method only once every field holds more than a bare sign or decimal point.
 * The fields go through one else-if chain, so the first failing field gets an error marker and the
 * later ones are not checked on that tap. The keyboard is hidden afterwards whether or not the
 * calculation ran.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class HeadLossCalculateListener implements View.OnClickListener {
    final ActivityHeadLoss activity;

    HeadLossCalculateListener(ActivityHeadLoss activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // String.matches needs the whole text to fit the pattern, so besides empty text it rejects
        // only "-", "." and "-."; inputs such as "-.5" or "3" pass this check.
        if (TextUtils.isEmpty(activity.firstInput.getText().toString())
                || activity.firstInput.getText().toString().matches("-?\\.?")) {
            activity.firstInput.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.secondInput.getText().toString())
                || activity.secondInput.getText().toString().matches("-?\\.?")) {
            activity.secondInput.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.thirdInput.getText().toString())
                || activity.thirdInput.getText().toString().matches("-?\\.?")) {
            activity.thirdInput.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.fourthInput.getText().toString())
                || activity.fourthInput.getText().toString().matches("-?\\.?")) {
            activity.fourthInput.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.fifthInput.getText().toString())
                || activity.fifthInput.getText().toString().matches("-?\\.?")) {
            activity.fifthInput.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.sixthInput.getText().toString())
                || activity.sixthInput.getText().toString().matches("-?\\.?")) {
            activity.sixthInput.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.seventhInput.getText().toString())
                || activity.seventhInput.getText().toString().matches("-?\\.?")) {
            activity.seventhInput.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.eighthInput.getText().toString())
                || activity.eighthInput.getText().toString().matches("-?\\.?")) {
            activity.eighthInput.setError(activity.getString(R.string.EditTextError));
        } else {
            // Reached only when none of the eight checks failed.
            activity.calculate();
        }
        // Runs after every branch, so the keyboard closes even when an error marker was set.
        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
