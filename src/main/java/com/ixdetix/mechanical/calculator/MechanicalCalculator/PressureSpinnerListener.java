/*
 * Reconfigures the pressure screen each time its formula spinner changes. The position is stored
 * as formulaType, and one of three branches sets the two input labels and the result unit suffix,
 * then loads new unit lists into the unit spinners. Adapters are built from string-array
 * resources, with spinner_layout for both the closed view and the drop-down view. The three
 * branches cover the three ways of combining force, pressure and area.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ixdetix.mechanical.calculator.R;

class PressureSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityPressure activity;

    PressureSpinnerListener(ActivityPressure activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        ArrayAdapter<CharSequence> arrayAdapter;
        // Positions 0 and 1 have their own branches, and any other position goes to the last
        // branch.
        this.activity.formulaType = i;
        // Starting suffix; each branch below replaces it with the unit of its own result.
        this.activity.unitSuffix = " Newton/Meter2";
        // Position 0: from force and area the result is a pressure, so the suffix is Newton per
        // the meter_2 string.
        if (this.activity.formulaType == 0) {
            this.activity.labelText.setText("Force:");
            this.activity.labelText1.setText("Area:");
            this.activity.unitSuffix = " Newton/" + this.activity.getResources().getString(R.string.meter_2);
            // calculate_strees supplies the force units, here and in the last branch.
            arrayAdapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.calculate_strees, R.layout.spinner_layout);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            this.activity.unitSpinner1.setAdapter(arrayAdapter);
            // calculate_stress1 supplies the area units, the same list the flow screen uses for
            // its area input.
            ArrayAdapter<CharSequence> arrayAdapter2 = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.calculate_stress1, R.layout.spinner_layout);
            arrayAdapter2.setDropDownViewResource(R.layout.spinner_layout);
            this.activity.unitSpinner2.setAdapter(arrayAdapter2);
        } else if (this.activity.formulaType == 1) {
            this.activity.labelText.setText("Pressure:");
            this.activity.labelText1.setText("Area:");
            this.activity.unitSuffix = " Newton";
            // calculate supplies the pressure units, here and for the second spinner in the last
            // branch.
            arrayAdapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.calculate, R.layout.spinner_layout);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            this.activity.unitSpinner1.setAdapter(arrayAdapter);
            ArrayAdapter<CharSequence> arrayAdapter3 = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.calculate_stress1, R.layout.spinner_layout);
            arrayAdapter3.setDropDownViewResource(R.layout.spinner_layout);
            this.activity.unitSpinner2.setAdapter(arrayAdapter3);
        } else {
            this.activity.labelText.setText("Force:");
            this.activity.labelText1.setText("Pressure:");
            this.activity.unitSuffix = " " + this.activity.getResources().getString(R.string.meter_2);
            arrayAdapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.calculate_strees, R.layout.spinner_layout);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            this.activity.unitSpinner1.setAdapter(arrayAdapter);
            ArrayAdapter<CharSequence> arrayAdapter4 = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.calculate, R.layout.spinner_layout);
            arrayAdapter4.setDropDownViewResource(R.layout.spinner_layout);
            this.activity.unitSpinner2.setAdapter(arrayAdapter4);
            ArrayAdapter<CharSequence> arrayAdapter5 = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.calculate, R.layout.spinner_layout);
            arrayAdapter5.setDropDownViewResource(R.layout.spinner_layout);
        }
        // Logs the final suffix at error level under the tag "title" on every selection.
        Log.e("title", "" + this.activity.unitSuffix);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
