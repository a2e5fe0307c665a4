/*
 * Click handler for the hydraulic screen that checks four inputs in order, then computes one force
 * over the full bore area and one over the bore area minus the rod area. Each force is shown in
 * pounds and in kilograms. If an input fails, only that field gets an error and nothing is
 * computed. The keyboard is hidden either way.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class HydraulicCalculateListener implements View.OnClickListener {

    final ActivityHydraulic activity;

    HydraulicCalculateListener(ActivityHydraulic activity_) {
        activity = activity_;
    }

    @Override
    public void onClick(View view) {
        // An empty field or a lone "-", "." or "-." fails, since Float.parseFloat throws on these,
        // and the else-if chain stops at the first failing field.
        if (!(!TextUtils.isEmpty(activity.firstInput.getText().toString()) && !activity.firstInput.getText().toString().matches("-?\\.?"))) {
            activity.firstInput.setError(activity.getString(R.string.EditTextError));
        } else if (!(!TextUtils.isEmpty(activity.secondInput.getText().toString()) && !activity.secondInput.getText().toString().matches("-?\\.?"))) {
            activity.secondInput.setError(activity.getString(R.string.EditTextError));
        } else if (!(!TextUtils.isEmpty(activity.thirdInput.getText().toString()) && !activity.thirdInput.getText().toString().matches("-?\\.?"))) {
            activity.thirdInput.setError(activity.getString(R.string.EditTextError));
        }  else if (!(!TextUtils.isEmpty(activity.fourthInput.getText().toString()) && !activity.fourthInput.getText().toString().matches("-?\\.?"))) {
            activity.fourthInput.setError(activity.getString(R.string.EditTextError));
        } else {

            float boreDiameter = Float.parseFloat(activity.firstInput.getText().toString());
            float pressure = Float.parseFloat(activity.secondInput.getText().toString());
            float rodDiameter = Float.parseFloat(activity.thirdInput.getText().toString());
            float angle = Float.parseFloat(activity.fourthInput.getText().toString());
            // The angle is in degrees.
            double force_factor = Math.sin(angle * Math.PI / 180) * pressure * 3.14159;
            // Multiplies by D*D/4 to get force over the bore circle: a bore of 2 gives 3141.59,
            // which rounds to 3142.
            double Force_lbs = force_factor * boreDiameter * boreDiameter / 4;
            double Force_lbs_round = Math.round(Force_lbs);

            // Converts the already rounded pounds at 0.45359237 kg per lb: 3142 gives 1425.19,
            // which rounds to 1425.
            double force_kilo = Force_lbs_round * 0.45359237;
            double force_kilo_round = Math.round(force_kilo);

            // Uses the ring between bore and rod: with bore 2 and rod 1 this is 785.40 * 3 =
            // 2356.19, which rounds to 2356, and that gives 1069 kgs below.
            double force_area = force_factor / 4 * (boreDiameter * boreDiameter - rodDiameter * rodDiameter);
            double force_area_round = Math.round(force_area);


            double kgs = force_area_round * 0.45359237;
            double kgs_round = Math.round(kgs);

            // Math.round gives a long stored in a double, so values print with a trailing .0, such
            // as 3142.0, in black before the unit.
            activity.resultText1.setText(Html.fromHtml("<font color='#000000'>" + Force_lbs_round + "</font>" + " lbs"));
            activity.areaResultText.setText(Html.fromHtml("<font color='#000000'>" + force_kilo_round + "</font>" + " kgs"));

            activity.resultText2.setText(Html.fromHtml("<font color='#000000'>" + force_area_round + "</font>" + " lbs"));
            activity.resultText3.setText(Html.fromHtml("<font color='#000000'>" + kgs_round + "</font>" + " kgs"));


        }
        CalculatorUtils.hideKeyboard(activity.context, view);
    }
}
