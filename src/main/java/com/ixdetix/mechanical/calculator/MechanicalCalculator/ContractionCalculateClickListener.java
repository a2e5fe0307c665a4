/*
 * Reads an angle and a second value from ActivityContraction and picks one of two K formulas by
 * angle range. It stores the result in activity.unitFactor and shows it in resultView, and the
 * keyboard is hidden on every tap.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class ContractionCalculateClickListener implements View.OnClickListener {
    final ActivityContraction activity;

    ContractionCalculateClickListener(ActivityContraction activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the first invalid field gets an error, and text like "-" or "." counts as empty.
        if(TextUtils.isEmpty(activity.inputFirst.getText().toString())||activity.inputFirst.getText().toString().matches("-?\\.?")) {
            activity.inputFirst.setError(activity.getString(R.string.EditTextError));

        }
        else if(TextUtils.isEmpty(activity.inputSecond.getText().toString())||activity.inputSecond.getText().toString().matches("-?\\.?")) {
            activity.inputSecond.setError(activity.getString(R.string.EditTextError));

        }else {

            float firstFloat = Float.parseFloat(activity.inputFirst.getText().toString());
            float secondFloat = Float.parseFloat(activity.inputSecond.getText().toString());
            // The angle is entered in degrees
            if (firstFloat <= 45) {
                // Example: angle 30 and second value 0.5 give 0.8 * sin(15°) * 0.75 ≈ 0.155.
                // Negative angles also land in this branch.
                double sine = Math.sin(Math.toRadians(firstFloat / 2));
                double square = secondFloat * secondFloat;
                activity.unitFactor = 0.8 * sine * (1 - square);
            } else if (45 < firstFloat && firstFloat <= 180) {
                float cube = 1 - (secondFloat * secondFloat);
                // Example: angle 90 and second value 0.5 give 0.5 * 0.75 * sqrt(sin 45°) ≈ 0.315.
                double sqrtOfSine = Math.pow(Math.sin(Math.toRadians(firstFloat / 2)), 0.5);
                activity.unitFactor = 0.5 * cube * sqrtOfSine;
            } else {
                // Angles above 180 have no K value.
                activity.unitFactor = Double.NaN;
            }
            // A NaN from the last branch is printed as "NaN" in front of the label.
            activity.resultView.setText(Html.fromHtml("<font color='#000000'>"+activity.unitFactor+"</font>" + " "+"K value"));
        }
        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
