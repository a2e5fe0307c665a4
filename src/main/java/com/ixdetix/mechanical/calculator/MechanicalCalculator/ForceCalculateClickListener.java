/*
 * Guards ActivityForce.calculate behind input checks on each click. inputField1, inputField2 and
 * inputField3 are tested in that order, and the first that is empty or exactly "-" gets the
 * EditTextError string as its error. calculate runs only when none fails, and the keyboard is then
 * hidden through CalculatorUtils using the activity's context.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ixdetix.mechanical.calculator.R;

/**
 * Checks the three inputs in order and runs calculate only when all pass. Only the first invalid
 * field gets an error, so the user fixes one at a time.
 */
class ForceCalculateClickListener implements View.OnClickListener
{
    final ActivityForce forceActivity;

    ForceCalculateClickListener( ActivityForce forceActivity )
    {
        this.forceActivity = forceActivity;
    }

    @Override
    public void onClick( View v )
    {
        // Each input must be non-empty and not just a minus sign before calculating
        EditText invalidField;
        // A lone "-" counts as invalid because it is a sign with no digits yet.
        if ( TextUtils.isEmpty( this.forceActivity.inputField1.getText().toString() ) || this.forceActivity.inputField1.getText().toString().equals( "-" ) )
        {
            invalidField = this.forceActivity.inputField1;
            invalidField.setError( this.forceActivity.getString(R.string.EditTextError) );
        }
        else if ( TextUtils.isEmpty( this.forceActivity.inputField2.getText().toString() ) || this.forceActivity.inputField2.getText().toString().equals( "-" ) )
        {
            invalidField = this.forceActivity.inputField2;
            invalidField.setError( this.forceActivity.getString(R.string.EditTextError) );
        }
        else if ( TextUtils.isEmpty( this.forceActivity.inputField3.getText().toString() ) || this.forceActivity.inputField3.getText().toString().equals( "-" ) )
        {
            invalidField = this.forceActivity.inputField3;
            invalidField.setError( this.forceActivity.getString(R.string.EditTextError) );
        }
        else
        {
            this.forceActivity.calculate();
        }
        // Runs whether or not validation passed, so the keyboard closes either way.
        CalculatorUtils.hideKeyboard( this.forceActivity.context, v );
    }
}
