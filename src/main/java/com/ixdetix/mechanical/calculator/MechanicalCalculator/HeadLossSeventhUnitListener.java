/*
 * Stores the seventh head-loss unit choice on the shared activity as the bare spinner position.
 * HeadLossFormulaListener fills seventhUnitSpinner from head_loss_data2 under formula 0 and from
 * head_loss_data3 under all others, so the stored number is read against formulaIndex.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * Records the unit chosen for the seventh input on the head loss activity.
 */
class HeadLossSeventhUnitListener implements AdapterView.OnItemSelectedListener {
 /**
  * Final and set once in the constructor; it is the only state this listener holds.
  */
 final   ActivityHeadLoss activity;
    HeadLossSeventhUnitListener(ActivityHeadLoss activityOther){
        activity = activityOther;
    }
    public void onItemSelected(AdapterView<?> parent,
                               View view, int pos, long id) {
        // Every case, default included, stores pos unchanged, so seventhUnitIndex always equals
        // the spinner position. A case needs its own value only if that mapping should differ.
        switch (pos) {
            case 0:

                activity.seventhUnitIndex = 0;
                break;

            case 1:
                activity.seventhUnitIndex = 1;
                break;

            case 2:
                activity.seventhUnitIndex = 2;
                break;

            case 3:
                activity.seventhUnitIndex = 3;
                break;
            case 4:

                activity.seventhUnitIndex = 4;
                break;



            // Positions above 4 land here and are stored the same way.
            default:
                activity.seventhUnitIndex = pos;
                break;
        }
    }

    /**
     * No selection leaves seventhUnitIndex unchanged.
     */
    public void onNothingSelected(AdapterView<?> parent) {
        // Another interface callback
    }
}
