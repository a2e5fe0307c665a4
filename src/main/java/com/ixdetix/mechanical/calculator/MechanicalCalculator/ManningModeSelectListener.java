/*
 * Reconfigures the Manning screen when the calculation mode changes. The selected position becomes
 * calcMode and decides which three input labels appear, which result suffix is stored in
 * unitSuffix, which spinners are visible and which string-array resource each visible spinner
 * lists. New adapters are built on every selection and replace whatever list a spinner showed
 * before.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ixdetix.mechanical.calculator.R;

class ManningModeSelectListener implements AdapterView.OnItemSelectedListener {
    final ActivityManning activity;

    ManningModeSelectListener(ActivityManning manning) {
        this.activity = manning;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.calcMode = i;
        // Default suffix; every branch below assigns its own value over it.
        this.activity.unitSuffix = " Coefficient";
        // Mode 0 takes radius, slope and velocity and labels the result " Coefficient". spinner
        // lists manning_data2 and spinner3 lists manning_data1.
        if (this.activity.calcMode == 0) {
            this.activity.firstLabel.setText("Hydraulic Radius:");
            this.activity.secondLabel.setText("Line Slope:");
            this.activity.thirdLabel.setText("Flow Velocity:");
            this.activity.unitSuffix = " Coefficient";
            this.activity.spinner2.setVisibility(View.GONE);
            this.activity.spinner.setVisibility(View.VISIBLE);
            this.activity.spinner3.setVisibility(View.VISIBLE);
            ArrayAdapter createFromResource = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.manning_data2, R.layout.spinner_layout);
            createFromResource.setDropDownViewResource(R.layout.spinner_layout);
            this.activity.spinner.setAdapter(createFromResource);
            ArrayAdapter createFromResource2 = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.manning_data1, R.layout.spinner_layout);
            createFromResource2.setDropDownViewResource(R.layout.spinner_layout);
            this.activity.spinner3.setAdapter(createFromResource2);
        } else if (this.activity.calcMode == 1) {
            this.activity.firstLabel.setText("Hydraulic Radius:");
            this.activity.secondLabel.setText("Line Slope:");
            this.activity.thirdLabel.setText("Manning Coeffi.:");
            this.activity.unitSuffix = " Foot/Second";
            ArrayAdapter createFromResource3 = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.manning_data2, R.layout.spinner_layout);
            createFromResource3.setDropDownViewResource(R.layout.spinner_layout);
            this.activity.spinner.setAdapter(createFromResource3);
            this.activity.spinner2.setVisibility(View.GONE);
            this.activity.spinner3.setVisibility(View.GONE);
            this.activity.spinner.setVisibility(View.VISIBLE);
        } else if (this.activity.calcMode == 2) {
            this.activity.firstLabel.setText("Flow Velocity:");
            this.activity.secondLabel.setText("Manning Coeffi.:");
            this.activity.thirdLabel.setText("Line Slope:");
            this.activity.unitSuffix = " Foot";
            this.activity.spinner2.setVisibility(View.GONE);
            this.activity.spinner3.setVisibility(View.GONE);
            this.activity.spinner.setVisibility(View.VISIBLE);
            ArrayAdapter createFromResource4 = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.manning_data1, R.layout.spinner_layout);
            createFromResource4.setDropDownViewResource(R.layout.spinner_layout);
            this.activity.spinner.setAdapter(createFromResource4);
        } else {
            this.activity.firstLabel.setText("Flow Velocity:");
            this.activity.secondLabel.setText("Manning Coeffi.:");
            this.activity.thirdLabel.setText("Hydraulic Radius:");
            this.activity.unitSuffix = " Line Slope";
            this.activity.spinner2.setVisibility(View.GONE);
            this.activity.spinner.setVisibility(View.VISIBLE);
            this.activity.spinner3.setVisibility(View.VISIBLE);
            ArrayAdapter createFromResource5 = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.manning_data1, R.layout.spinner_layout);
            createFromResource5.setDropDownViewResource(R.layout.spinner_layout);
            this.activity.spinner.setAdapter(createFromResource5);
            ArrayAdapter createFromResource6 = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.manning_data2, R.layout.spinner_layout);
            createFromResource6.setDropDownViewResource(R.layout.spinner_layout);
            this.activity.spinner3.setAdapter(createFromResource6);
        }
        // Logs the chosen suffix at error level under the tag "title" after each mode change.
        Log.e("title", "" + this.activity.unitSuffix);
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
