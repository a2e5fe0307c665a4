/*
 * Click handler for the cantilever screen that checks the three inputs in order, computes 3*e*l/d³
 * in float arithmetic and writes it as HTML with an "Nm-1" suffix. Only the first invalid field
 * gets an error message, and the keyboard is hidden whatever the outcome.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ixdetix.mechanical.calculator.R;

class CantileverCalculateListener implements View.OnClickListener {
    final ActivityCantilever activity;

    CantileverCalculateListener(ActivityCantilever cantilever) {
        this.activity = cantilever;
    }

    public void onClick(View v) {
        EditText editText;

        // Empty text and a lone "-", "." or "-." are caught here, since parseFloat would throw on
        // them.
        if (!TextUtils.isEmpty(this.activity.input.getText().toString()) && !this.activity.input.getText().toString().matches("-?\\.?")) {
            if (!TextUtils.isEmpty(this.activity.input1.getText().toString()) && !this.activity.input1.getText().toString().matches("-?\\.?")) {
                if (!(this.activity.input2.getText().toString().matches("-?\\.?") || TextUtils.isEmpty(this.activity.input2.getText().toString()))) {
                    // Worked example: e=2, l=3, d=1 gives 3*2*3/1 = 18, shown as 18.0 Nm-1. If d
                    // is 0, float division yields Infinity instead of throwing.
                    float e = Float.parseFloat(this.activity.input.getText().toString());
                    float l = Float.parseFloat(this.activity.input1.getText().toString());
                    float d = Float.parseFloat(this.activity.input2.getText().toString());

                    this.activity.answer.setText(Html.fromHtml("<font color='#000000'>" + ((double) ((3 * e * l) / (d * d * d))) + "</font> Nm-1"));

                } else {
                    editText = this.activity.input2;
                    editText.setError(activity.getString(R.string.EditTextError));
                }

            } else {
                editText = this.activity.input1;
                editText.setError(activity.getString(R.string.EditTextError));
            }
        } else {
            editText = this.activity.input;
            editText.setError(activity.getString(R.string.EditTextError));
        }
        // Runs after every branch, so the keyboard closes both on success and on error.
        CalculatorUtils.hideKeyboard(this.activity.context, v);

    }
}
