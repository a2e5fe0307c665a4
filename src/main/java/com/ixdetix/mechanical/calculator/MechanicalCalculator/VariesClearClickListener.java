/*
 * Empties the three inputs and the result view of ActivityVaries when clicked, so a new
 * calculation starts from blank fields.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class VariesClearClickListener implements View.OnClickListener{
    final ActivityVaries varies;


    VariesClearClickListener(ActivityVaries activity) {
        this.varies=activity;

    }
    @Override
    public void onClick(View view) {
        varies.firstInput.setText(null);
        varies.secondInput.setText(null);
        varies.thirdInput.setText(null);
        varies.resultView.setText(null);
    }
}
