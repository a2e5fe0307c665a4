/*
 * Computes a Prandtl number from three inputs as the first times the second, divided by the third,
 * and writes it into the result text as HTML. This runs only after the same empty-or-sign-only
 * check that the other calculate listeners use. The keyboard is hidden whether or not the inputs
 * pass.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class PrandtlCalculateClickListener implements View.OnClickListener {
    final ActivityPrandtl activity;

    PrandtlCalculateClickListener(ActivityPrandtl activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(activity.firstInput.getText().toString()) && !activity.firstInput.getText().toString().matches("-?\\.?")) {
            if (!TextUtils.isEmpty(activity.secondInput.getText().toString()) && !activity.secondInput.getText().toString().matches("-?\\.?")) {
                if (!TextUtils.isEmpty(activity.thirdInput.getText().toString()) && !activity.thirdInput.getText().toString().matches("-?\\.?")) {
                    float f1 = Float.parseFloat(activity.firstInput.getText().toString());
                    float f2 = Float.parseFloat(activity.secondInput.getText().toString());
                    float f3 = Float.parseFloat(activity.thirdInput.getText().toString());
                    // The product and the quotient are both computed in float, and the result is
                    // widened to double only afterwards. For example, inputs 2, 3 and 4 give
                    // 6/4=1.5.
                    float f4 = f1 * f2;
                    // A third input of 0 yields Infinity or NaN, and that value is then printed as
                    // text.
                    double result = f4 / f3;
                    // Html.fromHtml turns the font tag into styling that colours only the number.
                    // Double's string form can switch to scientific notation, such as 1.0E-5, for
                    // very small or very large values.
                    activity.resultText.setText(Html.fromHtml(
                            "<font color='#000000'>"
                                    + result
                                    + "</font> Prandtl Number"));

                } else activity.thirdInput.setError(activity.getString(R.string.EditTextError));
            } else activity.secondInput.setError(activity.getString(R.string.EditTextError));
        } else activity.firstInput.setError(activity.getString(R.string.EditTextError));
        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
