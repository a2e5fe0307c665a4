/*
 * Click handler for ActivityThermal. It validates three inputs and computes a thermal noise
 * mean-square voltage from them. It shows the root in microvolts plus two decibel values, then
 * hides the keyboard. The first invalid field in order gets the error text and no calculation
 * runs, but the keyboard is hidden on every path.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class NoiseClickListener implements View.OnClickListener {
    final ActivityThermal activity;

    NoiseClickListener(ActivityThermal activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each input must be non-empty and not just "-", "." or "-.", which Float.parseFloat
        // cannot read.
        if (!TextUtils.isEmpty(activity.firstInput.getText().toString()) && !activity.firstInput.getText().toString().matches("-?\\.?")) {
            if (!TextUtils.isEmpty(activity.secondInput.getText().toString()) && !activity.secondInput.getText().toString().matches("-?\\.?")) {
                if (!TextUtils.isEmpty(activity.thirdInput.getText().toString()) && !activity.thirdInput.getText().toString().matches("-?\\.?")) {
                    float T = Float.parseFloat(activity.firstInput.getText().toString());
                    float N = Float.parseFloat(activity.secondInput.getText().toString());
                    float f = Float.parseFloat(activity.thirdInput.getText().toString());
                    // 5.522602e-23 is four times the Boltzmann constant; the temperature is entered in degrees Celsius
                    double Vn = ((double) N) * 5.522602e-23d * (((double) T) + 273.15d) * ((double) f);
                    Log.e("re==", "" + Vn);
                    double sqrtVn = Math.sqrt(Vn);
                    Log.e("math==", "" + sqrtVn);
                    // Scales to microvolts and rounds to eight decimals, so the example shows
                    // 1.2832E-4.
                    double rrm = Math.round(Math.sqrt(Vn) * 1000000.0d * Math.pow(10.0d, 8.0d)) / Math.pow(10.0d, 8.0d);
                    // Base-10 logs of the root relative to 0.77459669 and to 1; for the example
                    // they are about −9.7808 and −9.8917, shown after scaling as about −195.62 and
                    // −197.83.
                    double dBu = Math.log(Math.sqrt(Vn) / 0.77459669d) / Math.log(10.0d);
                    double dBm = Math.log(Math.sqrt(Vn)) / Math.log(10.0d);
                    // 2.0E7 is 20·1e6, so the shown value is 20·log10 rounded to six decimals,
                    // e.g. 20·dBu = -102.46 is shown as -102.46.
                    double dBu1 = Math.round(((double) (Math.round(2.0E7d * dBu) / 1000000.0d)) * Math.pow(10.0d, 6.0d));
                    double dBm1 = Math.round(((double) (Math.round(2.0E7d * dBm) / 1000000.0d)) * Math.pow(10.0d, 6.0d));
                    // Both dB values were kept multiplied by 1e6 as rounded integers, so they are
                    // divided back before display.
                    activity.perimeterText.setText(Html.fromHtml("<font color='#000000'>" + rrm + "</font>" + " \u03bcV"));
                    activity.areaText.setText(Html.fromHtml("<font color='#000000'>" + (dBu1 / Math.pow(10.0d, 6.0d)) + "</font> dB<sub><small>u</small></sub>"));
                    activity.resultText.setText(Html.fromHtml("<font color='#000000'>" + (dBm1 / Math.pow(10.0d, 6.0d)) + "</font> dB<sub><small>v</small></sub>"));
                } else {
                    activity.thirdInput.setError(activity.getString(R.string.EditTextError));
                }
            } else {
                activity.secondInput.setError(activity.getString(R.string.EditTextError));
            }
        } else {
            activity.firstInput.setError(activity.getString(R.string.EditTextError));
        }
        // Reached after the success path and after every validation failure alike.
        CalculatorUtils.hideKeyboard(activity.context, view);
    }

}
