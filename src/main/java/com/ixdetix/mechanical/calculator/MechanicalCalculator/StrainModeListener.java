/*
 * Mode spinner handler for the strain screen. On each selection it stores the position as the
 * activity's mode, relabels the two inputs and decides which unit spinners are visible. The unit
 * listeners then record positions against whatever adapters this leaves in place. The logged
 * unitSuffix is the value just set.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ixdetix.mechanical.calculator.R;

/**
 * Sets the labels and unit spinners for the chosen mode: position 0, position 1, or any other
 * position.
 */
class StrainModeListener implements AdapterView.OnItemSelectedListener {
    final ActivityStrain activity;

    StrainModeListener(ActivityStrain activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Set params
        activity.mode = position;
        // Every branch assigns the same suffix, so it stays " meter" whatever the mode.
        activity.unitSuffix = " meter";
        // Mode 0 reads change in length and original length, so both spinners need units. Mode 1
        // reads strain and original length and hides the first spinner. Any other position reads
        // change in length and strain and hides the second spinner.
        if (activity.mode == 0) {
            activity.firstLabel.setText("Change L:");
            activity.secondLabel.setText("Original L:");
            activity.unitSuffix = " meter";
            // Only mode 0 rebuilds the adapters, and setting a new adapter puts each spinner back
            // on its first entry. The other modes keep whatever adapters the spinners already had.
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.strain_data, R.layout.spinner_layout);
            adapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.firstSpinner.setAdapter(adapter);
            // The second spinner gets its own adapter built from the same strain_data array rather
            // than sharing the first spinner's instance.
            ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.strain_data, R.layout.spinner_layout);
            adapter1.setDropDownViewResource(R.layout.spinner_layout);
            activity.secondSpinner.setAdapter(adapter1);
            activity.firstSpinner.setVisibility(View.VISIBLE);
            activity.secondSpinner.setVisibility(View.VISIBLE);

        } else if (activity.mode == 1) {
            activity.firstLabel.setText("Strain:");
            activity.secondLabel.setText("Original L:");
            activity.unitSuffix = " meter";
            activity.secondSpinner.setVisibility(View.VISIBLE);
            // Each mode hides one spinner and re-shows the other, because a previous mode may have
            // hidden it.
            activity.firstSpinner.setVisibility(View.GONE);
        } else {
            activity.firstLabel.setText("Change L:");
            activity.secondLabel.setText("Strain:");
            activity.unitSuffix = " meter";
            activity.firstSpinner.setVisibility(View.VISIBLE);
            activity.secondSpinner.setVisibility(View.GONE);
        }
        Log.e("title", "" + activity.unitSuffix);
    }

    /**
     * When nothing is selected, the mode, labels and spinners stay as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
