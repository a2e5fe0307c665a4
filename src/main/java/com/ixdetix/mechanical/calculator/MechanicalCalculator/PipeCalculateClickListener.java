/*
 * Checks the pipe screen's five inputs in order and runs its calculation only when all five pass.
 * The first field that is empty or holds no digits gets an error message, and the chain stops
 * there. After every tap the keyboard is hidden, whichever path was taken.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ixdetix.mechanical.calculator.R;

class PipeCalculateClickListener implements View.OnClickListener {
    final ActicityPipe activity;

    PipeCalculateClickListener(ActicityPipe activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActicityPipe acticityPipe; EditText editText;
        // The regex must match the whole text, so it rejects "-", ".", and "-." because these
        // contain no digits, while "-5" and ".5" pass. An empty field is caught by isEmpty first.
        if (TextUtils.isEmpty(this.activity.firstInput.getText().toString()) || this.activity.firstInput.getText().toString().matches("-?\\.?")) {
            acticityPipe = this.activity;
            editText = acticityPipe.firstInput;
            editText.setError(acticityPipe.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.secondInput.getText().toString()) || this.activity.secondInput.getText().toString().matches("-?\\.?")) {
            acticityPipe = this.activity;
            editText = acticityPipe.secondInput;
            editText.setError(acticityPipe.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.thirdInput.getText().toString()) || this.activity.thirdInput.getText().toString().matches("-?\\.?")) {
            acticityPipe = this.activity;
            editText = acticityPipe.thirdInput;
            editText.setError(acticityPipe.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.fourthInput.getText().toString()) || this.activity.fourthInput.getText().toString().matches("-?\\.?")) {
            acticityPipe = this.activity;
            editText = acticityPipe.fourthInput;
            editText.setError(acticityPipe.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.fifthInput.getText().toString()) || this.activity.fifthInput.getText().toString().matches("-?\\.?")) {
            acticityPipe = this.activity;
            editText = acticityPipe.fifthInput;
            editText.setError(acticityPipe.getString(R.string.EditTextError));
        } else {
            // calculate() is reached only when all five fields hold at least one digit.
            this.activity.calculate();
        }
        // Runs after both the error path and the success path, so the keyboard closes even when a
        // field is flagged.
        CalculatorUtils.hideKeyboard(this.activity.context, view);
    }
}
