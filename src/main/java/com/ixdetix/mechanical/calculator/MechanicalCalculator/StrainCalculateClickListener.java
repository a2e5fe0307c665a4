/*
 * Checks the strain screen's two inputs in order and runs its calculation only when both pass. The
 * first field that is empty or holds no digits is flagged with an error. The keyboard is hidden
 * after every tap.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ixdetix.mechanical.calculator.R;

class StrainCalculateClickListener implements View.OnClickListener {
    final ActivityStrain activity;

    StrainCalculateClickListener(ActivityStrain strain) {
        this.activity = strain;
    }

    @Override
    public void onClick(View view) {
        ActivityStrain activity; EditText editText;
        // The regex must match the whole text, so "-", ".", and "-." are rejected as having no
        // digits, while "-3" or ".5" pass. If both fields fail, only the first is flagged on this
        // tap.
        if (TextUtils.isEmpty(this.activity.firstInput.getText().toString()) || this.activity.firstInput.getText().toString().matches("-?\\.?")) {
            activity = this.activity;
            editText = activity.firstInput;
            editText.setError(activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.secondInput.getText().toString()) || this.activity.secondInput.getText().toString().matches("-?\\.?")) {
            activity = this.activity;
            editText = activity.secondInput;
            editText.setError(activity.getString(R.string.EditTextError));
        } else {
            this.activity.calculate();
        }
        // Runs on both the error path and the success path.
        CalculatorUtils.hideKeyboard(this.activity.context, view);
    }
}
