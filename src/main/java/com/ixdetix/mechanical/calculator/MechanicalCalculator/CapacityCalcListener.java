/*
 * Turns three numbers typed into ActivityCapacity into a volume in whole cubic inches and the
 * matching volume in gallons, shown in two answer views as HTML. Fields are checked in order, and
 * only the first bad one gets an error, with no result written on that click. The keyboard is
 * hidden after every click.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class CapacityCalcListener implements View.OnClickListener {
    private final ActivityCapacity activity;

    CapacityCalcListener(ActivityCapacity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        float value1, value2, value3;
        double result, result1;

        // A field counts as missing when it is empty or holds only "-", "." or "-.", since
        // parseFloat would throw on those.
        if (TextUtils.isEmpty(activity.input.getText().toString())
                || activity.input.getText().toString().matches("-?\\.?")) {
            activity.input.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.input1.getText().toString())
                || activity.input1.getText().toString().matches("-?\\.?")) {
            activity.input1.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.input2.getText().toString())
                || activity.input2.getText().toString().matches("-?\\.?")) {
            activity.input2.setError(activity.getString(R.string.EditTextError));
        } else {
            value1 = Float.parseFloat(activity.input.getText().toString());
            value2 = Float.parseFloat(activity.input1.getText().toString());
            value3 = Float.parseFloat(activity.input2.getText().toString());

            // The float product widens to double, and rounding it through a float keeps whole
            // cubic inches. For example, 12 × 10 × 5 = 600 becomes 2.6 gallons after the divide
            // below.
            result = value1 * value2 * value3;
            result = Math.round((float) result);
            // 231 cubic inches per gallon, rounded to 2 decimals
            result1 = Math.round((result / 231) * 100) / 100.0;

            String Result = "<font color='#000000'>" + result + "</font> cubic inchs";
            String Result1 = "<font color='#000000'>" + result1 + "</font> Gallons";
            activity.answer.setText(Html.fromHtml(Result));
            activity.answer1.setText(Html.fromHtml(Result1));
        }

        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
