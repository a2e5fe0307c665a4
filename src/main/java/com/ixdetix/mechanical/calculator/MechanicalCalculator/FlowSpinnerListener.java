/*
 * Reconfigures the flow screen each time its formula spinner changes. The selected position is
 * stored as formulaType, and one of three branches sets both input labels and the result unit
 * suffix, then loads new unit lists into both unit spinners. Every branch builds its adapters from
 * string-array resources and uses spinner_layout for both the closed view and the drop-down view.
 * Which quantities the user enters, and which unit list each input offers, depends only on this
 * choice.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ixdetix.mechanical.calculator.R;

class FlowSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityFlow activity;

    FlowSpinnerListener(ActivityFlow activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Positions 0 and 1 have their own branches, and any other position falls through to the
        // last branch.
        this.activity.formulaType = i;
        // Starts from a cubic-meter-per-second suffix; each branch below assigns unitSuffix again
        // for its own formula.
        this.activity.unitSuffix = " " + this.activity.getResources().getString(R.string.meter_3) + "/Second";
        ArrayAdapter<CharSequence> arrayAdapter;
        // Position 0: the inputs are area and velocity, so the result carries a volume-per-second
        // suffix.
        if (this.activity.formulaType == 0) {
            this.activity.labelOne.setText("Flow area:");
            this.activity.labelTwo.setText("Flow Velocity:");
            this.activity.unitSuffix = " " + this.activity.getResources().getString(R.string.meter_3) + "/Second";
            // createFromResource turns the string array into spinner items;
            // setDropDownViewResource makes the open list use the same row layout as the closed
            // spinner.
            arrayAdapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.calculate_stress1, R.layout.spinner_layout);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            this.activity.unitSpinner1.setAdapter(arrayAdapter);
            ArrayAdapter<CharSequence> arrayAdapter2 = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.practice_data4, R.layout.spinner_layout);
            arrayAdapter2.setDropDownViewResource(R.layout.spinner_layout);
            this.activity.unitSpinner2.setAdapter(arrayAdapter2);
        }else if (this.activity.formulaType == 1) {
            this.activity.labelOne.setText("Flow rate:");
            this.activity.labelTwo.setText("Flow Velocity:");
            this.activity.unitSuffix = " " + this.activity.getResources().getString(R.string.meter_2);
            // Flow rate units come from flow_data here and in the last branch, and velocity units
            // come from practice_data4 in both of the first two branches.
            arrayAdapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.flow_data, R.layout.spinner_layout);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            this.activity.unitSpinner1.setAdapter(arrayAdapter);
            ArrayAdapter<CharSequence> arrayAdapter3 = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.practice_data4, R.layout.spinner_layout);
            arrayAdapter3.setDropDownViewResource(R.layout.spinner_layout);
            this.activity.unitSpinner2.setAdapter(arrayAdapter3);
        } else {
            this.activity.labelOne.setText("Flow rate:");
            this.activity.labelTwo.setText("Floe area:");
            this.activity.unitSuffix = " Meter/Second";
            arrayAdapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.flow_data, R.layout.spinner_layout);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            this.activity.unitSpinner1.setAdapter(arrayAdapter);
            // calculate_stress1 is the unit list for the area input here, as it is for the first
            // input in the position-0 branch.
            ArrayAdapter<CharSequence> arrayAdapter4 = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.calculate_stress1, R.layout.spinner_layout);
            arrayAdapter4.setDropDownViewResource(R.layout.spinner_layout);
            this.activity.unitSpinner2.setAdapter(arrayAdapter4);
        }
        // Logs the final suffix at error level under the tag "title" on every selection.
        Log.e("title", "" + this.activity.unitSuffix);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
