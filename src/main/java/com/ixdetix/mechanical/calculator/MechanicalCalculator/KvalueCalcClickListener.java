/*
 * Checks three fields on ActivityKvalue in order, then multiplies the first, a coefficient, by K
 * built from the second and third, and writes the product into perimeterAnswer; the keyboard is
 * hidden after each click.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class KvalueCalcClickListener implements View.OnClickListener {
    final ActivityKvalue kvalue;
    KvalueCalcClickListener(ActivityKvalue activityKvalue) {
        this.kvalue = activityKvalue;
    }

    @Override
    public void onClick(View view) {
        // Empty text, or text that is only a minus sign and/or a point, cannot be parsed, so the
        // field gets an error and the later fields are not checked.
        if (TextUtils.isEmpty(kvalue.editCalculate.getText().toString()) || kvalue.editCalculate.getText().toString().matches("-?\\.?")) {
            kvalue.editCalculate.setError(kvalue.getString(R.string.EditTextError));

        } else if (TextUtils.isEmpty(kvalue.editCalculate1.getText().toString()) || kvalue.editCalculate1.getText().toString().matches("-?\\.?")) {
            kvalue.editCalculate1.setError(kvalue.getString(R.string.EditTextError));

        } else if (TextUtils.isEmpty(kvalue.editCalculate2.getText().toString()) || kvalue.editCalculate2.getText().toString().matches("-?\\.?")) {
            kvalue.editCalculate2.setError(kvalue.getString(R.string.EditTextError));

        } else {

            float coeff = Float.parseFloat(kvalue.editCalculate.getText().toString());
            float val_aead_millility = Float.parseFloat(kvalue.editCalculate1.getText().toString());
            float val_aead_drop = Float.parseFloat(kvalue.editCalculate2.getText().toString());

            // Float division, so a zero third field yields Infinity or NaN instead of an
            // exception; for 2 and 40, K = 2 × 1000 / 40 = 50.
            double K =    val_aead_millility * 1000/val_aead_drop;

            // The raw double is concatenated unformatted, so coefficient 0.5 with K 50 shows 25.0.
            kvalue.perimeterAnswer.setText(Html.fromHtml("<font color='#000000'>"+coeff*K+ "</font>K value"));

        }

        CalculatorUtils.hideKeyboard(kvalue.context, view);
    }
}
