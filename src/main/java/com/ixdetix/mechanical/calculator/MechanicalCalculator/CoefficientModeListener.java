/*
 * Adapts ActivityCoefficient's form to the chosen mode. The position goes into modeIndex, then one
 * branch relabels titleView, labelView and unitLabelView, sets unitSuffix and reinstalls unit
 * lists. labelView reads Head Loss in modes 0 and 1, where secondarySpinner gets manning_data2. It
 * reads Velocity in the final branch, where secondarySpinner gets manning_data1, the same list
 * primarySpinner holds beside the Velocity title in mode 0. The gravity row keeps head_loss_data3
 * throughout, and the Loss Coefficient row has no visible spinner.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ixdetix.mechanical.calculator.R;

/**
 * Switches the coefficient screen between three modes by relabelling three inputs, setting the
 * result suffix and reloading spinner adapters.
 */
class CoefficientModeListener implements AdapterView.OnItemSelectedListener {
    final ActivityCoefficient coefficient;

    CoefficientModeListener(ActivityCoefficient activityCoefficient) {
        this.coefficient = activityCoefficient;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Positions 0 and 1 have their own branch. Any other position takes the final branch.
        coefficient.modeIndex = i;
        // Every branch below assigns unitSuffix again, so this value does not reach the log.
        coefficient.unitSuffix = " Foot";
        // Mode 0 takes velocity, head loss and gravity as inputs, so the answer is labelled as a
        // loss coefficient.
        if (coefficient.modeIndex == 0) {
            coefficient.titleView.setText("Velocity:");
            coefficient.labelView.setText("Head Loss:");
            coefficient.unitLabelView.setText("Accele. gravity:");

            coefficient.unitSuffix = " Loss Coefficient";
            // primarySpinner is visible only in mode 0. In the other modes it is hidden, and its
            // last adapter stays attached.
            coefficient.primarySpinner.setVisibility(View.VISIBLE);

            ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(coefficient.getApplicationContext(), R.array.manning_data1, R.layout.spinner_layout);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            // Mode 0 gives primarySpinner manning_data1 and secondarySpinner manning_data2. The
            // other modes give secondarySpinner a single list.
            coefficient.primarySpinner.setAdapter(arrayAdapter);


            ArrayAdapter<CharSequence> arrayAdapter2 = ArrayAdapter.createFromResource(coefficient.getApplicationContext(), R.array.manning_data2, R.layout.spinner_layout);
            arrayAdapter2.setDropDownViewResource(R.layout.spinner_layout);
            coefficient.secondarySpinner.setAdapter(arrayAdapter2);
        } else if (coefficient.modeIndex == 1) {
            coefficient.titleView.setText("Loss Coefficient:");
            coefficient.labelView.setText("Head Loss:");
            coefficient.unitLabelView.setText("Accele. gravity:");

            // Mode 1 puts manning_data2 on secondarySpinner, and the final branch puts
            // manning_data1 on it.
            coefficient.unitSuffix = " Foot/Second";
            // The loss coefficient is now an input on the title row and takes no unit, so
            // primarySpinner hides. The missing velocity gives the Foot/Second suffix.
            coefficient.primarySpinner.setVisibility(View.GONE);

            ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(coefficient.getApplicationContext(), R.array.manning_data2, R.layout.spinner_layout);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            coefficient.secondarySpinner.setAdapter(arrayAdapter);


        } else {
            // Every position other than 0 and 1 lands here. Velocity replaces head loss on the
            // second row, so the missing head loss gives the Foot suffix.
            coefficient.titleView.setText("Loss Coefficient:");
            coefficient.labelView.setText("Velocity:");
            coefficient.unitLabelView.setText("Accele. gravity:");

            coefficient.unitSuffix = " Foot";
            coefficient.primarySpinner.setVisibility(View.GONE);

            ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(coefficient.getApplicationContext(), R.array.manning_data1, R.layout.spinner_layout);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            coefficient.secondarySpinner.setAdapter(arrayAdapter);

        }
        // tertiarySpinner gets a fresh head_loss_data3 adapter in every mode, which also returns
        // it to its first entry.
        ArrayAdapter<CharSequence> arrayAdapter3 = ArrayAdapter.createFromResource(coefficient.getApplicationContext(), R.array.head_loss_data3, R.layout.spinner_layout);
        arrayAdapter3.setDropDownViewResource(R.layout.spinner_layout);
        coefficient.tertiarySpinner.setAdapter(arrayAdapter3);

        // Logs the suffix at error level under the tag "title".
        Log.e("title",""+ coefficient.unitSuffix);
    }

    /**
     * Nothing is reset when the selection clears, so the last mode's labels, suffix and adapters
     * stay.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
