/*
 * Reconfigures the force screen when a calculation mode is chosen. The selected position becomes
 * forceType, and the three labels, the result unit suffix and the adapters of the three unit
 * spinners are swapped to match what each input now holds. Positions 0 to 2 have their own branch,
 * and any other position takes the last one. Each branch loads spinner entries from string-array
 * resources into adapters that use one spinner layout for both the closed and the drop-down view.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ixdetix.mechanical.calculator.R;

class ForceModeListener implements AdapterView.OnItemSelectedListener {
    final ActivityForce activity;

    ForceModeListener(ActivityForce activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stored before the branches, so the checks below and later reads of the activity see the
        // new mode.
        activity.forceType = position;
        // Every branch assigns this, so it is never null when it is set on thirdSpinner at the
        // end.
        ArrayAdapter<CharSequence> data3Adapter = null;
        // Every branch below sets its own suffix, so this value is always replaced.
        activity.unitSuffix = " Newton";
        // Mode 0 reports in Newton. firstSpinner gets force_data, and one force_data1 adapter
        // serves secondSpinner here and thirdSpinner after the branches.
        if (activity.forceType == 0) {
            activity.labelView1.setText("Spring Const.:");
            activity.labelView2.setText("Distance Equ.:");
            activity.labelView3.setText("Spring Equ.:");
            activity.unitSuffix = " Newton";
            ArrayAdapter<CharSequence> data1Adapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.force_data,
                    R.layout.spinner_layout);
            data1Adapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.firstSpinner.setAdapter(data1Adapter);
            data3Adapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.force_data1,
                    R.layout.spinner_layout);
            data3Adapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.secondSpinner.setAdapter(data3Adapter);
        } else if (activity.forceType == 1) {
            activity.labelView1.setText("Force:");
            activity.labelView2.setText("Distance Equ.:");
            activity.labelView3.setText("Spring Equ.:");
            activity.unitSuffix = " Newton/Meter";
            ArrayAdapter<CharSequence>  data1Adapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.calculate_strees,
                    R.layout.spinner_layout);
            data1Adapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.firstSpinner.setAdapter(data1Adapter);
            data3Adapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.force_data1,
                    R.layout.spinner_layout);
            data3Adapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.secondSpinner.setAdapter(data3Adapter);
        } else  if (activity.forceType == 2){
            activity.labelView1.setText("Spring Equ.:");
            activity.labelView2.setText("Force:");
            activity.labelView3.setText("Spring Const.:");
            activity.unitSuffix = " Meter";
            ArrayAdapter<CharSequence> data1Adapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.force_data1,
                    R.layout.spinner_layout);
            data1Adapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.firstSpinner.setAdapter(data1Adapter);
            ArrayAdapter<CharSequence> data2Adapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.calculate_strees,
                    R.layout.spinner_layout);
            data2Adapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.secondSpinner.setAdapter(data2Adapter);
            // This adapter is set on thirdSpinner only after the branches, not here.
            data3Adapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.force_data,
                    R.layout.spinner_layout);
            data3Adapter.setDropDownViewResource(R.layout.spinner_layout);
        }else  {
            activity.labelView1.setText("Force:");
            activity.labelView2.setText("Spring Const.:");
            activity.labelView3.setText("Distance Equ.:");
            activity.unitSuffix = " Meter";
            ArrayAdapter<CharSequence> data1Adapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.calculate_strees,
                    R.layout.spinner_layout);
            data1Adapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.firstSpinner.setAdapter(data1Adapter);
            ArrayAdapter<CharSequence> data2Adapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.force_data,
                    R.layout.spinner_layout);
            data2Adapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.secondSpinner.setAdapter(data2Adapter);
            data3Adapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.force_data1,
                    R.layout.spinner_layout);
            data3Adapter.setDropDownViewResource(R.layout.spinner_layout);

        }
        // Set once for all modes. In modes 0 and 1 this is the same adapter instance already on
        // secondSpinner.
        activity.thirdSpinner.setAdapter(data3Adapter);
        // Logs the chosen suffix at error level under the tag "title" on every selection.
        Log.e("title", activity.unitSuffix + "");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
