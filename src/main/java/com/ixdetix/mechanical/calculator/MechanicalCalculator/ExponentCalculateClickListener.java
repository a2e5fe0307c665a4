/*
 * Checks the seven exponent inputs one after another, parses them as floats and takes the ratio of
 * two natural logarithms, scaled by a power, and passes the value to the activity's showResult.
 * Validation stops at the first field that is empty or holds only a sign or a decimal point, and
 * marks that field with an error. The keyboard is hidden on both the success path and the error
 * path.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

/**
 * After validating seven inputs, computes ln(f1/(f2*60)) / ln(f3*12/(f4*1000)) * (f5/f6)^f7 and
 * passes the result to showResult.
 */
class ExponentCalculateClickListener implements View.OnClickListener {
    final ActivityExponent activity;

    ExponentCalculateClickListener(ActivityExponent activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each check rejects text that is empty or matches -?\.? in full, such as "-", "." or
        // "-.". Any other text is left for parseFloat to handle.
        if (!TextUtils.isEmpty(activity.firstInput.getText().toString()) && !activity.firstInput.getText().toString().matches("-?\\.?")) {
            if (!TextUtils.isEmpty(activity.secondInput.getText().toString()) && !activity.secondInput.getText().toString().matches("-?\\.?")) {
                if (!TextUtils.isEmpty(activity.thirdInput.getText().toString()) && !activity.thirdInput.getText().toString().matches("-?\\.?")) {
                    if (!TextUtils.isEmpty(activity.fourthInput.getText().toString()) && !activity.fourthInput.getText().toString().matches("-?\\.?")) {
                        if (!TextUtils.isEmpty(activity.fifthInput.getText().toString()) && !activity.fifthInput.getText().toString().matches("-?\\.?")) {
                            if (!TextUtils.isEmpty(activity.sixthInput.getText().toString()) && !activity.sixthInput.getText().toString().matches("-?\\.?")) {
                                if (!TextUtils.isEmpty(activity.seventhInput.getText().toString()) && !activity.seventhInput.getText().toString().matches("-?\\.?")) {
                                    float f1 = Float.parseFloat(activity.firstInput.getText().toString());
                                    float f2 = Float.parseFloat(activity.secondInput.getText().toString());
                                    float f3 = Float.parseFloat(activity.thirdInput.getText().toString());
                                    float f4 = Float.parseFloat(activity.fourthInput.getText().toString());
                                    float f5 = Float.parseFloat(activity.fifthInput.getText().toString());
                                    float f6 = Float.parseFloat(activity.sixthInput.getText().toString());
                                    float f7 = Float.parseFloat(activity.seventhInput.getText().toString());
                                    // f1/(f2*60) is divided in float and only then widened to
                                    // double. For example, f1=120 and f2=1 give res1=2 and res2=ln
                                    // 2≈0.693.
                                    double res1 = f1/(f2*60);
                                    double res2 = Math.log(res1);
                                    float res3 = f3*12;
                                    float res4 = f4*1000;
                                    // res3 and res4 are floats, so this division is also done in
                                    // float before widening. For example, f3=1000 and f4=1 give
                                    // 12000/1000=12, and res6=ln 12≈2.485.
                                    double res5 = res3/res4;
                                    double res6 = Math.log(res5);
                                    double res7 = f5/f6;
                                    double res8 = Math.pow(res7,f7);
                                    // If res5 is exactly 1, res6 is 0 and the quotient becomes
                                    // infinite or NaN. A zero or negative ratio makes Math.log
                                    // return -Infinity or NaN. With the example values,
                                    // res9≈0.693/2.485≈0.279, and when f5 equals f6, res8 is 1 for
                                    // any f7.
                                    double res9 = res2/res6;
                                    double resFinal = res9*res8;
                                    activity.showResult(resFinal);
                                    CalculatorUtils.hideKeyboard(activity.context, v);
                                    // Returning here stops the hideKeyboard call below from
                                    // running a second time on the success path.
                                    return;
                                } else
                                    activity.seventhInput.setError(activity.getString(R.string.EditTextError));
                            } else
                                activity.sixthInput.setError(activity.getString(R.string.EditTextError));
                        } else
                            activity.fifthInput.setError(activity.getString(R.string.EditTextError));
                    } else
                        activity.fourthInput.setError(activity.getString(R.string.EditTextError));
                } else
                    activity.thirdInput.setError(activity.getString(R.string.EditTextError));
            } else
                activity.secondInput.setError(activity.getString(R.string.EditTextError));
        } else activity.firstInput.setError(activity.getString(R.string.EditTextError));
        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
