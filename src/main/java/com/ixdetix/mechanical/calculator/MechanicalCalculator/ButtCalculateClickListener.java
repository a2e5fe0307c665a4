/*
 * Validates four numeric fields on ActivityButt, derives five thickness figures from them and
 * passes them to showResults. The keyboard is hidden after every tap, whether or not validation
 * passed.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class ButtCalculateClickListener implements View.OnClickListener {
    final ActivityButt activity;

    ButtCalculateClickListener(ActivityButt activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Fields are checked in order, and only the first bad one is flagged. The pattern catches
        // near-empty text such as "-", "." or "-.", which Float.parseFloat would reject.
        if (TextUtils.isEmpty(activity.input.getText().toString()) || activity.input.getText().toString().matches("-?\\.?")) {
            activity.input.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.input1.getText().toString()) || activity.input1.getText().toString().matches("-?\\.?")) {
            activity.input1.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.input2.getText().toString()) || activity.input2.getText().toString().matches("-?\\.?")) {
            activity.input2.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.input3.getText().toString()) || activity.input3.getText().toString().matches("-?\\.?")) {
            activity.input3.setError(activity.getString(R.string.EditTextError));
        } else {
            float radiusFloat = Float.parseFloat(activity.input.getText().toString());
            float heightDiffFloat = Float.parseFloat(activity.input1.getText().toString());
            float tensileFloat = Float.parseFloat(activity.input2.getText().toString());
            float yieldFloat = Float.parseFloat(activity.input3.getText().toString());
            // Example: radius 2, height difference 5 and tensile 100 give 100 / 10 * 0.01 = 0.1. A
            // zero radius or height difference yields Infinity or NaN rather than an exception.
            double thicknessValue = (tensileFloat / (radiusFloat * heightDiffFloat)) * (1.00 / 100);
            double thicknessYieldValue = (yieldFloat / (radiusFloat * heightDiffFloat)) * (1.00 / 100);

            double corrosionAllowance = thicknessValue / 2;

            // Combines half the first value with the second one
            double shellValue = Math.sqrt(Math.pow(corrosionAllowance, 2) + Math.pow(thicknessYieldValue, 2));
            // Continuing the example with yield 50: the yield value is 0.05, the half value is
            // 0.05, shellValue is sqrt(0.0025 + 0.0025) ≈ 0.0707, and the total is about 0.1207.
            double shellThicknessValue = shellValue + corrosionAllowance;
            activity.showResults(thicknessValue, thicknessYieldValue,
                    corrosionAllowance, shellValue, shellThicknessValue);
        }
        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
