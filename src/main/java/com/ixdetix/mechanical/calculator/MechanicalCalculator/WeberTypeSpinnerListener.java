/*
 * Reconfigures ActivityWeber's input form whenever the calculation type spinner changes. The
 * chosen position becomes activity.calculationType. Each branch then rewrites the four row labels,
 * sets activity.resultSuffix to the unit of the computed quantity, shows or hides unit spinners
 * and installs fresh adapters built from string-array resources. Positions 0 to 3 choose Weber
 * number, surface tension, density and velocity, and any other position falls to the length
 * branch. The final suffix is also written to the error log.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ixdetix.mechanical.calculator.R;

/**
 * Holds no state of its own; every effect lands on fields of the activity passed in.
 */
class WeberTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ActivityWeber activity;

    WeberTypeSpinnerListener(ActivityWeber activity) {
        this.activity = activity;
    }

    /**
     * Called with the newly selected position; the view and id arguments are not used.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position is used directly as the mode number, so the order of the type
        // entries must match the branch order below.
        activity.calculationType = position;
        // Default suffix; every branch overwrites it, including branch 0 with the same text.
        activity.resultSuffix=" "+"Weber Number";
        if (activity.calculationType == 0) {
            //Calculate WeberNumber Case
            activity.label1.setText("Density:");
            activity.label2.setText("Velocity:");
            activity.label3.setText("Length:");
            activity.label4.setText("Surface Tension:");
            activity.resultSuffix=" "+"Weber Number";
            // All four rows carry units here, so every spinner is shown.
            activity.firstSpinner.setVisibility(View.VISIBLE);
            activity.secondSpinner.setVisibility(View.VISIBLE);
            activity.thirdSpinner.setVisibility(View.VISIBLE);
            activity.fourthSpinner.setVisibility(View.VISIBLE);
            // Across all branches, each row label keeps the same unit list: Density uses
            // cauchy_data, Velocity practice_data4, Length weber_data and Surface Tension
            // force_data.
            ArrayAdapter<CharSequence> firstAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.cauchy_data, R.layout.spinner_layout);
            // The dropdown rows use the same spinner_layout as the closed spinner.
            firstAdapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.firstSpinner.setAdapter(firstAdapter);
            ArrayAdapter<CharSequence> secondAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.practice_data4, R.layout.spinner_layout);
            secondAdapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.secondSpinner.setAdapter(secondAdapter);
            ArrayAdapter<CharSequence> thirdAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.weber_data, R.layout.spinner_layout);
            thirdAdapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.thirdSpinner.setAdapter(thirdAdapter);
            ArrayAdapter<CharSequence> fourthAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.force_data, R.layout.spinner_layout);
            fourthAdapter.setDropDownViewResource(R.layout.spinner_layout);
            // New adapters are built on every selection, so each spinner's list is replaced rather
            // than reused.
            activity.fourthSpinner.setAdapter(fourthAdapter);
        } else if (activity.calculationType == 1) {
            //Calculate Surface Tension Case

            activity.label1.setText("Density:");
            activity.label2.setText("Velocity:");
            activity.label3.setText("Length:");
            activity.label4.setText("Weber Number:");
            // The result is a surface tension, so the suffix switches to Newton/Meter.
            activity.resultSuffix=" "+"Newton/Meter";
            activity.firstSpinner.setVisibility(View.VISIBLE);
            activity.secondSpinner.setVisibility(View.VISIBLE);
            activity.thirdSpinner.setVisibility(View.VISIBLE);
            // The fourth row now takes a Weber number, which has no unit, so its spinner is
            // hidden. Its adapter is not replaced and keeps whatever list it had before.
            activity.fourthSpinner.setVisibility(View.GONE);
            // The first three lists match branch 0 exactly.
            ArrayAdapter<CharSequence> firstAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.cauchy_data, R.layout.spinner_layout);
            firstAdapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.firstSpinner.setAdapter(firstAdapter);
            ArrayAdapter<CharSequence> secondAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.practice_data4, R.layout.spinner_layout);
            secondAdapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.secondSpinner.setAdapter(secondAdapter);
            ArrayAdapter<CharSequence> thirdAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.weber_data, R.layout.spinner_layout);
            thirdAdapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.thirdSpinner.setAdapter(thirdAdapter);
        } else if (activity.calculationType == 2) {
            //Calculate Density Case
            activity.label1.setText("Weber Number:");
            activity.label2.setText("Surface Tension:");
            activity.label3.setText("Velocity:");
            activity.label4.setText("Length:");
            // The cubic unit comes from the meter_3 string resource rather than from a literal.
            activity.resultSuffix=" "+"Kilogram/"+activity.getResources().getString(R.string.meter_3);
            // With the Weber number first, its row needs no unit, so firstSpinner is hidden. The
            // remaining lists shift one spinner along.
            activity.firstSpinner.setVisibility(View.GONE);
            // Only the Weber number row loses its spinner; the other three rows keep theirs.
            activity.secondSpinner.setVisibility(View.VISIBLE);
            activity.thirdSpinner.setVisibility(View.VISIBLE);
            activity.fourthSpinner.setVisibility(View.VISIBLE);
            // This list is installed on secondSpinner, the Surface Tension row, not on
            // firstSpinner.
            ArrayAdapter<CharSequence> firstAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.force_data, R.layout.spinner_layout);
            firstAdapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.secondSpinner.setAdapter(firstAdapter);
            ArrayAdapter<CharSequence> secondAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.practice_data4, R.layout.spinner_layout);
            secondAdapter.setDropDownViewResource(R.layout.spinner_layout);
            // Velocity, now in row three, gets practice_data4.
            activity.thirdSpinner.setAdapter(secondAdapter);
            ArrayAdapter<CharSequence> thirdAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.weber_data, R.layout.spinner_layout);
            thirdAdapter.setDropDownViewResource(R.layout.spinner_layout);
            // Length, in row four, gets weber_data.
            activity.fourthSpinner.setAdapter(thirdAdapter);
        } else if (activity.calculationType == 3) {
            //Calculate Velocity Case

            activity.label1.setText("Weber Number:");
            activity.label2.setText("Surface Tension:");
            activity.label3.setText("Density:");
            activity.label4.setText("Length:");
            activity.resultSuffix=" "+"meter/second";
            // The Weber number leads again, so the first row drops its spinner as in density mode.
            activity.firstSpinner.setVisibility(View.GONE);
            activity.secondSpinner.setVisibility(View.VISIBLE);
            activity.thirdSpinner.setVisibility(View.VISIBLE);
            activity.fourthSpinner.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> firstAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.force_data, R.layout.spinner_layout);
            firstAdapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.secondSpinner.setAdapter(firstAdapter);
            ArrayAdapter<CharSequence> secondAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.cauchy_data, R.layout.spinner_layout);
            secondAdapter.setDropDownViewResource(R.layout.spinner_layout);
            // Row three now holds Density, so it takes cauchy_data where density mode used
            // practice_data4.
            activity.thirdSpinner.setAdapter(secondAdapter);
            ArrayAdapter<CharSequence> thirdAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.weber_data, R.layout.spinner_layout);
            thirdAdapter.setDropDownViewResource(R.layout.spinner_layout);
            // Row four is Length in both density and velocity modes, so it keeps weber_data.
            activity.fourthSpinner.setAdapter(thirdAdapter);

        } else {
            //Calculate Length Case
            activity.label1.setText("Weber Number:");
            // This branch runs for position 4 and for any other position not matched above.
            activity.label2.setText("Surface Tension:");
            activity.label3.setText("Density:");
            activity.label4.setText("Velocity:");
            activity.resultSuffix=" "+"meter";
            // Length mode keeps the Weber number first as well, so firstSpinner stays hidden.
            // Velocity's list moves to the last spinner.
            activity.firstSpinner.setVisibility(View.GONE);
            activity.secondSpinner.setVisibility(View.VISIBLE);
            activity.thirdSpinner.setVisibility(View.VISIBLE);
            activity.fourthSpinner.setVisibility(View.VISIBLE);
            ArrayAdapter<CharSequence> first = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.force_data, R.layout.spinner_layout);
            first.setDropDownViewResource(R.layout.spinner_layout);
            // Surface Tension stays on secondSpinner with force_data.
            activity.secondSpinner.setAdapter(first);
            ArrayAdapter<CharSequence> second = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.cauchy_data, R.layout.spinner_layout);
            second.setDropDownViewResource(R.layout.spinner_layout);
            // Density goes on thirdSpinner with cauchy_data, as in velocity mode.
            activity.thirdSpinner.setAdapter(second);
            ArrayAdapter<CharSequence> third = ArrayAdapter.createFromResource(activity.getApplicationContext(),
                    R.array.practice_data4, R.layout.spinner_layout);
            third.setDropDownViewResource(R.layout.spinner_layout);
            activity.fourthSpinner.setAdapter(third);
        }
        // Logs the chosen suffix at error level under the tag "title" on every selection.
        Log.e("title",""+ activity.resultSuffix);
    }

    /**
     * Empty, so when nothing is selected the form keeps its last mode, labels and suffix.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
