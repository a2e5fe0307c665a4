/*
 * Computes a flow figure in GPM at 1200 RPM from three numbers in ActivityGearPump and writes it
 * to resultView as HTML. Fields are checked in order, the first empty or sign-only one gets the
 * error, and nothing is computed then. The keyboard is hidden either way.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class GearPumpCalcListener implements View.OnClickListener {
    private final ActivityGearPump activity;

    GearPumpCalcListener(ActivityGearPump activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        float value1, value2, value3;
        double result;

        if (TextUtils.isEmpty(activity.inputField1.getText().toString())
                || activity.inputField1.getText().toString().matches("-?\\.?")) {
            activity.inputField1.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.inputField2.getText().toString())
                || activity.inputField2.getText().toString().matches("-?\\.?")) {
            activity.inputField2.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.inputField3.getText().toString())
                || activity.inputField3.getText().toString().matches("-?\\.?")) {
            activity.inputField3.setError(activity.getString(R.string.EditTextError));
        } else {
            value1 = Float.parseFloat(activity.inputField1.getText().toString());
            value2 = Float.parseFloat(activity.inputField2.getText().toString());
            value3 = Float.parseFloat(activity.inputField3.getText().toString());

            // The whole expression is float, so Math.round returns an int, and the ×10 then /10.0
            // keeps one decimal. For inputs 2, 1 and 9, it is 2 × 1 × 7 / 70 × 1200 = 240, shown
            // as 240.0. A value3 below value1 gives a negative result.
            result = Math.round(
                    value1 * value2 * (value3 - value1) / 70 * 1200 * 10
            ) / 10.0;

            String Result = "<font color='#000000'>" + result + "</font>" + "  GPM @ 1200 RPM";
            activity.resultView.setText(Html.fromHtml(Result));
        }

        CalculatorUtils.hideKeyboard(activity.context, v);

    }
}
