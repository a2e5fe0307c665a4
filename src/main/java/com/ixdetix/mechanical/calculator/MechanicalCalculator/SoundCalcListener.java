/*
 * Takes three numbers from ActivitySound, rounds them, and shows the square root of their product
 * in m/s, plus the same figure in ft/s, both as HTML. Fields are checked in order, and the first
 * empty or sign-only one gets the error, skipping the calculation. The keyboard is hidden on every
 * click.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class SoundCalcListener implements View.OnClickListener {
    private final ActivitySound activity;

    SoundCalcListener(ActivitySound activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        float value1, value2, value3;
        double perimeterResult1, perimeterResult2;

        // Empty text, or just "-", "." or "-.", is refused, since parseFloat would throw on it.
        if (TextUtils.isEmpty(activity.inputValue1.getText().toString()) || activity.inputValue1.getText().toString().matches("-?\\.?")) {
            activity.inputValue1.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.inputValue2.getText().toString()) || activity.inputValue2.getText().toString().matches("-?\\.?")) {
            activity.inputValue2.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.inputValue3.getText().toString()) || activity.inputValue3.getText().toString().matches("-?\\.?")) {
            activity.inputValue3.setError(activity.getString(R.string.EditTextError));
        } else {
            value1 = Float.parseFloat(activity.inputValue1.getText().toString());
            value2 = Float.parseFloat(activity.inputValue2.getText().toString());
            value3 = Float.parseFloat(activity.inputValue3.getText().toString());

            // Inputs rounded to 1, 2 and 1 decimals, results to 1 decimal
            perimeterResult1 = Math.round(Math.pow((Math.round(value1 * 10f) / 10.0) * (Math.round(value2 * 100f) / 100.0)
                    * (Math.round(value3 * 10f) / 10.0), 0.5) * 10d) / 10.0;

            // Built from the already rounded m/s value, so rounding happens twice. Inputs 2, 2 and
            // 8 give √32 ≈ 5.657, shown as 5.7 m/s, and 3.281 × 5.7 = 18.7017 becomes 18.7 ft/s. A
            // negative product makes the root NaN, which Math.round turns into 0.
            perimeterResult2 = Math.round(3.281 * perimeterResult1 * 10d) / 10.0;

            String message1 = "<font color='#000000'>" + perimeterResult1 + "</font> m/s";
            String message2 = "<font color='#000000'>" + perimeterResult2 + "</font> ft/s";

            activity.perimeterResult1.setText(Html.fromHtml(message1));
            activity.perimeterResult2.setText(Html.fromHtml(message2));
        }

        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
