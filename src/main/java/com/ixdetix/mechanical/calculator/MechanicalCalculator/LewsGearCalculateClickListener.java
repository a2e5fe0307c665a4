/*
 * Reads four text fields from the gear activity and stops at the first one that is empty or only
 * '-', '.' or '-.', marking that field with an error. Once all four pass, it combines the inputs
 * with the table value gearValues[subPosition] into a load in pounds. The activity's label picks
 * between the plain load and a rack load that also uses the fourth input. Both results go into the
 * two answer views as HTML.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

/**
 * Handles the gear calculate button: checks the four inputs, then writes the load in pounds and in
 * kilograms.
 */
class LewsGearCalculateClickListener implements View.OnClickListener {
    final ActivityLewsGear activity;

    LewsGearCalculateClickListener(ActivityLewsGear activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the first failing field gets an error, and later fields are not checked. A lone "-"
        // is rejected along with empty text because Float.parseFloat cannot parse it.
        if (TextUtils.isEmpty(this.activity.editCalculate.getText().toString()) || this.activity.editCalculate.getText().toString().matches("-?\\.?")) {
            this.activity.editCalculate.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.editCalculate1.getText().toString()) || this.activity.editCalculate1.getText().toString().matches("-?\\.?")) {
            this.activity.editCalculate1.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.editCalculate2.getText().toString()) || this.activity.editCalculate2.getText().toString().matches("-?\\.?")) {
            this.activity.editCalculate2.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.editCalculate4.getText().toString()) || this.activity.editCalculate4.getText().toString().matches("-?\\.?")) {
            this.activity.editCalculate4.setError(this.activity.getString(R.string.EditTextError));
        } else {
            // Parsing runs only after all four checks pass, so none of these calls sees empty
            // text.
            float firstInput = Float.parseFloat(this.activity.editCalculate.getText().toString());
            float secondInput = Float.parseFloat(this.activity.editCalculate1.getText().toString());
            float thirdInput = Float.parseFloat(this.activity.editCalculate2.getText().toString());
            float fourthInput = Float.parseFloat(this.activity.editCalculate4.getText().toString());
            // Example: inputs 10, 2 and 30 with a table value of 0.1 give (30 / 3) * 2 * 0.1 / 10
            // = 0.2 pounds. A first input of 0 makes the result infinite or NaN.
            double thirdPart = thirdInput / 3.0f;
            // thirdPart comes from a float division and is then widened. The remaining products
            // and the division are done in double.
            double secondValue = secondInput;
            // subPosition must be a valid index into gearValues.
            double gearValue = thirdPart * secondValue * this.activity.gearValues[this.activity.subPosition];
            double firstValue = firstInput;
            double result = gearValue / firstValue;
            double kg;
            // equals compares the text by value, so any label other than exactly Rack takes the
            // plain branch.
            if (this.activity.label.equals("Rack")) {
                // Example: firstValue 10 and fourthValue 100 give (300 / 10) * 0.262 * 100 = 786,
                // so the factor is 600 / 1386 ≈ 0.433 and a plain load of 0.2 becomes about 0.0866
                // pounds.
                double fourthValue = fourthInput;
                // Rack gears scale the load by an additional speed-dependent factor
                double rackPower = result * (600.0d / (((300.0d / firstValue) * 0.262d * fourthValue) + 600.0d));
                // 0.45359237 is the pound-to-kilogram factor, so both labels show the same load.
                kg = rackPower * 0.45359237d;
                // The double is concatenated unformatted, so every digit of its string form is
                // shown. Html.fromHtml renders the font tag as colour rather than as text.
                this.activity.perimeterAnswer.setText(Html.fromHtml("<font color='#000000'>" + rackPower + "</font> Pounds"));
                this.activity.areaAnswer.setText(Html.fromHtml("<font color='#000000'>" + kg + "</font> Kilograms"));
            } else {
                // Example: a load of 0.2 pounds gives 0.2 * 0.45359237 = 0.090718474 kilograms.
                kg = result * 0.45359237d;
                this.activity.perimeterAnswer.setText(Html.fromHtml("<font color='#000000'>" + result + "</font> Pounds"));
                this.activity.areaAnswer.setText(Html.fromHtml("<font color='#000000'>" + kg + "</font> Kilograms"));
            }
        }
        // Runs on every tap, whether or not validation passed.
        CalculatorUtils.hideKeyboard(this.activity.context, view);
    }
}
