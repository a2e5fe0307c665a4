/*
 * Guards the practice calculation by checking the five inputs in order from first to fifth, and
 * runs the activity's calculate only when all of them pass. The first field found empty, or
 * holding only "-", "." or "-.", receives the error string, and the fields after it are not
 * checked. The keyboard is hidden afterwards, whatever the outcome.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class PracticeSubmitListener implements View.OnClickListener {
    final ActivityPractice activity;

    PracticeSubmitListener(ActivityPractice activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The regex has to match the whole text, so "-5" and ".5" pass while a bare sign or
        // decimal point fails.
        if (!TextUtils.isEmpty(activity.firstInput.getText().toString()) && !activity.firstInput.getText().toString().matches("-?\\.?")) {
            if (!TextUtils.isEmpty(activity.secondInput.getText().toString()) && !activity.secondInput.getText().toString().matches("-?\\.?")) {
                if (!TextUtils.isEmpty(activity.thirdInput.getText().toString()) && !activity.thirdInput.getText().toString().matches("-?\\.?")) {
                    if (!TextUtils.isEmpty(activity.fourthInput.getText().toString()) && !activity.fourthInput.getText().toString().matches("-?\\.?")) {
                        if (!TextUtils.isEmpty(activity.fifthInput.getText().toString()) && !activity.fifthInput.getText().toString().matches("-?\\.?")) {
                            activity.calculate();
                        } else activity.fifthInput.setError(activity.getString(R.string.EditTextError));
                    } else activity.fourthInput.setError(activity.getString(R.string.EditTextError));
                } else activity.thirdInput.setError(activity.getString(R.string.EditTextError));
            } else activity.secondInput.setError(activity.getString(R.string.EditTextError));
        } else activity.firstInput.setError(activity.getString(R.string.EditTextError));
        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
