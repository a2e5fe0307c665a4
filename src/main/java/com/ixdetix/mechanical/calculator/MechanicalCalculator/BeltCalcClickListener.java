package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class BeltCalcClickListener implements View.OnClickListener {
    final  ActivityBelt activity;

    BeltCalcClickListener(ActivityBelt belt) {
        this.activity = belt;
    }

    /**
     * Checks the three inputs in order and flags only the first one that is empty or a lone "-".
     */
    public void onClick(View view) {
        if (TextUtils.isEmpty(this.activity.firstInput.getText().toString()) || this.activity.firstInput.getText().toString().matches("-?\\.?")) {
            this.activity.firstInput.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.secondInput.getText().toString()) || this.activity.secondInput.getText().toString().matches("-?\\.?")) {
            this.activity.secondInput.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.thirdInput.getText().toString()) || this.activity.thirdInput.getText().toString().matches("-?\\.?")) {
            this.activity.thirdInput.setError(this.activity.getString(R.string.EditTextError));
        } else {
            float parseFloat = Float.parseFloat(this.activity.firstInput.getText().toString());
            float parseFloat2 = Float.parseFloat(this.activity.secondInput.getText().toString());
            float parseFloat3 = Float.parseFloat(this.activity.thirdInput.getText().toString());
            // Computes 2a + 1.57(b + c) + (b − c)² / 4a from the three inputs. With 10, 4 and 2
            // this gives 20 + 9.42 + 0.1 = 29.52.
            double d = (double) (2.0f * parseFloat);
            double d2 = (double) (parseFloat2 + parseFloat3);
            Double.isNaN(d2);
            Double.isNaN(d);
            double d3 = d + (d2 * 1.57d);
            double d4 = (double) (4.0f * parseFloat);
            Double.isNaN(d4);
            // A zero first input divides by zero, giving Infinity, or NaN when the other two
            // inputs are equal.
            double pow = d3 + (Math.pow((double) (parseFloat2 - parseFloat3), 2.0d) / d4);
            long roundedLength = Math.round(100.0d * pow) / 100L;
            // The length is shown at full double precision inside a black font tag.
            this.activity.resultText.setText(Html.fromHtml("<font color='#000000'>" + pow + "</font>" + " Length Of V-Belt "));
        }
        CalculatorUtils.hideKeyboard(this.activity.context, view);
    }
}
