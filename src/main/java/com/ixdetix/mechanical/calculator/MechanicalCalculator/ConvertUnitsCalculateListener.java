/*
 * Handles the calculate button of the unit conversion screen. It checks the single input field,
 * parses it into the activity's cachedResult, picks one stored conversion field of the activity by
 * selectedIndex and hands both values to displayResult. It reads inputValue, selectedIndex and the
 * conversion fields of the activity, and writes only cachedResult.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.TextUtils;
import android.view.View;

class ConvertUnitsCalculateListener implements View.OnClickListener {
    final ActivityConvertsUnits activity;

    ConvertUnitsCalculateListener(ActivityConvertsUnits activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The pattern rejects text made only of an optional minus and an optional dot, such as
        // "-", "." or "-.", which parseDouble cannot read.
        if (TextUtils.isEmpty(activity.inputValue.getText().toString()) || activity.inputValue.getText().toString().matches("-?\\.?")) {
            activity.inputValue.setError("please enter value");
        } else {
            // cachedResult holds the parsed input, not a converted value; it is passed to
            // displayResult as the second argument.
            activity.cachedResult = Double.parseDouble(activity.inputValue.getText().toString());
            // Indexes 0 through 16 each map to one activity field. Index 17, and any other value,
            // falls through to kgToLb. The fields are read as stored, and the parsed input goes to
            // displayResult separately.
            double result = activity.selectedIndex == 0 ? activity.cmToFt :
                    activity.selectedIndex == 1 ? activity.ftToCm :
                    activity.selectedIndex == 2 ? activity.inToCm :
                    activity.selectedIndex == 3 ? activity.cmToIn :
                    activity.selectedIndex == 4 ? activity.mmToIn :
                    activity.selectedIndex == 5 ? activity.inToMm :
                    activity.selectedIndex == 6 ? activity.sqInToSqM :
                    activity.selectedIndex == 7 ? activity.ydToCm :
                    activity.selectedIndex == 8 ? activity.ftToM :
                    activity.selectedIndex == 9 ? activity.ftToM2 :
                    activity.selectedIndex == 10 ? activity.ydToM :
                    activity.selectedIndex == 11 ? activity.ydToM2 :
                    activity.selectedIndex == 12 ? activity.sqFtToSqM :
                    activity.selectedIndex == 13 ? activity.sqInToSqMm :
                    activity.selectedIndex == 14 ? activity.sqInToSqCm :
                    activity.selectedIndex == 15 ? activity.sqFtToSqDm :
                    activity.selectedIndex == 16 ? activity.lbToKg :
                    activity.kgToLb;
            activity.displayResult(result, activity.cachedResult);
        }
        // Runs on both branches, so the keyboard closes even when an error is shown.
        CalculatorUtils.hideKeyboard(activity.context, v);
    }
}
