/*
 * Mode spinner handler for the torque screen. A selection stores the position as calculationMode
 * and then reconfigures the screen so the two inputs match what the chosen mode reads: mode 0
 * reads force and distance, mode 1 reads torque and distance, and any other position reads torque
 * and force. The shared local adapter is reassigned for each spinner, and each spinner keeps the
 * instance it was given.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ixdetix.mechanical.calculator.R;

/**
 * Sets up the torque screen to solve for torque, force or distance: the two input labels, the
 * result suffix, and the unit lists behind both spinners.
 */
class TorqueModeListener  implements AdapterView.OnItemSelectedListener {
 final   ActivityTorque activity;
    TorqueModeListener(ActivityTorque activityOther){
        activity=activityOther;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // One local is reused for both spinners, and each setAdapter call takes the adapter built
        // just before it.
        ArrayAdapter<CharSequence> adapter;
        // The suffix default is set before branching, and every branch overwrites it.
        activity. calculationMode = pos;
       activity.  unitSuffix = " Newton-Meter";

        // Positions 0 and 1 are matched exactly; every other position falls through to the
        // distance branch.
        if (activity. calculationMode == 0) {

            activity.unitTextView.setText("Force:");
            activity. unitTextView2.setText("Distance:");
            // This is the torque result suffix, the same value as the default set above.
            activity.unitSuffix = " Newton-Meter";
            // firstUnitSpinner always serves the first input and secondUnitSpinner the second,
            // whatever quantities those inputs hold. In mode 0 the first input is a force.
            adapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.calculate_strees, R.layout.spinner_layout);
            adapter.setDropDownViewResource(R.layout.spinner_layout);

            activity.firstUnitSpinner.setAdapter(adapter);

             // force_data1 is the list behind the distance input in both modes 0 and 1, so the
             // second spinner shows the same list in those modes but still receives a new adapter.
             adapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.force_data1, R.layout.spinner_layout);
            adapter.setDropDownViewResource(R.layout.spinner_layout);

            activity.secondUnitSpinner.setAdapter(adapter);

        } else  if (activity.  calculationMode == 1) {

            activity.unitTextView.setText("Torque:");
            activity.unitTextView2.setText("Distance:");
            // Solving for force gives a result in newtons.
            activity.unitSuffix = " Newton";

            // Mode 1 solves for force, so the first spinner takes torque units.
            adapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.torque_data, R.layout.spinner_layout);
            adapter.setDropDownViewResource(R.layout.spinner_layout);

            activity.firstUnitSpinner.setAdapter(adapter);

            adapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.force_data1, R.layout.spinner_layout);
            adapter.setDropDownViewResource(R.layout.spinner_layout);

            activity.secondUnitSpinner.setAdapter(adapter);

        }else{

            // Any position above 1 solves for distance. The second input is now a force, so
            // secondUnitSpinner takes calculate_strees, the list firstUnitSpinner used for force in
            // mode 0. A new adapter moves the spinner back to its first entry.
            activity.unitTextView.setText("Torque:");
            activity.unitTextView2.setText("Force:");
          activity.  unitSuffix = " Meter";

            adapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.torque_data, R.layout.spinner_layout);
            adapter.setDropDownViewResource(R.layout.spinner_layout);

            activity.firstUnitSpinner.setAdapter(adapter);

            adapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.calculate_strees, R.layout.spinner_layout);
            adapter.setDropDownViewResource(R.layout.spinner_layout);

            activity.secondUnitSpinner.setAdapter(adapter);

        }
        // Logs the final suffix for the chosen mode.
        Log.e("title",""+activity.unitSuffix);

    }

    /**
     * When nothing is selected, calculationMode, the labels and both adapters stay unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
