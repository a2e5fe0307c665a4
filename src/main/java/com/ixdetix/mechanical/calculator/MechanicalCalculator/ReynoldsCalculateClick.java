/*
 * Click handler for the Reynolds screen. It checks the four inputs in order, then parses them as
 * floats and solves for whichever one is zero, with v1 tested first, then v4, then v3, then v2.
 * When no input is zero, the last branch combines all four. The rounded result is written to
 * resultText as HTML.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class ReynoldsCalculateClick implements View.OnClickListener {
    final ActivityReynolds activity;

    ReynoldsCalculateClick(ActivityReynolds activityReynolds) {
        this.activity = activityReynolds;
    }

    @Override
    public void onClick(View v) {
        // Each field must hold more than an empty string, "-", "." or "-.". The first field that
        // fails gets an error and no calculation runs.
        if (TextUtils.isEmpty(this.activity.inputValue1.getText().toString()) || this.activity.inputValue1.getText().toString().matches("-?\\.?")) {
            this.activity.inputValue1.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.inputValue2.getText().toString()) || this.activity.inputValue2.getText().toString().matches("-?\\.?")) {
            this.activity.inputValue2.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.inputValue3.getText().toString()) || this.activity.inputValue3.getText().toString().matches("-?\\.?")) {
            this.activity.inputValue3.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.inputValue4.getText().toString()) || this.activity.inputValue4.getText().toString().matches("-?\\.?")) {
            this.activity.inputValue4.setError(this.activity.getString(R.string.EditTextError));
        } else {
            float v1 = Float.parseFloat(this.activity.inputValue1.getText().toString());
            float v2 = Float.parseFloat(this.activity.inputValue2.getText().toString());
            float v3 = Float.parseFloat(this.activity.inputValue3.getText().toString());
            float v4 = Float.parseFloat(this.activity.inputValue4.getText().toString());
            // tuData is v3 divided by 47870, so tuData is zero exactly when v3 is zero. The v3
            // branch below relies on that.
            double tuData = v3 / 47870.0f;
            double result;
            double product;
            // Solves for whichever input is zero
            if (v1 == 0.0f) {
                // The product is computed in float before being widened to double. Example: v1=0,
                // v2=2, v3=47870, v4=4 gives tuData=1 and product=8, so 1*2000*32.2/8 = 8050, and
                // the screen shows 8050.0.
                product = v4 * v2;
                // Multiplying by 1000, rounding and then dividing by 1000 keeps three decimal
                // places.
                result = Math.round(tuData * 2000.0d * 32.2d / product * 1000.0d);
                this.activity.resultText.setText(Html.fromHtml("<font color='#000000'>" + (result / 1000.0d) + "</font> number"));
            } else if (v4 == 0.0f) {
                product = v1 * v2;
                result = Math.round(tuData * 2000.0d * 32.2d / product * 10000.0d);
                // This branch alone scales by 10000, so the shown value keeps four decimal places
                // instead of three.
                this.activity.resultText.setText(Html.fromHtml("<font color='#000000'>" + (result / 10000.0d) + "</font> number"));
            } else if (tuData == 0.0d) {
                product = v1 * v4 * v2;
                result = Math.round(product / 64400.00000000001d * 47870.0d * 1000.0d);
                this.activity.resultText.setText(Html.fromHtml("<font color='#000000'>" + (result / 1000.0d) + "</font> number"));
            } else if (v2 == 0.0f) {
                product = v1 * v4;
                result = Math.round(tuData * 2000.0d * 32.2d / product * 1000.0d);
                this.activity.resultText.setText(Html.fromHtml("<font color='#000000'>" + (result / 1000.0d) + "</font> number"));
            } else {
                product = v2 * v1 * v4;
                result = Math.round(product / (tuData * 32.2d) * 1000.0d);
                this.activity.resultText.setText(Html.fromHtml("<font color='#000000'>" + (result / 1000.0d) + "</font> number"));
            }
        }
        // Runs after both the error path and the result path, so the keyboard is always hidden.
        CalculatorUtils.hideKeyboard(this.activity.context, v);
    }
}
