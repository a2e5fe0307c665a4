/*
 * Click handler for the mean screen. It checks the three inputs in order and calls the activity's
 * calculate only when all of them pass. The keyboard is hidden whether or not validation fails.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class MeanCalculateClick implements View.OnClickListener {
    final ActivityMean activity;

    MeanCalculateClick(ActivityMean activityMean) {
        this.activity = activityMean;
    }

    @Override
    public void onClick(View v) {
        // matches tests the whole text, so it rejects "-", "." and "-.", which cannot be parsed as
        // numbers. Only the first failing field gets an error on each click.
        if (TextUtils.isEmpty(this.activity.editInput1.getText().toString()) || this.activity.editInput1.getText().toString().matches("-?\\.?")) {
            this.activity.editInput1.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.editInput2.getText().toString()) || this.activity.editInput2.getText().toString().matches("-?\\.?")) {
            this.activity.editInput2.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.editInput3.getText().toString()) || this.activity.editInput3.getText().toString().matches("-?\\.?")) {
            this.activity.editInput3.setError(this.activity.getString(R.string.EditTextError));
        } else {
            this.activity.calculate();
        }
        CalculatorUtils.hideKeyboard(this.activity.context, v);
    }
}
