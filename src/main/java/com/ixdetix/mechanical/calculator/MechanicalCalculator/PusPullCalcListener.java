/*
 * Checks the bore, pressure and rod fields in turn, then computes the push and pull forces of a
 * cylinder. Each force is shown in lbs and in kgs, and the keyboard is hidden after every click.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class PusPullCalcListener implements View.OnClickListener {
    final ActivityPusPull activity;

    PusPullCalcListener(ActivityPusPull activityPusPull) {
        this.activity = activityPusPull;
    }

    public void onClick(View view) {
        // Only the first bad field is marked. Empty text and text that is only "-", "." or "-."
        // are rejected because Float.parseFloat cannot read them.
        if (TextUtils.isEmpty(this.activity.inputValue1.getText().toString()) || this.activity.inputValue1.getText().toString().matches("-?\\.?")) {
            this.activity.inputValue1.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.inputValue2.getText().toString()) || this.activity.inputValue2.getText().toString().matches("-?\\.?")) {
            this.activity.inputValue2.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.inputValue3.getText().toString()) || this.activity.inputValue3.getText().toString().matches("-?\\.?")) {
            this.activity.inputValue3.setError(this.activity.getString(R.string.EditTextError));
        } else {
            float boreDiameter = Float.parseFloat(this.activity.inputValue1.getText().toString());
            float pressure = Float.parseFloat(this.activity.inputValue2.getText().toString());
            float rodDiameter = Float.parseFloat(this.activity.inputValue3.getText().toString());
            // Shared factor: the pressure times pi. Both results are scaled by it.
            double forceFactor = pressure * 3.14159d;
            // pi/4 × bore² × pressure. For bore 2 and pressure 100: 314.159, which Math.round
            // makes 314.
            double pushLbs = Math.round(forceFactor * boreDiameter * boreDiameter / 4.0d);
            // Same formula with bore² − rod². For rod 1 this gives 235.6 → 236. It goes negative if
            // the rod is wider than the bore.
            double pullLbs = Math.round(forceFactor / 4.0d * (boreDiameter * boreDiameter - rodDiameter * rodDiameter));
            // Kgs are computed from the already rounded lbs, so the value is rounded twice: 314 ×
            // 0.45359237 ≈ 142.43 gives 142, and 236 gives 107.
            double pushKgs = Math.round(pushLbs * 0.45359237d);
            double pullKgs = Math.round(0.45359237d * pullLbs);
            // Math.round yields a whole number, but it is stored as a double, so the text reads
            // like "314.0 lbs".
            this.activity.perimeterResult1.setText(Html.fromHtml("<font color='#000000'>" + pushLbs + "</font>" + " lbs"));
            this.activity.areaResult.setText(Html.fromHtml("<font color='#000000'>" + pushKgs + "</font>" + " kgs"));
            this.activity.perimeterResult2.setText(Html.fromHtml("<font color='#000000'>" + pullLbs + "</font>" + " lbs"));
            this.activity.perimeterResult3.setText(Html.fromHtml("<font color='#000000'>" + pullKgs + "</font>" + " kgs"));
        }
        CalculatorUtils.hideKeyboard(this.activity.context, view);
    }
}
