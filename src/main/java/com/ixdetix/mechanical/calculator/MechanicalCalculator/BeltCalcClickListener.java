/*
 * Handles the calculate button of the V-belt screen. It checks the three text fields of
 * ActivityBelt in order, parses them as floats, computes the belt length and writes it into the
 * activity's result view. All state lives on the ActivityBelt passed in. The listener only reads
 * its fields and hides the soft keyboard at the end of every click, whether or not the checks
 * pass.
 */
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

    public void onClick(View view) {
        // The pattern rejects text that is only a sign, a dot or both, such as "-" or "-.", which
        // Float.parseFloat cannot read. Fields are checked in order, so one click marks at most
        // one field with the error.
        if (TextUtils.isEmpty(this.activity.firstInput.getText().toString()) || this.activity.firstInput.getText().toString().matches("-?\\.?")) {
            this.activity.firstInput.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.secondInput.getText().toString()) || this.activity.secondInput.getText().toString().matches("-?\\.?")) {
            this.activity.secondInput.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.thirdInput.getText().toString()) || this.activity.thirdInput.getText().toString().matches("-?\\.?")) {
            this.activity.thirdInput.setError(this.activity.getString(R.string.EditTextError));
        } else {
            float centerDistance = Float.parseFloat(this.activity.firstInput.getText().toString());
            float largeDiameter = Float.parseFloat(this.activity.secondInput.getText().toString());
            float smallDiameter = Float.parseFloat(this.activity.thirdInput.getText().toString());
            // Computes 2C + 1.57(D + d) + (D − d)² / 4C from the three inputs. With 10, 4 and 2
            // this gives 20 + 9.42 + 0.1 = 29.52.
            // A zero center distance divides by zero, giving Infinity, or NaN when the two
            // diameters are equal.
            double length = 2.0f * centerDistance + (largeDiameter + smallDiameter) * 1.57d
                    + Math.pow(largeDiameter - smallDiameter, 2.0d) / (4.0f * centerDistance);
            // The double is concatenated unformatted, so all of its digits appear before the
            // label.
            this.activity.resultText.setText(Html.fromHtml("<font color='#000000'>" + length + "</font>" + " Length Of V-Belt "));
        }
        CalculatorUtils.hideKeyboard(this.activity.context, view);
    }
}
