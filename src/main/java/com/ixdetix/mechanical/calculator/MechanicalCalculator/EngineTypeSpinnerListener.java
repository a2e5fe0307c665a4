/*
 * Rebuilds the engine screen each time a formula type is picked. It stores the position in
 * formulaType, renames the input labels, and shows or hides the third input row. It also gives the
 * unit spinners new adapters built from string-array resources. Positions 0 and 2 use two inputs,
 * while position 1 and every higher position use three. unitLabel gets the same text in every
 * branch and is then logged.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ixdetix.mechanical.calculator.R;

class EngineTypeSpinnerListener implements AdapterView.OnItemSelectedListener {

    final ActivityEngine activity;

    EngineTypeSpinnerListener(ActivityEngine appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ArrayAdapter<CharSequence> firstAdapter;
        ArrayAdapter<CharSequence> secondAdapter;

        // The switch reads the stored field rather than the parameter, so this assignment must
        // come first.
        activity.formulaType = position;
        activity.unitLabel = " Horsepower";
        switch (activity.formulaType) {
            case 0:
                activity.labelView1.setText("Weight:");
                activity.labelView2.setText("Speed:");
                activity.unitLabel = " Horsepower";

                // GONE takes the third row out of the layout so the rows below close up;
                // labelView3 keeps whatever text it had before.
                activity.thirdLayout.setVisibility(View.GONE);

                //Spinners
                firstAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.engine_data1, R.layout.spinner_layout);
                // The drop-down rows use the same spinner_layout as the closed spinner, so open
                // and closed items look alike.
                firstAdapter.setDropDownViewResource(R.layout.spinner_layout);
                activity.weightSpinner.setAdapter(firstAdapter);

                // Positions 0 and 1 take their units from engine_data2, while position 2 and the
                // default branch use engine_data3.
                secondAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.engine_data2, R.layout.spinner_layout);
                secondAdapter.setDropDownViewResource(R.layout.spinner_layout);
                activity.unitSpinner.setAdapter(secondAdapter);
                break;
            case 1:
                activity.labelView1.setText("Weight:");
                activity.labelView2.setText("Before Modifi.:");
                activity.labelView3.setText("After Modifi.:");
                activity.unitLabel = " Horsepower";

                // VISIBLE brings back the third row, which cases 0 and 2 hide, so its label and
                // extraSpinner can be used.
                activity.thirdLayout.setVisibility(View.VISIBLE);

                //Spinners
                firstAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.engine_data1, R.layout.spinner_layout);
                firstAdapter.setDropDownViewResource(R.layout.spinner_layout);
                activity.weightSpinner.setAdapter(firstAdapter);

                secondAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.engine_data2, R.layout.spinner_layout);
                secondAdapter.setDropDownViewResource(R.layout.spinner_layout);
                activity.unitSpinner.setAdapter(secondAdapter);
                // extraSpinner is given the very same adapter object as unitSpinner, so both list
                // the same engine_data2 units.
                activity.extraSpinner.setAdapter(secondAdapter);
                break;
            case 2:
                activity.labelView1.setText("Weight:");
                activity.labelView2.setText("ET:");
                activity.unitLabel = " Horsepower";

                activity.thirdLayout.setVisibility(View.GONE);

                //Spinners
                firstAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.engine_data1, R.layout.spinner_layout);
                firstAdapter.setDropDownViewResource(R.layout.spinner_layout);
                activity.weightSpinner.setAdapter(firstAdapter);

                secondAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.engine_data3, R.layout.spinner_layout);
                secondAdapter.setDropDownViewResource(R.layout.spinner_layout);
                activity.unitSpinner.setAdapter(secondAdapter);
                break;
            // The default branch covers position 3 and any higher position. It mirrors case 1 but
            // labels the inputs ET1 and ET2 and takes its units from engine_data3.
            default:
                activity.labelView1.setText("Weight:");
                activity.labelView2.setText("ET1:");
                activity.labelView3.setText("ET2:");
                activity.unitLabel = " Horsepower";

                activity.thirdLayout.setVisibility(View.VISIBLE);

                //Spinners
                firstAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.engine_data1, R.layout.spinner_layout);
                firstAdapter.setDropDownViewResource(R.layout.spinner_layout);
                activity.weightSpinner.setAdapter(firstAdapter);

                secondAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.engine_data3, R.layout.spinner_layout);
                secondAdapter.setDropDownViewResource(R.layout.spinner_layout);
                activity.unitSpinner.setAdapter(secondAdapter);
                // As in case 1, one adapter instance backs both unitSpinner and extraSpinner.
                activity.extraSpinner.setAdapter(secondAdapter);
                break;
        }
        // Logs unitLabel at error level under the tag "title" after every selection, whichever
        // branch ran.
        Log.e("title", ""+activity.unitLabel);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
