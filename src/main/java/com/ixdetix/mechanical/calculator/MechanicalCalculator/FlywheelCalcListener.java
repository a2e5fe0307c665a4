package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixdetix.mechanical.calculator.R;

/**
 * Flywheel calculator. Validates three inputs, converts them to kg and radius in metres, then
 * fills seven results.
 */
class FlywheelCalcListener implements View.OnClickListener {
    final ActivityFlywheel activity;

    FlywheelCalcListener(ActivityFlywheel activityFlywheel) {
        this.activity = activityFlywheel;
    }

    public void onClick(View view) {
        // Inputs are checked in order. Empty or "-" alone is rejected before any parsing.
        if (TextUtils.isEmpty(this.activity.inputOne.getText().toString()) || this.activity.inputOne.getText().toString().matches("-?\\.?")) {
            this.activity.inputOne.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.inputTwo.getText().toString()) || this.activity.inputTwo.getText().toString().matches("-?\\.?")) {
            this.activity.inputTwo.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.inputThree.getText().toString()) || this.activity.inputThree.getText().toString().matches("-?\\.?")) {
            this.activity.inputThree.setError(this.activity.getString(R.string.EditTextError));
        } else {
            // R.string.A2 is appended after "Kg m" as the inertia unit suffix.
            String string = this.activity.getResources().getString(R.string.A2);
            float parseFloat = Float.parseFloat(this.activity.inputOne.getText().toString());
            float parseFloat2 = Float.parseFloat(this.activity.inputTwo.getText().toString());
            float parseFloat3 = Float.parseFloat(this.activity.inputThree.getText().toString());
            double d;
            double d2;
            // Mode 1: mass ÷16 then ÷2.204 gives kg, and diameter ÷2 ×2.54 ÷100 gives radius in
            // metres. Any other mode: mass ÷1000, and diameter ÷2 ÷1000.
            if (this.activity.mode == 1) {
                d = ((double) (parseFloat / 16.0f)) / 2.204d;
                d2 = (((double) (parseFloat2 / 2.0f)) * 2.54d) / 100.0d;
            } else {
                d = (double) (parseFloat / 1000.0f);
                d2 = (double) (parseFloat2 / 2.0f / 1000.0f);
            }
            // The third input ÷60, in revolutions per second. Example: 600 → 10.
            float f = parseFloat3 / 60.0f;
            // Rim speed 2πfr. With r=0.1 m and f=10: 6.284 m/s.
            double d3 = ((double) f) * 3.142d * 2.0d * d2;
            // Angular velocity 2πf: 62.84 for f=10.
            double d4 = ((double) (2.0f * f)) * 3.142d;
            // moment of inertia and kinetic energy
            double d5 = d * 0.5d * (d2 * d2);
            double d6 = 0.5d * d5 * (d4 * d4);
            // Period 1/f. If f is 0 the period is infinite and the force below becomes 0.
            float f2 = 1.0f / f;
            // 39.488656 is 4 × 3.142², so this is m·4π²·r/T². For the example: ≈394.89 N.
            double d7 = d * 39.488656d * d2 / ((double) (f2 * f2));
            this.activity.resultOne.setText(Html.fromHtml("<font color='#000000'>" + this.activity.formatValue(d6) + "</font>" + " Joules"));
            this.activity.resultTwo.setText(Html.fromHtml("<font color='#000000'>" + this.activity.formatValue(d5) + "</font>" + " Kg m" + string));
            TextView textView = this.activity.resultThree;
            StringBuilder append = new StringBuilder().append("<font color='#000000'>");
            // The third and fourth results show double the energy and double the inertia.
            double d8 = d6 * 2.0d;
            textView.setText(Html.fromHtml(append.append(this.activity.formatValue(d8)).append("</font>").append(" Joules").toString()));
            TextView textView2 = this.activity.resultFour;
            StringBuilder append2 = new StringBuilder().append("<font color='#000000'>");
            d8 = d5 * 2.0d;
            textView2.setText(Html.fromHtml(append2.append(this.activity.formatValue(d8)).append("</font>").append(" Kg m").append(string).toString()));
            this.activity.resultFive.setText(Html.fromHtml("<font color='#000000'>" + this.activity.formatValue(d7) + "</font>" + " Newtons"));
            // ×0.1019716 converts newtons to kilograms-force: 394.89 → ≈40.27.
            this.activity.resultSix.setText(Html.fromHtml("<font color='#000000'>" + this.activity.formatValue(d7 * 0.1019716d) + "</font>" + " kgs"));
            this.activity.resultSeven.setText(Html.fromHtml("<font color='#000000'>" + this.activity.formatValue(d3) + "</font>" + " M/sec"));
        }
        // The keyboard is hidden whether or not the inputs passed.
        CalculatorUtils.hideKeyboard(this.activity.context, view);
    }
}
