/*
 * Click listener that resets the Reynolds screen by writing straight to the activity's input and
 * result views. No other activity state is touched.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

/**
 * Empties all four Reynolds inputs and the result text. Passing null to setText leaves each view
 * empty.
 */
class ReynoldsClearClickListener implements View.OnClickListener
{
    final ActivityReynolds reynoldsActivity;

    ReynoldsClearClickListener( ActivityReynolds reynoldsActivity )
    {
        this.reynoldsActivity = reynoldsActivity;
    }

    @Override
    public void onClick( View v )
    {
        this.reynoldsActivity.inputValue1.setText( null );
        this.reynoldsActivity.inputValue2.setText( null );
        this.reynoldsActivity.inputValue3.setText( null );
        this.reynoldsActivity.inputValue4.setText( null );
        // The result is cleared together with the inputs, so no old answer stays beside empty
        // fields.
        this.reynoldsActivity.resultText.setText( null );
    }
}
