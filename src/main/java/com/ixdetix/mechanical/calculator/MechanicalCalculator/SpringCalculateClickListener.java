/*
 * Checks the three spring inputs and computes a stiffness value from them. It writes the value to
 * two result views, once as lb/inch and once divided by 55.9 as kg/mm. The soft keyboard is hidden
 * after every tap.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class SpringCalculateClickListener implements View.OnClickListener {
    final ActivitySpringCalculator activity;

    SpringCalculateClickListener(ActivitySpringCalculator activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The checks run in order and stop at the first failing field. The regex rejects text that
        // is only "-", "." or "-.".
        if (TextUtils.isEmpty(activity.input1.getText().toString()) || activity.input1.getText().toString().matches("-?\\.?")) {
            activity.input1.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.input2.getText().toString()) || activity.input2.getText().toString().matches("-?\\.?")) {
            activity.input2.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(activity.input3.getText().toString()) || activity.input3.getText().toString().matches("-?\\.?")) {
            activity.input3.setError(activity.getString(R.string.EditTextError));
        } else if (!(Float.parseFloat(activity.input1.getText().toString()) >= 0 && Float.parseFloat(activity.input1.getText().toString()) <= 1)) {
            activity.input1.setError("Please enter a number between 0.1 to 1");
        } else if (!(Float.parseFloat(activity.input2.getText().toString()) >= 0.5 && Float.parseFloat(activity.input2.getText().toString()) <= 10)) {
            activity.input2.setError("Please enter a number between 0.5 to 10");
        } else {
            float diameter = Float.parseFloat(activity.input1.getText().toString());
            float outerDiameter = Float.parseFloat(activity.input2.getText().toString());
            float coils = Float.parseFloat(activity.input3.getText().toString());
            // The sum is done in float, then widened to double. Example: input1 0.5, input2 5 and
            // 10 coils give 11500000*0.0625/8 = 89843.75. Dividing by 4.5^3 = 91.125 gives about
            // 985.9, and dividing by 10 gives about 98.6. Equal first two inputs or zero coils
            // make float yield Infinity or NaN, not an exception.
            double stiffness = (11500000.0F * (diameter * diameter * diameter * diameter)) / 8.0F / ((outerDiameter - diameter) * (outerDiameter - diameter) * (outerDiameter - diameter)) / coils;
            // Html.fromHtml shows the number in black and leaves the unit text in the view's own
            // colour.
            activity.result1.setText(Html.fromHtml("<font color='#000000'>" + stiffness + "</font> lb/inch"));
            activity.result2.setText(Html.fromHtml("<font color='#000000'>" + (stiffness / 55.9) + "</font> kg/mm"));
        }
        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
