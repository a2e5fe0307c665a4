/*
 * Rebuilds the cavitation screen each time a calculation mode is picked. It saves the position in
 * modeIndex, relabels the four input labels, sets the result unit text in unitSuffix, shows or
 * hides spinners, and gives each visible spinner a new adapter built from a string-array resource.
 * Read in slot order (labelView with dataSpinner, labelView1 with dataSpinner2, labelView2 with
 * dataSpinner3, labelView3 with practiceSpinner), each pressure label gets cavitation_data, the
 * density label gets cauchy_data and the velocity label gets practice_data4. In modes other than
 * 0, the slot labelled "Cavitation Num:" has its spinner hidden.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ixdetix.mechanical.calculator.R;

class CavitationTypeListener implements AdapterView.OnItemSelectedListener {
 final    ActivityCavitation activity;
    CavitationTypeListener(ActivityCavitation activityOther){
        activity=activityOther;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        // Saved before branching so the activity holds the mode this layout belongs to. Positions
        // 0 to 3 each have a branch, and any other position takes the final else.
        activity.modeIndex=pos;
        activity.unitSuffix = " Cavitation Number";
        // Reassigned before each use: every createFromResource call builds a new adapter, using
        // spinner_layout for both the closed view and the drop-down rows.
        ArrayAdapter<CharSequence> adapter;

        // Mode 0 gives the result as " Cavitation Number" and takes four measured inputs, so all
        // four spinners are visible.
        if(activity. modeIndex==0){


            activity.labelView.setText("Local Pressure:");
            activity.labelView1.setText("Fluid Pressure:");

            activity. labelView2.setText("Fluid Density:");
            activity. labelView3.setText("char. flow veloci.:");
            activity.unitSuffix = " Cavitation Number";

            activity.dataSpinner.setVisibility(View.VISIBLE);
            activity.dataSpinner2.setVisibility(View.VISIBLE);
            activity.dataSpinner3.setVisibility(View.VISIBLE);
            activity. practiceSpinner.setVisibility(View.VISIBLE);

            // This one adapter instance backs both dataSpinner and dataSpinner2, so the two
            // pressure spinners list the same cavitation_data entries.
            adapter= ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.cavitation_data, R.layout.spinner_layout);
            adapter.setDropDownViewResource(R.layout.spinner_layout);

            activity.dataSpinner.setAdapter(adapter);
            activity.dataSpinner2.setAdapter(adapter);

            adapter= ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.cauchy_data, R.layout.spinner_layout);
            adapter.setDropDownViewResource(R.layout.spinner_layout);

            activity.dataSpinner3.setAdapter(adapter);

            adapter= ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.practice_data4, R.layout.spinner_layout);
            adapter.setDropDownViewResource(R.layout.spinner_layout);

            activity.practiceSpinner.setAdapter(adapter);



        }
        else if(activity.modeIndex==1){

            // The cavitation number moves into the first slot, so dataSpinner is hidden and gets
            // no new adapter. The other labels shift along, and their arrays follow them:
            // cauchy_data goes to dataSpinner2, practice_data4 to dataSpinner3 and cavitation_data
            // to practiceSpinner.
            activity.labelView.setText("Cavitation Num:");
            activity.labelView1.setText("Fluid Density:");

            activity. labelView2.setText("char. flow veloci.:");
            activity. labelView3.setText("Fluid Pressure:");
            activity.unitSuffix = " Pascal";

            activity.dataSpinner.setVisibility(View.GONE);
            activity.dataSpinner2.setVisibility(View.VISIBLE);
            activity.dataSpinner3.setVisibility(View.VISIBLE);
            activity. practiceSpinner.setVisibility(View.VISIBLE);

            adapter= ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.cauchy_data, R.layout.spinner_layout);
            adapter.setDropDownViewResource(R.layout.spinner_layout);

            activity.dataSpinner2.setAdapter(adapter);

            adapter= ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.practice_data4, R.layout.spinner_layout);
            adapter.setDropDownViewResource(R.layout.spinner_layout);

            activity.dataSpinner3.setAdapter(adapter);




            adapter= ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.cavitation_data, R.layout.spinner_layout);
            adapter.setDropDownViewResource(R.layout.spinner_layout);

            activity.practiceSpinner.setAdapter(adapter);
        }
        else if(activity.modeIndex==2){

            // The cavitation number takes the second slot, so dataSpinner2 is hidden and left with
            // its old adapter. The other three spinners receive the same arrays as in mode 0.
            activity.labelView.setText("Local Pressure:");
            activity.labelView1.setText("Cavitation Num:");

            activity. labelView2.setText("Fluid Density:");
            activity. labelView3.setText("char. flow veloci.:");
            activity.unitSuffix = " Pascal";

            activity.dataSpinner.setVisibility(View.VISIBLE);
            activity.dataSpinner2.setVisibility(View.GONE);
            activity.dataSpinner3.setVisibility(View.VISIBLE);
            activity. practiceSpinner.setVisibility(View.VISIBLE);

            adapter= ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.cavitation_data, R.layout.spinner_layout);
            adapter.setDropDownViewResource(R.layout.spinner_layout);

            activity.dataSpinner.setAdapter(adapter);

            adapter= ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.cauchy_data, R.layout.spinner_layout);
            adapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.dataSpinner3.setAdapter(adapter);
            adapter= ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.practice_data4, R.layout.spinner_layout);
            adapter.setDropDownViewResource(R.layout.spinner_layout);

            activity.practiceSpinner.setAdapter(adapter);

        }
        else if(activity.modeIndex==3){

            // The cavitation number sits in the third slot, so dataSpinner3 is hidden. The result
            // is a density, so its unit text joins "Kilogram/" with the meter_3 string resource.
            activity.labelView.setText("Local Pressure:");
            activity.labelView1.setText("Fluid Pressure:");

            activity. labelView2.setText("Cavitation Num:");

            activity. labelView3.setText("char. flow veloci.:");
            activity.unitSuffix = " Kilogram/"+activity.getResources().getString(R.string.meter_3);

            activity.dataSpinner.setVisibility(View.VISIBLE);
            activity.dataSpinner2.setVisibility(View.VISIBLE);
            activity.dataSpinner3.setVisibility(View.GONE);
            activity. practiceSpinner.setVisibility(View.VISIBLE);

            adapter= ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.cavitation_data, R.layout.spinner_layout);
            adapter.setDropDownViewResource(R.layout.spinner_layout);

            activity.dataSpinner.setAdapter(adapter);
            activity.dataSpinner2.setAdapter(adapter);

            adapter= ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.practice_data4, R.layout.spinner_layout);
            adapter.setDropDownViewResource(R.layout.spinner_layout);

            activity.practiceSpinner.setAdapter(adapter);

        }
        else{

            // Any position other than 0 to 3 lands here and gives a velocity in Meter/second. The
            // cavitation number is in the third slot with dataSpinner3 hidden, and the density
            // label moves to the last slot, so practiceSpinner takes cauchy_data instead of
            // practice_data4.
            activity.labelView.setText("Local Pressure:");
            activity.labelView1.setText("Fluid Pressure:");

            activity. labelView2.setText("Cavitation Num:");
            activity. labelView3.setText("Fluid Density:");
            activity.unitSuffix = " Meter/second";

            activity.dataSpinner.setVisibility(View.VISIBLE);
            activity.dataSpinner2.setVisibility(View.VISIBLE);
            activity.dataSpinner3.setVisibility(View.GONE);
            activity. practiceSpinner.setVisibility(View.VISIBLE);

            adapter= ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.cavitation_data, R.layout.spinner_layout);
            adapter.setDropDownViewResource(R.layout.spinner_layout);

            activity.dataSpinner.setAdapter(adapter);
            activity.dataSpinner2.setAdapter(adapter);

            adapter= ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.cauchy_data, R.layout.spinner_layout);
            adapter.setDropDownViewResource(R.layout.spinner_layout);

            activity.practiceSpinner.setAdapter(adapter);

        }
            // Runs after every branch and logs the unit text just chosen, at error level under the
            // tag "title".
            Log.e("title",""+activity.unitSuffix);

    }

    /**
     * Left empty: when nothing is selected, modeIndex, the labels and the spinners stay as the
     * last mode set them.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Another interface callback
    }
}
