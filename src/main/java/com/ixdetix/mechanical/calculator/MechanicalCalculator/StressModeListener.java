/*
 * Mode spinner handler for the stress screen. Each selection stores the position as mode, then
 * sets the input labels, the unitSuffix shown after results, and new adapters for both unit
 * spinners built from string-array resources. The unit listeners store positions into these lists,
 * so what those positions mean depends on the mode set here.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ixdetix.mechanical.calculator.R;

/**
 * Switches the stress screen between three solve modes. Position 0 solves stress, 1 solves force,
 * and any other position solves area. Each mode sets both labels, the result suffix and both unit
 * lists.
 */
class StressModeListener implements AdapterView.OnItemSelectedListener {
    final ActivityStress activity;

    StressModeListener(ActivityStress activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stored before branching, so the activity holds the chosen mode even though the branches
        // only compare against it.
        activity.mode = position;
        // Every branch overwrites this value, so the suffix in use always comes from the branch
        // that runs.
        activity.unitSuffix=" Newton/"+ activity.getResources().getString(R.string.meter_2);
        // Only 0 and 1 are tested. Position 2 and any higher position take the area branch.
        if (activity.mode == 0) {
            //Calculate Stress Case
            activity.firstLabel.setText("Force:");
            activity.secondLabel.setText("Area:");
            activity.unitSuffix=" Newton/"+ activity.getResources().getString(R.string.meter_2);
            // Each unit list follows its quantity. calculate_strees goes with Force,
            // calculate_stress1 with Area and calculate with Stress, so the lists change whenever
            // a label changes.
            ArrayAdapter<CharSequence> firstAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.calculate_strees, R.layout.spinner_layout);
            firstAdapter.setDropDownViewResource(R.layout.spinner_layout);
            // Replacing the adapter puts the spinner back on its first entry, so an earlier unit
            // pick does not carry over into the new list.
            activity.firstSpinner.setAdapter(firstAdapter);
            // A separate adapter is built rather than reusing firstAdapter, because the two
            // spinners show different lists.
            ArrayAdapter<CharSequence> secondAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.calculate_stress1, R.layout.spinner_layout);
            secondAdapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.secondSpinner.setAdapter(secondAdapter);
        } else if (activity.mode == 1) {
            //Calculate Force Case
            activity.firstLabel.setText("Stress:");
            activity.secondLabel.setText("Area:");
            // A force result carries only newtons, with no area unit.
            activity.unitSuffix=" Newton";
            // Force is solved from stress and area, so the first spinner switches to the calculate
            // list while the second keeps calculate_stress1 for area.
            ArrayAdapter<CharSequence> firstAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.calculate, R.layout.spinner_layout);
            firstAdapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.firstSpinner.setAdapter(firstAdapter);
            ArrayAdapter<CharSequence> secondAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.calculate_stress1, R.layout.spinner_layout);
            secondAdapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.secondSpinner.setAdapter(secondAdapter);
        } else {
            //Calculate Area Case

            activity.firstLabel.setText("Force:");
            activity.secondLabel.setText("Strees:");
            // An area result carries only the square-metre string, with no newton part.
            activity.unitSuffix=" "+ activity.getResources().getString(R.string.meter_2);
            // Area is solved from force and stress. The first spinner returns to the force list
            // and the second takes the stress list, the reverse of where these lists sit in mode
            // 1.
            ArrayAdapter<CharSequence> firstAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.calculate_strees, R.layout.spinner_layout);
            firstAdapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.firstSpinner.setAdapter(firstAdapter);
            ArrayAdapter<CharSequence> secondAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.calculate, R.layout.spinner_layout);
            secondAdapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.secondSpinner.setAdapter(secondAdapter);
        }
        // Logs the suffix the chosen mode ended with.
        Log.e("title", "" + activity.unitSuffix);
    }

    /**
     * When nothing is selected, the current mode, labels and adapters are kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
