/*
 * Handles the horsepower calculate button. When both inputs are usable, it computes a value from
 * them and writes it into resultText, rounded to one decimal and followed by " HorsePower". If an
 * input is empty or only a sign or a dot, the first such field gets an error instead. The keyboard
 * is hidden in every case.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class HorsePowerCalculateClickListener implements View.OnClickListener {

    final ActivityHorsePower activity;

    HorsePowerCalculateClickListener(ActivityHorsePower activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (!TextUtils.isEmpty(activity.firstInput.getText().toString()) && !activity.firstInput.getText().toString().matches("-?\\.?")) {
            if (!TextUtils.isEmpty(activity.secondInput.getText().toString()) && !activity.secondInput.getText().toString().matches("-?\\.?")) {
                float first = Float.parseFloat(activity.firstInput.getText().toString());
                float second = Float.parseFloat(activity.secondInput.getText().toString());
                // The product of the two inputs is multiplied by 0.65 and divided by 1714. For
                // example, 100 and 50 give 5000 * 0.65 / 1714 ≈ 1.896, and the rounding below
                // turns that into Math.round(18.96) / 10.0 = 1.9.
                double result = ((first * second) * 0.65) / 1714;

                // rounded to one decimal place
                double result_bet_round = Math.round(result * 10) / 10.0;
                // Html.fromHtml shows the number in black, while " HorsePower" keeps the view's
                // default color.
                activity.resultText.setText(Html.fromHtml("<font color='#000000'>" + result_bet_round + "</font>" + " HorsePower"));

            }
            else {
                activity.secondInput.setError(activity.getString(R.string.EditTextError));
            }
        } else {
            activity.firstInput.setError(activity.getString(R.string.EditTextError));
        }

        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
