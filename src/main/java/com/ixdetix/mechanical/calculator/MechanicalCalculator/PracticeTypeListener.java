/*
 * Drives the practice screen from its calculation-type spinner. On each selection it stores the
 * position in practiceType. One branch per type then sets the five labelText fields, assigns
 * unitSuffix and attaches newly created ArrayAdapters to firstSpinner through fifthSpinner. No
 * calculation runs here; the listener only reshapes the inputs and logs the suffix.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ixdetix.mechanical.calculator.R;

/**
 * Rebuilds the practice screen for the chosen calculation: the five field labels, the unit suffix
 * for the result, and the option lists of the five unit spinners. It writes the activity's views
 * directly, so it must only run once those views exist.
 */
class PracticeTypeListener implements AdapterView.OnItemSelectedListener {

    /**
     * Activity whose views, practiceType and unitSuffix are rewritten on every selection; it is
     * fixed at construction.
     */
    final ActivityPractice activity;

    /**
     * Only the reference is stored here; no view is touched until the first selection arrives.
     */
    PracticeTypeListener(ActivityPractice activity_) {
        activity = activity_;
    }

    /**
     * Each call replaces all five adapters, and a spinner given a new adapter returns to its first
     * entry, so earlier unit choices do not carry over to the new type.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The branches below key on this stored position. Positions 0 to 4 each have their own
        // branch, and any other value falls through to the final else.
        activity.practiceType = position;
        // Every branch assigns unitSuffix again, so this early value never reaches the log line.
        activity.unitSuffix =" meter/second";

        // arrayAdapter4 is assigned only for positions 2 to 4. The other branches give the fourth
        // spinner the same adapter as the third, so both show one list.
        ArrayAdapter<CharSequence> arrayAdapter;
        ArrayAdapter<CharSequence> arrayAdapter2;
        ArrayAdapter<CharSequence> arrayAdapter3;
        ArrayAdapter<CharSequence> arrayAdapter4;
        // arrayAdapter5 stays unassigned in the type 2 branch, where the fifth spinner reuses
        // arrayAdapter4 instead.
        ArrayAdapter<CharSequence> arrayAdapter5;

        // Type 0 and the final else load the same first four lists and differ only in the fifth:
        // practive_data3 here, practice_data4 there.
        if (activity.practiceType == 0) {
            // Labels are literal English text, while parts of some suffixes come from string
            // resources.
            activity.labelText.setText("Accel. gravity:");
            activity.labelText1.setText("Diameter:");
            activity.labelText2.setText("Density:");
            activity.labelText3.setText("Density medium:");
            activity.labelText4.setText("Viscosity:");
            // This assigns the same text as the default above.
            activity.unitSuffix = " meter/second";
            // Every spinner in every branch follows the same three steps: create the adapter from
            // an array resource, use spinner_layout for the drop-down rows too, then attach it.
            arrayAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practice_data1, R.layout.spinner_layout);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.firstSpinner.setAdapter(arrayAdapter);
            arrayAdapter2 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.strain_data, R.layout.spinner_layout);
            arrayAdapter2.setDropDownViewResource(R.layout.spinner_layout);
            activity.secondSpinner.setAdapter(arrayAdapter2);
            arrayAdapter3 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practice_data2, R.layout.spinner_layout);
            arrayAdapter3.setDropDownViewResource(R.layout.spinner_layout);
            activity.thirdSpinner.setAdapter(arrayAdapter3);
            // Third and fourth spinners share this adapter, so both list practice_data2 for this
            // calculation.
            activity.fourthSpinner.setAdapter(arrayAdapter3);
            arrayAdapter5 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practive_data3, R.layout.spinner_layout);
            arrayAdapter5.setDropDownViewResource(R.layout.spinner_layout);
            activity.fifthSpinner.setAdapter(arrayAdapter5);
        } else if (activity.practiceType == 1) {
            // Type 1 differs from type 0 only in the first label, the suffix and the first list,
            // which is practice_data4 instead of practice_data1.
            activity.labelText.setText("Terminal Velocity:");
            activity.labelText1.setText("Diameter:");
            activity.labelText2.setText("Density:");
            activity.labelText3.setText("Density medium:");
            activity.labelText4.setText("Viscosity:");
            // The suffix joins plain text with the sec_2 string resource, so its wording comes
            // partly from resources.
            activity.unitSuffix = " meter/" + activity.getResources().getString(R.string.sec_2);
            arrayAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practice_data4, R.layout.spinner_layout);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.firstSpinner.setAdapter(arrayAdapter);
            arrayAdapter2 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.strain_data, R.layout.spinner_layout);
            arrayAdapter2.setDropDownViewResource(R.layout.spinner_layout);
            activity.secondSpinner.setAdapter(arrayAdapter2);
            arrayAdapter3 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practice_data2, R.layout.spinner_layout);
            arrayAdapter3.setDropDownViewResource(R.layout.spinner_layout);
            activity.thirdSpinner.setAdapter(arrayAdapter3);
            activity.fourthSpinner.setAdapter(arrayAdapter3);
            arrayAdapter5 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practive_data3, R.layout.spinner_layout);
            arrayAdapter5.setDropDownViewResource(R.layout.spinner_layout);
            activity.fifthSpinner.setAdapter(arrayAdapter5);
        } else if (activity.practiceType == 2) {
            // Type 2 reorders the lists: practive_data3 first, practice_data4 second,
            // practice_data1 third, and practice_data2 for both the fourth and fifth spinners.
            activity.labelText.setText("Viscocity:");
            activity.labelText1.setText("Terminal:");
            activity.labelText2.setText("Accel. gravity:");
            activity.labelText3.setText("Density:");
            activity.labelText4.setText("Density Medium:");
            // This is the only suffix without a time or volume part.
            activity.unitSuffix = " meter";
            arrayAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practive_data3, R.layout.spinner_layout);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.firstSpinner.setAdapter(arrayAdapter);
            arrayAdapter2 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practice_data4, R.layout.spinner_layout);
            arrayAdapter2.setDropDownViewResource(R.layout.spinner_layout);
            activity.secondSpinner.setAdapter(arrayAdapter2);
            arrayAdapter3 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practice_data1, R.layout.spinner_layout);
            arrayAdapter3.setDropDownViewResource(R.layout.spinner_layout);
            activity.thirdSpinner.setAdapter(arrayAdapter3);
            arrayAdapter4 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practice_data2, R.layout.spinner_layout);
            arrayAdapter4.setDropDownViewResource(R.layout.spinner_layout);
            activity.fourthSpinner.setAdapter(arrayAdapter4);
            // Fourth and fifth spinners share one adapter here, so both list practice_data2.
            activity.fifthSpinner.setAdapter(arrayAdapter4);
        } else if (activity.practiceType == 3) {
            // Types 3 and 4 set the same labels, suffix and lists, so choosing either gives the
            // same screen.
            activity.labelText.setText("Density:");
            activity.labelText1.setText("Vescosity:");
            activity.labelText2.setText("Terminal vel.:");
            activity.labelText3.setText("Accele. gravity:");
            activity.labelText4.setText("Diameter:");
            // The volume part of this suffix is read from the meter_3 string resource on each
            // selection.
            activity.unitSuffix = " Gram/" + activity.getResources().getString(R.string.meter_3);
            // Only types 3 and 4 give each of the five spinners its own adapter; every other
            // branch shares one adapter between two spinners.
            arrayAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practice_data2, R.layout.spinner_layout);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.firstSpinner.setAdapter(arrayAdapter);
            arrayAdapter2 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practive_data3, R.layout.spinner_layout);
            arrayAdapter2.setDropDownViewResource(R.layout.spinner_layout);
            activity.secondSpinner.setAdapter(arrayAdapter2);
            arrayAdapter3 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practice_data4, R.layout.spinner_layout);
            arrayAdapter3.setDropDownViewResource(R.layout.spinner_layout);
            activity.thirdSpinner.setAdapter(arrayAdapter3);
            arrayAdapter4 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practice_data1, R.layout.spinner_layout);
            arrayAdapter4.setDropDownViewResource(R.layout.spinner_layout);
            activity.fourthSpinner.setAdapter(arrayAdapter4);
            arrayAdapter5 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.strain_data, R.layout.spinner_layout);
            arrayAdapter5.setDropDownViewResource(R.layout.spinner_layout);
            activity.fifthSpinner.setAdapter(arrayAdapter5);
        } else if (activity.practiceType == 4) {
            // Matches the type 3 branch line for line, so changing one without the other makes the
            // two types differ.
            activity.labelText.setText("Density:");
            activity.labelText1.setText("Vescosity:");
            activity.labelText2.setText("Terminal vel.:");
            activity.labelText3.setText("Accele. gravity:");
            activity.labelText4.setText("Diameter:");
            activity.unitSuffix = " Gram/" + activity.getResources().getString(R.string.meter_3);
            arrayAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practice_data2, R.layout.spinner_layout);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.firstSpinner.setAdapter(arrayAdapter);
            arrayAdapter2 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practive_data3, R.layout.spinner_layout);
            arrayAdapter2.setDropDownViewResource(R.layout.spinner_layout);
            activity.secondSpinner.setAdapter(arrayAdapter2);
            arrayAdapter3 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practice_data4, R.layout.spinner_layout);
            arrayAdapter3.setDropDownViewResource(R.layout.spinner_layout);
            activity.thirdSpinner.setAdapter(arrayAdapter3);
            arrayAdapter4 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practice_data1, R.layout.spinner_layout);
            arrayAdapter4.setDropDownViewResource(R.layout.spinner_layout);
            activity.fourthSpinner.setAdapter(arrayAdapter4);
            arrayAdapter5 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.strain_data, R.layout.spinner_layout);
            arrayAdapter5.setDropDownViewResource(R.layout.spinner_layout);
            activity.fifthSpinner.setAdapter(arrayAdapter5);
        } else {
            // For example, position 5 or 9 lands here and gets the "Ternimal:" label set.
            activity.labelText.setText("Accele. gravity:");
            activity.labelText1.setText("Diameter:");
            activity.labelText2.setText("Density:");
            activity.labelText3.setText("Density M.:");
            activity.labelText4.setText("Ternimal:");
            // This suffix is a single literal and uses no string resource.
            activity.unitSuffix = " Gram/Meter-Second";
            arrayAdapter = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practice_data1, R.layout.spinner_layout);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
            activity.firstSpinner.setAdapter(arrayAdapter);
            arrayAdapter2 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.strain_data, R.layout.spinner_layout);
            arrayAdapter2.setDropDownViewResource(R.layout.spinner_layout);
            activity.secondSpinner.setAdapter(arrayAdapter2);
            arrayAdapter3 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practice_data2, R.layout.spinner_layout);
            arrayAdapter3.setDropDownViewResource(R.layout.spinner_layout);
            activity.thirdSpinner.setAdapter(arrayAdapter3);
            // As in types 0 and 1, the third and fourth spinners share one adapter.
            activity.fourthSpinner.setAdapter(arrayAdapter3);
            arrayAdapter5 = ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.practice_data4, R.layout.spinner_layout);
            arrayAdapter5.setDropDownViewResource(R.layout.spinner_layout);
            activity.fifthSpinner.setAdapter(arrayAdapter5);
        }
        // Logs the chosen suffix at error level under the tag "title" on every selection.
        Log.e("title", "" + activity.unitSuffix);


    }

    /**
     * When the selection is cleared, nothing happens: the previous labels, lists and suffix stay
     * in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {


    }
}
