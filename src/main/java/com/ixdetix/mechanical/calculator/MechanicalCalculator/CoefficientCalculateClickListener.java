/*
 * Validates the three coefficient inputs in order and asks the activity to calculate only when all
 * three pass. The first failing field gets the error string and the later fields are not checked.
 * The keyboard is hidden in every case.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class CoefficientCalculateClickListener implements View.OnClickListener {
    final ActivityCoefficient activity;

    CoefficientCalculateClickListener(ActivityCoefficient activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An entry fails when it is empty or when the whole text matches -?\.?, that is a bare
        // "-", "." or "-.", since none of these is a number.
        if (!TextUtils.isEmpty(activity.inputFirst.getText().toString()) && !activity.inputFirst.getText().toString().matches("-?\\.?")) {
            if (!TextUtils.isEmpty(activity.inputSecond.getText().toString()) && !activity.inputSecond.getText().toString().matches("-?\\.?")) {
                if (!TextUtils.isEmpty(activity.inputThird.getText().toString()) && !activity.inputThird.getText().toString().matches("-?\\.?")) {
                    activity.calculate();
                } else activity.inputThird.setError(activity.getString(R.string.EditTextError));
            } else activity.inputSecond.setError(activity.getString(R.string.EditTextError));
        } else activity.inputFirst.setError(activity.getString(R.string.EditTextError));
        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
