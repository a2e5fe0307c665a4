package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;

class HeadLossClearListener implements View.OnClickListener {
    final ActivityHeadLoss activity;

    HeadLossClearListener(ActivityHeadLoss activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Text fields are emptied first, then every spinner goes back to position 0.
        activity.firstInput.setText(null);
        activity.secondInput.setText(null);
        activity.thirdInput.setText(null);
        activity.fourthInput.setText(null);
        activity.fifthInput.setText(null);
        activity.sixthInput.setText(null);
        activity.seventhInput.setText(null);
        activity.eighthInput.setText(null);
        activity.resultText.setText(null);
        // setSelection can fire a spinner's item-selected listener, which may rewrite any index
        // that listener stores.
        activity.manningSpinner1.setSelection(0);
        activity.typeSpinner.setSelection(0);
        activity.manningSpinner2.setSelection(0);
        activity.headLossSpinner1.setSelection(0);
        activity.headLossSpinner2.setSelection(0);
        activity.manningSpinner3.setSelection(0);
        activity.manningSpinner4.setSelection(0);
        activity.headLossSpinner3.setSelection(0);
        activity.headLossSpinner4.setSelection(0);
    }
}
