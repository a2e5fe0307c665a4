/*
 * Reads four numbers from ActivityDifferential, checks them in field order and, when all parse,
 * shows a single "k Value" result as HTML in answerView. The first empty or sign-only field gets
 * the error and stops the calculation for that click. The keyboard is hidden on every click, valid
 * or not.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class DifferentialCalcListener implements View.OnClickListener {
    private final ActivityDifferential activity;

    DifferentialCalcListener(ActivityDifferential activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        float value1, value2, value3, value4;
        double result;

        // Rejected text is empty, "-", "." or "-.", the inputs on which parseFloat would throw.
        if (TextUtils.isEmpty(activity.inputField1.getText().toString())
                || activity.inputField1.getText().toString().matches("-?\\.?")) {
            activity.inputField1.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.inputField2.getText().toString())
                || activity.inputField2.getText().toString().matches("-?\\.?")) {
            activity.inputField2.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.inputField3.getText().toString())
                || activity.inputField3.getText().toString().matches("-?\\.?")) {
            activity.inputField3.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.inputField4.getText().toString())
                || activity.inputField4.getText().toString().matches("-?\\.?")) {
            activity.inputField4.setError(activity.getString(R.string.EditTextError));
        } else {
            value1 = Float.parseFloat(activity.inputField1.getText().toString());
            value2 = Float.parseFloat(activity.inputField2.getText().toString());
            value3 = Float.parseFloat(activity.inputField3.getText().toString());
            value4 = Float.parseFloat(activity.inputField4.getText().toString());

            // value1 × 1.59923 is computed in double, while value2 to the fourth power stays in
            // float. For inputs 1, 2, 3 and 4, this gives 1.59923 × 16 × 3 / 16 ≈ 4.798, shown
            // unrounded. A zero value4 yields Infinity or NaN rather than an exception.
            result = (value1 * 1.59923 * (value2 * value2 * value2 * value2) * value3) / (value4 * value4);

            String Result = "<font color='#000000'>" + result + "</font> k Value";

            activity.answerView.setText(Html.fromHtml(Result));
        }

        CalculatorUtils.hideKeyboard(activity.context, v);

    }
}
