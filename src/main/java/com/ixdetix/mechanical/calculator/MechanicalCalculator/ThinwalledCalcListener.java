/*
 * Reads five numbers from ActivityThinwalled, computes three results and hands them to the
 * activity's showResults for display. Fields are checked in order, and the first empty or
 * sign-only one gets the error, so nothing is computed on that click. The keyboard is hidden every
 * time.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class ThinwalledCalcListener implements View.OnClickListener {
    private final ActivityThinwalled activity;

    ThinwalledCalcListener(ActivityThinwalled activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        float value1, value2, value3, value4, value5;
        double result1, result2, result3;

        // Text that is empty or just "-", "." or "-." is refused, since parseFloat would throw on
        // it.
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
        } else {
            value1 = Float.parseFloat(activity.firstInput.getText().toString());
            value2 = Float.parseFloat(activity.secondInput.getText().toString());
            value3 = Float.parseFloat(activity.thirdInput.getText().toString());
            value4 = Float.parseFloat(activity.fourthInput.getText().toString());
            value5 = Float.parseFloat(activity.fifthInput.getText().toString());

            // All float arithmetic, widened to double only on assignment. With value1 = 10, value2
            // = 1 and value5 = 2, it gives 20 / 2 = 10.
            result1 = (value5 * value1) / (2 * value2);

            // The cast widens the float product, so the rest is double. Adding value3 = 100 and
            // value4 = 0.5, it gives 200 × 0.5 / 200 = 0.5.
            result2 = ((double) (value5 * value1 * value1) * (1 - value4)) / (value3 * 2 * value2);

            // Same inputs: 4 × π × 10000 × 0.5 / 100 = 200π ≈ 628.32.
            result3 = ((double) (value5 * 2) * Math.PI * Math.pow(value1, 4.0) * (1 - value4)) / (value3 * value2);

            // The second and third results are scaled by 1000 first, so the example passes 10, 500
            // and about 628318.5.
            activity.showResults(result1, result2 * 1000, result3 * 1000);
        }

        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
