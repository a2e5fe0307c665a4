/*
 * Reads a diameter and height from ActivityStorage, computes a cylinder's volume and shows it in
 * cubic inches and in gallons in two result views; the keyboard is hidden after each click.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class StorageCalcClickListener implements View.OnClickListener {
    final ActivityStorage storage;
    StorageCalcClickListener( ActivityStorage activityStorage) {
        this.storage = activityStorage;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(storage.firstInput.getText().toString())|| storage.firstInput.getText().toString().matches("-?\\.?")) {
            storage.firstInput.setError(storage.getString(R.string.EditTextError));

        } else if (TextUtils.isEmpty(storage.secondInput.getText().toString())|| storage.secondInput.getText().toString().matches("-?\\.?")) {
            storage.secondInput.setError(storage.getString(R.string.EditTextError));

        } else {
            float diameter = Float.parseFloat(storage.firstInput.getText().toString());
            float height = Float.parseFloat(storage.secondInput.getText().toString());


            // π·h·d²/4 rounded to a whole number; Math.round returns a long widened to double, so
            // diameter 10 and height 12 give 942 and display as 942.0.
            double val = Math.round(3.14159 * height * diameter * diameter / 4);

            // 231 cubic inches per gallon, rounded to two decimals
            double value_decimal = Math.round(val / 231 * 100) / 100.0;

            storage.perimeterResult.setText(Html.fromHtml("<font color='#000000'>"+val+"</font> cubic inches"));
            // Gallons come from the already rounded cubic inches: 942 / 231 ≈ 4.078 shows as 4.08.
            storage.secondaryResult.setText(Html.fromHtml("<font color='#000000'>"+value_decimal+"</font> Gallons"));

        }
        CalculatorUtils.hideKeyboard(storage.context, view);
    }
}
