package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ixdetix.mechanical.calculator.R;

/**
 * Switches the mean-velocity form between four solve-for modes by relabelling inputs, showing or
 * hiding spinners and swapping spinnerMeanType's adapter.
 */
class MeanSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityMean activity;

    MeanSpinnerListener(ActivityMean activityMean) {
        this.activity = activityMean;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        ArrayAdapter createFromResource;
        this.activity.position = i;
        // Default only. Every branch below overwrites it.
        this.activity.unitLabel = " Meter/Second";
        // Position 0: solve for velocity. spinnerFirst and spinnerUnit are hidden, and
        // spinnerMeanType gets force_data1.
        if (this.activity.position == 0) {
            this.activity.textLabel1.setText("Chezy Coef.:");
            this.activity.textLabel2.setText("Hydraulic Radius:");
            this.activity.textLabel3.setText("Slope:");
            this.activity.unitLabel = " Meter/Second";
            // Visibility 8 is View.GONE and 0 is View.VISIBLE, so hidden spinners take no layout
            // space.
            this.activity.spinnerFirst.setVisibility(8);
            this.activity.spinnerUnit.setVisibility(8);
            this.activity.spinnerMeanType.setVisibility(0);
            createFromResource = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.force_data1, R.layout.spinner_layout);
        } else if (this.activity.position == 1) {
            this.activity.textLabel1.setText("Mean Velocity:");
            this.activity.textLabel2.setText("Hydraulic Radius:");
            this.activity.textLabel3.setText("Slope:");
            this.activity.unitLabel = " Chezy Coefficient";
            this.activity.spinnerFirst.setVisibility(0);
            this.activity.spinnerMeanType.setVisibility(0);
            this.activity.spinnerUnit.setVisibility(8);
            ArrayAdapter createFromResource2 = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.practice_data4, R.layout.spinner_layout);
            createFromResource2.setDropDownViewResource(R.layout.spinner_layout);
            // Setting a new adapter discards spinnerFirst's previous selection.
            this.activity.spinnerFirst.setAdapter(createFromResource2);
            createFromResource = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.force_data1, R.layout.spinner_layout);
        } else if (this.activity.position == 2) {
            this.activity.textLabel1.setText("Slope:");
            this.activity.textLabel2.setText("Mean Velocity:");
            this.activity.textLabel3.setText("Chezy Coef.:");
            this.activity.unitLabel = " Meter";
            this.activity.spinnerFirst.setVisibility(8);
            this.activity.spinnerUnit.setVisibility(8);
            this.activity.spinnerMeanType.setVisibility(0);
            createFromResource = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.practice_data4, R.layout.spinner_layout);
        } else {
            this.activity.textLabel1.setText("Hydraulic Radius:");
            this.activity.textLabel2.setText("Mean Velocity:");
            this.activity.textLabel3.setText("Chezy Coef.:");
            this.activity.unitLabel = " slope";
            this.activity.spinnerFirst.setVisibility(0);
            this.activity.spinnerMeanType.setVisibility(0);
            this.activity.spinnerUnit.setVisibility(8);
            createFromResource = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.force_data1, R.layout.spinner_layout);
            createFromResource.setDropDownViewResource(R.layout.spinner_layout);
            // The local is reused: force_data1 goes to spinnerFirst, then it is replaced so
            // spinnerMeanType gets practice_data4.
            this.activity.spinnerFirst.setAdapter(createFromResource);
            createFromResource = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.practice_data4, R.layout.spinner_layout);
        }
        // Each branch leaves the adapter for spinnerMeanType in createFromResource. Assigning it
        // resets that spinner's selection.
        createFromResource.setDropDownViewResource(R.layout.spinner_layout);
        this.activity.spinnerMeanType.setAdapter(createFromResource);
        Log.e("title", "" + this.activity.unitLabel);
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
