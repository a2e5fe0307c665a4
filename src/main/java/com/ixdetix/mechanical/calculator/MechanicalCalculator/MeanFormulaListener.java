/*
 * Stores the chosen formula position in formulaIndex, then one of four branches writes three label
 * texts and unitLabel and sets the visibility of spinnerFirst and spinnerUnit. Each branch leaves
 * a unit list for spinnerSecond in adapter, and the shared tail installs it. spinnerSecond is
 * therefore rebuilt on every formula change, while spinnerFirst is rebuilt only in modes 1 and 3.
 * spinnerUnit ends up hidden in every mode, and any position other than 0, 1 or 2 takes the final
 * branch.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ixdetix.mechanical.calculator.R;

/**
 * Switches the mean-velocity form between four solve-for modes by relabelling inputs, showing or
 * hiding spinners and swapping spinnerSecond's adapter.
 */
class MeanFormulaListener implements AdapterView.OnItemSelectedListener {
    final ActivityMean activity;

    MeanFormulaListener(ActivityMean activityMean) {
        this.activity = activityMean;
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Raw type; every branch assigns it, so it is definitely set before the shared setAdapter
        // call.
        ArrayAdapter adapter;
        this.activity.formulaIndex = i;
        // Default only. Every branch below overwrites it.
        this.activity.unitLabel = " Meter/Second";
        // Position 0: solve for velocity. spinnerFirst and spinnerUnit are hidden, and
        // spinnerSecond gets force_data1.
        if (this.activity.formulaIndex == 0) {
            this.activity.textLabel1.setText("Chezy Coef.:");
            this.activity.textLabel2.setText("Hydraulic Radius:");
            this.activity.textLabel3.setText("Slope:");
            this.activity.unitLabel = " Meter/Second";
            // GONE spinners take no layout space.
            this.activity.spinnerFirst.setVisibility(View.GONE);
            this.activity.spinnerUnit.setVisibility(View.GONE);
            this.activity.spinnerSecond.setVisibility(View.VISIBLE);
            // spinnerFirst keeps whatever adapter an earlier mode gave it, since only modes 1 and
            // 3 set one.
            adapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.force_data1, R.layout.spinner_layout);
        } else if (this.activity.formulaIndex == 1) {
            // The inputs omit the Chezy coefficient and unitLabel names it, so here the result
            // label is a quantity name rather than a unit.
            this.activity.textLabel1.setText("Mean Velocity:");
            this.activity.textLabel2.setText("Hydraulic Radius:");
            this.activity.textLabel3.setText("Slope:");
            this.activity.unitLabel = " Chezy Coefficient";
            this.activity.spinnerFirst.setVisibility(View.VISIBLE);
            this.activity.spinnerSecond.setVisibility(View.VISIBLE);
            this.activity.spinnerUnit.setVisibility(View.GONE);
            // spinnerFirst gets practice_data4 and spinnerSecond gets force_data1 here, the
            // reverse of the final branch.
            ArrayAdapter firstUnitAdapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.practice_data4, R.layout.spinner_layout);
            firstUnitAdapter.setDropDownViewResource(R.layout.spinner_layout);
            // Setting a new adapter discards spinnerFirst's previous selection.
            this.activity.spinnerFirst.setAdapter(firstUnitAdapter);
            adapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.force_data1, R.layout.spinner_layout);
        } else if (this.activity.formulaIndex == 2) {
            // Mode 2 offers a single unit list, practice_data4, on spinnerSecond.
            this.activity.textLabel1.setText("Slope:");
            this.activity.textLabel2.setText("Mean Velocity:");
            this.activity.textLabel3.setText("Chezy Coef.:");
            this.activity.unitLabel = " Meter";
            this.activity.spinnerFirst.setVisibility(View.GONE);
            this.activity.spinnerUnit.setVisibility(View.GONE);
            this.activity.spinnerSecond.setVisibility(View.VISIBLE);
            adapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.practice_data4, R.layout.spinner_layout);
        } else {
            this.activity.textLabel1.setText("Hydraulic Radius:");
            this.activity.textLabel2.setText("Mean Velocity:");
            this.activity.textLabel3.setText("Chezy Coef.:");
            this.activity.unitLabel = " slope";
            this.activity.spinnerFirst.setVisibility(View.VISIBLE);
            this.activity.spinnerSecond.setVisibility(View.VISIBLE);
            this.activity.spinnerUnit.setVisibility(View.GONE);
            adapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.force_data1, R.layout.spinner_layout);
            // This first adapter needs its drop-down layout set here, because the shared call
            // after the branch only reaches the adapter left in the variable.
            adapter.setDropDownViewResource(R.layout.spinner_layout);
            // The local is reused: force_data1 goes to spinnerFirst, then it is replaced so
            // spinnerSecond gets practice_data4.
            this.activity.spinnerFirst.setAdapter(adapter);
            adapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.practice_data4, R.layout.spinner_layout);
        }
        // Each branch leaves the adapter for spinnerSecond in adapter. Assigning it
        // resets that spinner's selection.
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        this.activity.spinnerSecond.setAdapter(adapter);
        // Runs after the branch, so it logs the unitLabel of the mode just chosen.
        Log.e("title", "" + this.activity.unitLabel);
    }

    /**
     * Labels, visibility and adapters stay as the last mode set them.
     */
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
