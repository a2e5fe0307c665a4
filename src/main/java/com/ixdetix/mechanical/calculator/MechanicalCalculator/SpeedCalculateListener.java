/*
 * Turns a diameter and an RPM from the speed screen into miles and kilometres per hour and shows
 * both. An empty or bare-sign input gets an error marker instead, and the keyboard is hidden
 * either way.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class SpeedCalculateListener implements View.OnClickListener {
    final ActivitySpeed activity;

    SpeedCalculateListener(ActivitySpeed activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(activity.firstInput.getText().toString())
                || activity.firstInput.getText().toString().matches("-?\\.?")) {
            activity.firstInput.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.secondInput.getText().toString())
                || activity.secondInput.getText().toString().matches("-?\\.?")) {
            activity.secondInput.setError(activity.getString(R.string.EditTextError));
        } else {

            double diameter = (Float.parseFloat(activity.firstInput.getText().toString()));
            double RPM = (Float.parseFloat(activity.secondInput.getText().toString()));

            // Feet per minute is RPM times circumference, with diameter divided by 12. Diameter 24
            // and RPM 700 give 4398.2, rounded to 4398; mph is then 4398*60/5280 = 49.98, rounded
            // to 50.
            double ft = (Math.round(RPM * 3.14159 * diameter/12));
            double mph = (Math.round((ft * 60)/5280));
            // Built from the already rounded mph, so 50 mph shows as 80.5 KPH.
            double kph = 1.61*mph;
            activity.perimeterResult.setText(Html.fromHtml("<font color='#000000'>"+kph+"</font> KPH"));
            activity.areaResult.setText(Html.fromHtml("<font color='#000000'>"+mph+"</font> MPH"));

        }
        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
