/*
 * Checks the two torque inputs when calculate is pressed and runs ActivityTorque.calculate only if
 * both are usable; otherwise the first failing field shows an error. The keyboard is hidden
 * afterwards in every case.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class TorqueCalculateClickListener implements View.OnClickListener {

    final ActivityTorque activity;

    TorqueCalculateClickListener(ActivityTorque activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Text that is empty or only "-", "." or "-." counts as missing, while "-.5" is accepted.
        if (!TextUtils.isEmpty(activity.firstInput.getText().toString()) && !activity.firstInput.getText().toString().matches("-?\\.?")) {
            if (!TextUtils.isEmpty(activity.secondInput.getText().toString()) && !activity.secondInput.getText().toString().matches("-?\\.?")) {
                activity.calculate();
            } else
                activity.secondInput.setError(activity.getString(R.string.EditTextError));
        } else {
            activity.firstInput.setError(activity.getString(R.string.EditTextError));
        }

        // This activity exposes its context as activityContext rather than context.
        CalculatorUtils.hideKeyboard(activity.activityContext, v);
    }
}
