/*
 * Validates the two inputs on ActivityEnlargement, computes a K value from an angle in degrees and
 * a ratio, stores it in the activity's value field and shows it through formatValue in resultView,
 * then hides the keyboard.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class EnlargementCalcClickListener implements View.OnClickListener {
    final ActivityEnlargement enlargement;

    EnlargementCalcClickListener(ActivityEnlargement activityEnlargement) {
        this.enlargement = activityEnlargement;
    }

    @Override
    public void onClick(View view) {
        // Text that is empty or only a minus sign and/or a decimal point would make
        // Float.parseFloat throw, so it is flagged instead; only the first bad field gets an error
        // per click.
        if (TextUtils.isEmpty(enlargement.firstInput.getText().toString()) || enlargement.firstInput.getText().toString().matches("-?\\.?")) {
            enlargement.firstInput.setError(enlargement.getString(R.string.EditTextError));

        } else if (TextUtils.isEmpty(enlargement.secondInput.getText().toString()) || enlargement.secondInput.getText().toString().matches("-?\\.?")) {
            enlargement.secondInput.setError(enlargement.getString(R.string.EditTextError));

        } else {
            float angle = Float.parseFloat(enlargement.firstInput.getText().toString());
            float ratio = Float.parseFloat(enlargement.secondInput.getText().toString());
            // The angle is entered in degrees
            if (angle <= 45) {
                // The angle is halved before conversion to radians; for 30 degrees and ratio 0.5
                // this gives 2.6 × sin 15° × 0.5625 ≈ 0.3785.
                enlargement.value = (2.6 * Math.sin(Math.toRadians(angle / 2)) * Math.pow(1 - ratio * ratio, 2));
            } else if (45 < angle && angle <= 180) {
                // Above 45 degrees the angle drops out, so ratio 0.5 gives 0.75² = 0.5625.
                enlargement.value = Math.pow(1 - ratio * ratio, 2);
            } else {
                // Angles above 180 have no K value.
                enlargement.value = Double.NaN;
            }

            enlargement.resultView.setText(Html.fromHtml("<font color='#000000'>" + enlargement.formatValue(enlargement.value) + "</font> K value"));

        }
        // Runs on every click, including when validation failed.
        CalculatorUtils.hideKeyboard(enlargement.context, view);
    }
}
