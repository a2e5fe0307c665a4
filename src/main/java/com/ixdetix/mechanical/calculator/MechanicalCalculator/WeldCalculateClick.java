/*
 * Click handler for the weld screen. It checks five inputs, parses them as floats, and derives a
 * chain of values from them. The results are passed to the activity's showResults in a fixed
 * order: tuData1, tuData2, tuData4, the angle tuData6 and the combined value toAct.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class WeldCalculateClick implements View.OnClickListener {
    final ActivityWeld activity;

    WeldCalculateClick(ActivityWeld activityWeld) {
        this.activity = activityWeld;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(this.activity.editCalculate.getText().toString()) || this.activity.editCalculate.getText().toString().matches("-?\\.?")) {
            this.activity.editCalculate.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.editCalculate1.getText().toString()) || this.activity.editCalculate1.getText().toString().matches("-?\\.?")) {
            this.activity.editCalculate1.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.editCalculate2.getText().toString()) || this.activity.editCalculate2.getText().toString().matches("-?\\.?")) {
            this.activity.editCalculate2.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.editCalculate3.getText().toString()) || this.activity.editCalculate3.getText().toString().matches("-?\\.?")) {
            this.activity.editCalculate3.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.editCalculate4.getText().toString()) || this.activity.editCalculate4.getText().toString().matches("-?\\.?")) {
            this.activity.editCalculate4.setError(this.activity.getString(R.string.EditTextError));
        } else {
            // Example: input1=2, input2=4, input3=160, input4=5 and input5=1 give tuData1=0.1,
            // tuData2≈0.4267, tuData4≈0.2652, an angle of 45 and toAct≈0.343.
            float input1 = Float.parseFloat(this.activity.editCalculate.getText().toString());
            float input2 = Float.parseFloat(this.activity.editCalculate1.getText().toString());
            float input3 = Float.parseFloat(this.activity.editCalculate2.getText().toString());
            float input4 = Float.parseFloat(this.activity.editCalculate3.getText().toString());
            float input5 = Float.parseFloat(this.activity.editCalculate4.getText().toString());
            // d is reused three times below for unrelated intermediate values, so each use depends
            // on the assignment just before it.
            double d = input3 / (input2 * 2.0f * input1);
            double tuData1 = 0.01d * d;
            // area is a float product. inertiaX, inertiaY and offsetInertia all scale it by
            // squared sides or by the squared offset input5.
            float area = input2 * input1;
            double inertiaX = area * input2 * input2 / 12.0f;
            double inertiaY = area * input1 * input1 / 12.0f;
            double offsetInertia = area * input5 * input5;
            double tuData2 = (inertiaX + inertiaY + offsetInertia) * 0.02d;
            float f = input1 / 2.0f;
            d = (double) (f * f) + (double) (input5 * input5);
            // tuData3 feeds only tuData4 and is not passed to showResults.
            double tuData3 = Math.sqrt(d) * 0.01d;
            d = (double) (input3 * input4);
            // tuData2 is the divisor here, so tuData4 grows with the product input3*input4 and
            // shrinks as the summed inertia terms grow.
            double tuData4 = ((d * tuData3) * 0.01d) / tuData2;
            // 57.2957795 is degrees per radian. When input5 is 0 and input1 is positive, the
            // quotient becomes positive infinity and the angle comes out as 90.
            d = (double) input1;
            // Angle in degrees
            double tuData6 = 57.2957795d * Math.atan((d * 0.5d) / ((double) input5));
            // Resultant of the two stresses by the law of cosines
            double toAct = Math.sqrt(((tuData1 * tuData1) + (tuData4 * tuData4)) - ((2.0d * tuData1) * tuData4) * Math.cos(Math.toRadians(180.0d - tuData6)));
            this.activity.showResults(Double.valueOf(tuData1), Double.valueOf(tuData2), Double.valueOf(tuData4), Double.valueOf(tuData6), Double.valueOf(toAct));
        }
        CalculatorUtils.hideKeyboard(this.activity.context, v);
    }
}
