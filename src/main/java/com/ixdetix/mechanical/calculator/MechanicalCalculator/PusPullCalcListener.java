package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

/**
 * Validates three inputs, then writes two results, each in pounds and kilograms.
 */
class PusPullCalcListener implements View.OnClickListener {
    final ActivityPusPull activity;

    PusPullCalcListener(ActivityPusPull activityPusPull) {
        this.activity = activityPusPull;
    }

    public void onClick(View view) {
        // Fields are checked in order. A field that is empty or holds only "-" gets the error and
        // nothing is computed.
        if (TextUtils.isEmpty(this.activity.inputValue1.getText().toString()) || this.activity.inputValue1.getText().toString().matches("-?\\.?")) {
            this.activity.inputValue1.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.inputValue2.getText().toString()) || this.activity.inputValue2.getText().toString().matches("-?\\.?")) {
            this.activity.inputValue2.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.inputValue3.getText().toString()) || this.activity.inputValue3.getText().toString().matches("-?\\.?")) {
            this.activity.inputValue3.setError(this.activity.getString(R.string.EditTextError));
        } else {
            float parseFloat = Float.parseFloat(this.activity.inputValue1.getText().toString());
            float parseFloat2 = Float.parseFloat(this.activity.inputValue2.getText().toString());
            float parseFloat3 = Float.parseFloat(this.activity.inputValue3.getText().toString());
            // Shared factor: the second input times pi. Both results are scaled by it.
            double d = ((double) parseFloat2) * 3.14159d;
            // pi/4 × in1² × in2. For in1=2, in2=100: 314.159, which Math.round makes 314.
            double round = Math.round(d * ((double) parseFloat) * ((double) parseFloat) / 4.0d);
            // Same formula with in1² − in3². For in3=1 this gives 235.6 → 236. It goes negative if
            // in3 > in1.
            double round2 = Math.round(d / 4.0d * ((double) ((parseFloat * parseFloat) - (parseFloat3 * parseFloat3))));
            // Converts the already-rounded pound value using 0.45359237 kg/lb: 314 → 142.43 → 142.
            double round3 = Math.round(round * 0.45359237d);
            double round4 = Math.round(0.45359237d * round2);
            // Math.round returns a long that is widened to double here, so the text reads "314.0".
            this.activity.perimeterResult1.setText(Html.fromHtml("<font color='#000000'>" + round + "</font>" + " lbs"));
            this.activity.areaResult.setText(Html.fromHtml("<font color='#000000'>" + round3 + "</font>" + " kgs"));
            this.activity.perimeterResult2.setText(Html.fromHtml("<font color='#000000'>" + round2 + "</font>" + " lbs"));
            this.activity.perimeterResult3.setText(Html.fromHtml("<font color='#000000'>" + round4 + "</font>" + " kgs"));
        }
        // Runs on every click, even when validation failed.
        CalculatorUtils.hideKeyboard(this.activity.context, view);
    }
}
