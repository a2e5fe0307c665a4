/*
 * Adapts the Cauchy number screen to the chosen solve mode by writing directly into
 * ActivityCauchy's fields. The position goes into modeIndex, then one branch rewrites the three
 * row labels, shows or hides the three unit spinners, installs fresh unit lists and sets
 * unitSuffix for the answer. In every mode the lists follow the labels: practice_data4 goes with
 * Flow Velocity, cauchy_data with Density and cauchy_data1 with Bulk Elasticity. The row labelled
 * Cauchy Number gets no visible spinner.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ixdetix.mechanical.calculator.R;

/**
 * Reconfigures the Cauchy screen for the chosen solve mode. It sets the three input labels, which
 * spinners are visible, their unit lists and the result unit suffix.
 */
class CauchyModeListener implements AdapterView.OnItemSelectedListener {
    final ActivityCauchy activity;

    CauchyModeListener(ActivityCauchy activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Modes 0, 1 and 2 are matched explicitly. Any other position takes the final branch.
        activity.modeIndex = pos;
        // This default is overwritten by every branch. The three labels name the inputs, and the
        // suffix names the unit of the quantity left out of them.
        activity.unitSuffix = " Cauchy Number";
        // Mode 0 labels the rows velocity, density and bulk elasticity. The answer is the Cauchy
        // number itself, and all three rows need a unit spinner.
        if (activity.modeIndex==0) {
            activity.labelView.setText("Flow Velocity:");
            activity.labelView1.setText("Density:");
            activity.labelView2.setText("Bulk Elasticity:");
            activity.unitSuffix=" Cauchy Number";
            activity.velocitySpinner.setVisibility(View.VISIBLE);
            activity.data1Spinner.setVisibility(View.VISIBLE);
            activity.dataSpinner.setVisibility(View.VISIBLE);
            // Setting a new adapter resets that spinner to its first item, so unit choices made
            // before a mode change are dropped.
            ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practice_data4, R.layout.spinner_layout);
            adapter1.setDropDownViewResource(R.layout.spinner_layout);
            activity.velocitySpinner.setAdapter(adapter1);
            /*row 2*/
            ArrayAdapter<CharSequence> adapter2= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.cauchy_data, R.layout.spinner_layout);
            adapter2.setDropDownViewResource(R.layout.spinner_layout);
            // dataSpinner sits on the Density row here and gets cauchy_data. In mode 2 and the
            // final branch it sits on the Bulk Elasticity row and gets cauchy_data1 instead.
            activity.dataSpinner.setAdapter(adapter2);
            /*row 3*/
            ArrayAdapter<CharSequence> adapter3= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.cauchy_data1, R.layout.spinner_layout);
            adapter3.setDropDownViewResource(R.layout.spinner_layout);
            activity.data1Spinner.setAdapter(adapter3);
        }
        else if (activity.modeIndex==1) {
            activity.labelView.setText("Flow Velocity:");
            activity.labelView1.setText("Density:");
            activity.labelView2.setText("Cauchy Number::");
            // Bulk elasticity is the quantity missing from the labels, so the answer carries
            // Newton over the meter_2 resource string.
            activity.unitSuffix=" Newton/"+activity.getResources().getString(R.string.meter_2);
            activity.velocitySpinner.setVisibility(View.VISIBLE);
            // Only two spinners are shown in mode 1, because the third row holds the Cauchy number
            // and takes no unit.
            activity.dataSpinner.setVisibility(View.VISIBLE);
            // Hidden in this mode, but its previous adapter and selection are left in place.
            activity.data1Spinner.setVisibility(View.GONE);
            ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practice_data4, R.layout.spinner_layout);
            adapter1.setDropDownViewResource(R.layout.spinner_layout);
            activity.velocitySpinner.setAdapter(adapter1);
            /*row 2*/
            ArrayAdapter<CharSequence> adapter2= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.cauchy_data, R.layout.spinner_layout);
            adapter2.setDropDownViewResource(R.layout.spinner_layout);
            activity.dataSpinner.setAdapter(adapter2);

        }
        else if (activity.modeIndex==2) {
            activity.labelView.setText("Cauchy Number:");
            activity.labelView1.setText("Bulk Elasticity:");
            activity.labelView2.setText("Flow Velocity:");
            // Density is the missing quantity here, so the suffix is Kilogram over the meter_3
            // resource string.
            activity.unitSuffix=" Kilogram/"+activity.getResources().getString(R.string.meter_3);
            // The first row is now the Cauchy number, so velocitySpinner hides, and the velocity
            // units move to data1Spinner on the third row.
            activity.velocitySpinner.setVisibility(View.GONE);
            activity.data1Spinner.setVisibility(View.VISIBLE);
            activity.dataSpinner.setVisibility(View.VISIBLE);
            /*row 2*/
            ArrayAdapter<CharSequence> adapter2= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.cauchy_data1, R.layout.spinner_layout);
            adapter2.setDropDownViewResource(R.layout.spinner_layout);
            activity.dataSpinner.setAdapter(adapter2);
            /*row 3*/
            ArrayAdapter<CharSequence> adapter3= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practice_data4, R.layout.spinner_layout);
            adapter3.setDropDownViewResource(R.layout.spinner_layout);
            activity.data1Spinner.setAdapter(adapter3);
        }else {
            // Every position other than 0, 1 and 2 lands here. Flow velocity is left out, which
            // gives the Meter/Second suffix, and data1Spinner on the Density row gets cauchy_data.
            activity.labelView.setText("Cauchy Number:");
            activity.labelView1.setText("Bulk Elasticity:");
            activity.labelView2.setText("Density:");
            activity.unitSuffix=" Meter/Second";
            activity.velocitySpinner.setVisibility(View.GONE);
            activity.dataSpinner.setVisibility(View.VISIBLE);
            activity.data1Spinner.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> adapter1= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.cauchy_data1, R.layout.spinner_layout);
            adapter1.setDropDownViewResource(R.layout.spinner_layout);
            activity.dataSpinner.setAdapter(adapter1);
            /*row 2*/
            ArrayAdapter<CharSequence> adapter2= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.cauchy_data, R.layout.spinner_layout);
            adapter2.setDropDownViewResource(R.layout.spinner_layout);
            activity.data1Spinner.setAdapter(adapter2);

        }
        // Logged on every selection, after the branch has set the suffix.
        Log.e("title", activity.unitSuffix+"");
    }

    /**
     * No branch runs when the selection clears, so the previous mode's labels, spinners and suffix
     * stay as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
