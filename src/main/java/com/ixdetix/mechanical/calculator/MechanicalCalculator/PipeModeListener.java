/*
 * Reconfigures the pipe screen whenever the calculation-mode spinner changes. It records the mode
 * in calcMode, rewrites the five input labels, picks the text appended to the result, shows or
 * hides firstUnitSpinner, and installs unit lists on the unit spinners. Every branch builds new
 * ArrayAdapter objects from array resources, so each mode change replaces the previous adapters.
 * The listener writes the activity's views directly, so those view fields must be assigned before
 * this listener can run.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ixdetix.mechanical.calculator.R;

/**
 * Switches the pipe screen between calculation modes. Each mode relabels the five inputs, sets the
 * result suffix and reloads the unit spinners' adapters.
 */
class PipeModeListener implements AdapterView.OnItemSelectedListener {
    /**
     * Activity whose labels, spinners, calcMode and unitSuffix this listener rewrites; every
     * access goes through this one reference.
     */
    final ActicityPipe pipe;
    /**
     * Only the reference is stored here; no view is touched until a selection arrives.
     */
    PipeModeListener(ActicityPipe activityPipe) {
        this.pipe=activityPipe;
    }

    /**
     * SetTextI18n is suppressed because the labels are set from literal strings rather than string
     * resources.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Positions 0 to 4 have their own branch. Any higher position falls through to the final
        // branch.
        pipe.calcMode = i;
        // This default is overwritten in every branch. It only takes effect if a branch stops
        // setting unitSuffix.
        pipe.unitSuffix = " Foot";

        // In mode 0 the labels leave out head loss, and the suffix is Foot.
        if (pipe.calcMode == 0) {
            // All five labels are rewritten in every branch, so none keeps text from the previous
            // mode.
            pipe.labelOne.setText("Friction Factor:");
            pipe.labelTwo.setText("Pipe Length:");
            pipe.labelThree.setText("Pipe Diameter:");
            pipe.labelFour.setText("Flow Velocity:");
            pipe.labelFive.setText("Accele. gravity:");

            pipe.unitSuffix = " Foot";
            // firstUnitSpinner is shown only in mode 3. Elsewhere it is hidden, and its adapter is
            // left as it was.
            pipe.firstUnitSpinner.setVisibility(View.GONE);

            // One adapter instance is shared by secondUnitSpinner and thirdUnitSpinner. Replacing
            // an adapter returns that spinner to its first entry, so earlier unit choices are lost
            // on every mode change.
            ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(pipe.getApplicationContext(), R.array.manning_data2, R.layout.spinner_layout);
            // Every adapter this listener builds uses spinner_layout for the drop-down rows as
            // well as for the closed spinner.
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            pipe.secondUnitSpinner.setAdapter(arrayAdapter);
            // Each spinner keeps its own selected position, even though both read their rows from
            // this one adapter.
            pipe.thirdUnitSpinner.setAdapter(arrayAdapter);

            // manning_data1 goes to fourthUnitSpinner in modes 0, 2, 3 and 4. Mode 1 and the
            // fallback mode do not do this.
            ArrayAdapter<CharSequence> arrayAdapter1 = ArrayAdapter.createFromResource(pipe.getApplicationContext(), R.array.manning_data1, R.layout.spinner_layout);
            arrayAdapter1.setDropDownViewResource(R.layout.spinner_layout);
            pipe.fourthUnitSpinner.setAdapter(arrayAdapter1);

            // head_loss_data3 feeds fifthUnitSpinner in every mode except mode 1.
            ArrayAdapter<CharSequence> arrayAdapter2 = ArrayAdapter.createFromResource(pipe.getApplicationContext(), R.array.head_loss_data3, R.layout.spinner_layout);
            arrayAdapter2.setDropDownViewResource(R.layout.spinner_layout);
            // Adapters are created afresh on every mode change, even when the list stays the same,
            // so switching modes repeatedly allocates new adapters each time.
            pipe.fifthUnitSpinner.setAdapter(arrayAdapter2);


        } else if (pipe.calcMode == 1) {
            // In mode 1 the labels leave out gravity, and the suffix is built from the second_2
            // string resource.
            pipe.labelOne.setText("Friction Factor:");
            pipe.labelTwo.setText("Head Loss:");
            pipe.labelThree.setText("Pipe Length:");
            pipe.labelFour.setText("Pipe Diameter:");
            pipe.labelFive.setText("Flow Velocity:");

            // getResources() is read on each mode change, so this part of the suffix follows the
            // activity's current configuration.
            pipe.unitSuffix = " Foot/" + pipe.getResources().getString(R.string.second_2);
            pipe.firstUnitSpinner.setVisibility(View.GONE);

            // Adapters are built from getApplicationContext() rather than from the activity, so
            // their rows are inflated with the application context.
            ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(pipe.getApplicationContext(), R.array.manning_data2, R.layout.spinner_layout);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            pipe.secondUnitSpinner.setAdapter(arrayAdapter);
            pipe.thirdUnitSpinner.setAdapter(arrayAdapter);
            // In this mode fourthUnitSpinner also shares the manning_data2 adapter, and
            // fifthUnitSpinner gets manning_data1 rather than head_loss_data3.
            pipe.fourthUnitSpinner.setAdapter(arrayAdapter);


            ArrayAdapter<CharSequence> arrayAdapter1 = ArrayAdapter.createFromResource(pipe.getApplicationContext(), R.array.manning_data1, R.layout.spinner_layout);
            arrayAdapter1.setDropDownViewResource(R.layout.spinner_layout);
            // Mode 1 builds only two adapters: the shared manning_data2 one and this manning_data1
            // one.
            pipe.fifthUnitSpinner.setAdapter(arrayAdapter1);


        } else if (pipe.calcMode == 2) {
            // In mode 2 the labels leave out pipe diameter, and the suffix is Foot.
            pipe.labelOne.setText("Friction Factor:");
            pipe.labelTwo.setText("Head Loss:");
            pipe.labelThree.setText("Pipe Length:");
            pipe.labelFour.setText("Flow Velocity:");
            pipe.labelFive.setText("Accele. gravity:");

            pipe.unitSuffix = " Foot";
            pipe.firstUnitSpinner.setVisibility(View.GONE);

            // Modes 0, 2 and 4 install the same lists and the same suffix. They differ only in
            // their labels.
            ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(pipe.getApplicationContext(), R.array.manning_data2, R.layout.spinner_layout);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            pipe.secondUnitSpinner.setAdapter(arrayAdapter);
            pipe.thirdUnitSpinner.setAdapter(arrayAdapter);


            ArrayAdapter<CharSequence> arrayAdapter1 = ArrayAdapter.createFromResource(pipe.getApplicationContext(), R.array.manning_data1, R.layout.spinner_layout);
            arrayAdapter1.setDropDownViewResource(R.layout.spinner_layout);
            pipe.fourthUnitSpinner.setAdapter(arrayAdapter1);

            ArrayAdapter<CharSequence> arrayAdapter2 = ArrayAdapter.createFromResource(pipe.getApplicationContext(), R.array.head_loss_data3, R.layout.spinner_layout);
            arrayAdapter2.setDropDownViewResource(R.layout.spinner_layout);
            pipe.fifthUnitSpinner.setAdapter(arrayAdapter2);

        } else if (pipe.calcMode == 3) {
            // In mode 3 the labels leave out friction factor, so the suffix names that quantity
            // instead of a unit.
            pipe.labelOne.setText("Head Loss:");
            pipe.labelTwo.setText("Pipe Length:");
            pipe.labelThree.setText("Pipe Diameter:");
            pipe.labelFour.setText("Flow Velocity:");
            pipe.labelFive.setText("Accele. gravity:");

            pipe.unitSuffix = " Friction Fector";
            // firstUnitSpinner becomes visible only here. Every other branch sets it to GONE, so
            // leaving mode 3 removes it from the layout again.
            pipe.firstUnitSpinner.setVisibility(View.VISIBLE);

            ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(pipe.getApplicationContext(), R.array.manning_data2, R.layout.spinner_layout);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            // This is the only mode that gives firstUnitSpinner an adapter, and it shares the
            // manning_data2 instance.
            pipe.firstUnitSpinner.setAdapter(arrayAdapter);
            pipe.secondUnitSpinner.setAdapter(arrayAdapter);
            pipe.thirdUnitSpinner.setAdapter(arrayAdapter);


            // Apart from firstUnitSpinner, mode 3 loads the same lists as modes 0, 2 and 4.
            ArrayAdapter<CharSequence> arrayAdapter1 = ArrayAdapter.createFromResource(pipe.getApplicationContext(), R.array.manning_data1, R.layout.spinner_layout);
            arrayAdapter1.setDropDownViewResource(R.layout.spinner_layout);
            pipe.fourthUnitSpinner.setAdapter(arrayAdapter1);

            ArrayAdapter<CharSequence> arrayAdapter2 = ArrayAdapter.createFromResource(pipe.getApplicationContext(), R.array.head_loss_data3, R.layout.spinner_layout);
            arrayAdapter2.setDropDownViewResource(R.layout.spinner_layout);
            pipe.fifthUnitSpinner.setAdapter(arrayAdapter2);

        } else if (pipe.calcMode == 4) {
            // In mode 4 the labels leave out pipe length, and the suffix is Foot.
            pipe.labelOne.setText("Friction Factor:");
            pipe.labelTwo.setText("Head Loss:");
            pipe.labelThree.setText("Pipe Diameter:");
            pipe.labelFour.setText("Flow Velocity:");
            pipe.labelFive.setText("Accele. gravity:");

            pipe.unitSuffix = " Foot";
            pipe.firstUnitSpinner.setVisibility(View.GONE);

            ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(pipe.getApplicationContext(), R.array.manning_data2, R.layout.spinner_layout);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            pipe.secondUnitSpinner.setAdapter(arrayAdapter);
            pipe.thirdUnitSpinner.setAdapter(arrayAdapter);


            ArrayAdapter<CharSequence> arrayAdapter1 = ArrayAdapter.createFromResource(pipe.getApplicationContext(), R.array.manning_data1, R.layout.spinner_layout);
            arrayAdapter1.setDropDownViewResource(R.layout.spinner_layout);
            pipe.fourthUnitSpinner.setAdapter(arrayAdapter1);

            ArrayAdapter<CharSequence> arrayAdapter2 = ArrayAdapter.createFromResource(pipe.getApplicationContext(), R.array.head_loss_data3, R.layout.spinner_layout);
            arrayAdapter2.setDropDownViewResource(R.layout.spinner_layout);
            pipe.fifthUnitSpinner.setAdapter(arrayAdapter2);

        } else {

            // The fallback mode's labels leave out flow velocity. Its suffix uses the literal word
            // "second" rather than a string resource.
            pipe.labelOne.setText("Friction Factor:");
            pipe.labelTwo.setText("Head Loss:");
            pipe.labelThree.setText("Pipe Length:");
            pipe.labelFour.setText("Pipe Diameter:");
            pipe.labelFive.setText("Accele. gravity:");

            pipe.unitSuffix = " Foot/second";
            pipe.firstUnitSpinner.setVisibility(View.GONE);

            ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(pipe.getApplicationContext(), R.array.manning_data2, R.layout.spinner_layout);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            pipe.secondUnitSpinner.setAdapter(arrayAdapter);
            pipe.thirdUnitSpinner.setAdapter(arrayAdapter);
            // As in mode 1, fourthUnitSpinner shares the manning_data2 adapter. No manning_data1
            // adapter is created here.
            pipe.fourthUnitSpinner.setAdapter(arrayAdapter);

            // head_loss_data3 is the only list this branch creates separately. The other three
            // unit spinners it sets share the manning_data2 instance.
            ArrayAdapter<CharSequence> arrayAdapter2 = ArrayAdapter.createFromResource(pipe.getApplicationContext(), R.array.head_loss_data3, R.layout.spinner_layout);
            arrayAdapter2.setDropDownViewResource(R.layout.spinner_layout);
            pipe.fifthUnitSpinner.setAdapter(arrayAdapter2);

        }
        // Logs the chosen suffix at error level under the tag "title" on every selection.
        Log.e("title",""+ pipe.unitSuffix);
    }

    /**
     * Left empty, so calcMode, the labels and the lists stay as the last selection left them.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
