/*
 * Guards the Weber screen's calculation. The four inputs are checked in order, and the first one
 * that is empty or holds only a sign or dot gets an error message. The activity's calculate runs
 * only when all four pass. The keyboard is hidden after either outcome.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class WeberCalculateListener implements View.OnClickListener {
    final ActivityWeber activity;

    WeberCalculateListener(ActivityWeber activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The pattern catches "-", "." and "-.", which cannot be parsed as numbers. Any other
        // non-empty text passes on to calculate.
        if (TextUtils.isEmpty(activity.valueInput1.getText().toString()) || activity.valueInput1.getText().toString().matches("-?\\.?")) {
            activity.valueInput1.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.valueInput2.getText().toString()) || activity.valueInput2.getText().toString().matches("-?\\.?")) {
            activity.valueInput2.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.valueInput3.getText().toString()) || activity.valueInput3.getText().toString().matches("-?\\.?")) {
            activity.valueInput3.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.valueInput4.getText().toString()) || activity.valueInput4.getText().toString().matches("-?\\.?")) {
            activity.valueInput4.setError(activity.getString(R.string.EditTextError));
        } else {
            // Nothing is parsed here; calculate reads the input fields itself.
            activity.calculate();
        }
        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
