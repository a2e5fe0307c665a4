/*
 * Reconfigures the head-loss screen when a formula is picked: the position goes into formulaIndex,
 * then one of four branches writes the eight input labels, sets unitSuffix and gives every unit
 * spinner a freshly built adapter. Across all branches the nth spinner gets the list for the nth
 * label's quantity: static heights and head loss use manning_data2, pressures head_loss_data1,
 * velocities manning_data1, density head_loss_data2 and gravity head_loss_data3. Because each
 * formula drops a different input, the same spinner can hold different lists. The unit listeners
 * store bare positions, which only mean something alongside formulaIndex.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ixdetix.mechanical.calculator.R;

/**
 * Reconfigures the head-loss screen per formula. It sets eight input labels, the unit arrays on
 * the eight spinners and the result unit suffix.
 */
class HeadLossFormulaListener implements AdapterView.OnItemSelectedListener {
    /**
     * Set once in the constructor; formulaIndex, unitSuffix, the labels and the spinners written
     * below all belong to this activity.
     */
    final ActivityHeadLoss activity;

    HeadLossFormulaListener(ActivityHeadLoss activity) {
        this.activity = activity;
    }

    /**
     * Runs for every formula selection with pos as the formula spinner's position. Nothing here
     * reads the previous formula, so each branch must set the whole screen on its own.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {

        // Formulas 0, 1 and 2 are matched explicitly, and any other position takes the final
        // branch. The default suffix is replaced in every branch.
        activity.formulaIndex = pos;
        activity.unitSuffix = " Foot";
        // These variables are reused. Reassigning one does not change spinners already given the
        // earlier instance.
        ArrayAdapter<CharSequence> adapter2, adapter1, adapter3;
        // Each branch writes all eight labels, from labelText through label7, so no label text
        // from the previous formula is left behind.
        if (activity.formulaIndex==0) {
            // Formula 0 labels every term except head loss, and its result is in Foot.
            activity.labelText.setText("Static h(z1):");
            activity.label1.setText("Static h(z2):");
            activity.label2.setText("Pressure(P1):");
            activity.label3.setText("Pressure(P2):");
            activity.label4.setText("Velocity(V1):");
            activity.label5.setText("Velocity(V2):");
            activity.label6.setText("Density:");
            activity.label7.setText("Accel. gravity:");
            activity.unitSuffix=" Foot";
            // createFromResource builds the list from a string-array resource with spinner_layout
            // for the closed view. The setDropDownViewResource call after it gives the open list
            // the same layout.
            adapter1= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.manning_data2, R.layout.spinner_layout);
            adapter1.setDropDownViewResource(R.layout.spinner_layout);
            activity.firstUnitSpinner.setAdapter(adapter1);
            // One adapter instance backs both spinners, so they list the same units. Each
            // setAdapter also resets its spinner to the first item, dropping earlier unit choices.
            activity.secondUnitSpinner.setAdapter(adapter1);
            /*row 2*/
            adapter3= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.head_loss_data1, R.layout.spinner_layout);
            adapter3.setDropDownViewResource(R.layout.spinner_layout);
            // Formula 0 has both pressure inputs, so the third and fourth spinners share the
            // pressure list head_loss_data1.
            activity.thirdUnitSpinner.setAdapter(adapter3);
            activity.fourthUnitSpinner.setAdapter(adapter3);
            /*row 3*/
            adapter2= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.manning_data1, R.layout.spinner_layout);
            adapter2.setDropDownViewResource(R.layout.spinner_layout);
            activity.fifthUnitSpinner.setAdapter(adapter2);
            activity.sixthUnitSpinner.setAdapter(adapter2);
            /*row 4*/
            adapter1= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.head_loss_data2, R.layout.spinner_layout);
            adapter1.setDropDownViewResource(R.layout.spinner_layout);
            // Density is the seventh input here, so seventhUnitSpinner gets head_loss_data2. Under
            // the other formulas that list moves to the sixth spinner.
            activity.seventhUnitSpinner.setAdapter(adapter1);
            /*row 5*/
            adapter2= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.head_loss_data3, R.layout.spinner_layout);
            adapter2.setDropDownViewResource(R.layout.spinner_layout);
            // eighthUnitSpinner takes the gravity list only under formula 0. The other branches
            // give it manning_data2 for head loss.
            activity.eighthUnitSpinner.setAdapter(adapter2);
        }
        else if (activity.formulaIndex==1) {
            // Formula 1 drops z1 from the labels and adds head loss. Its result is in Foot.
            activity.labelText.setText("Static h(z2):");
            activity.label1.setText("Pressure(P1):");
            activity.label2.setText("Pressure(P2):");
            activity.label3.setText("Velocity(V1):");
            activity.label4.setText("Velocity(V2):");
            activity.label5.setText("Density:");
            activity.label6.setText("Accel. gravity:");
            activity.label7.setText("Head loss:");
            activity.unitSuffix=" Foot";
            adapter1= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.manning_data2, R.layout.spinner_layout);
            adapter1.setDropDownViewResource(R.layout.spinner_layout);
            // With z1 dropped, z2 moves up to firstUnitSpinner and every later input shifts one
            // spinner earlier than under formula 0.
            activity.firstUnitSpinner.setAdapter(adapter1);
            // The arrays are spread across the spinners differently per formula. For example,
            // eighthUnitSpinner gets manning_data2 here but head_loss_data3 under formula 0. A
            // spinner's position therefore has to be read together with formulaIndex.
            activity.eighthUnitSpinner.setAdapter(adapter1);
            /*row 2*/
            adapter3= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.head_loss_data1, R.layout.spinner_layout);
            adapter3.setDropDownViewResource(R.layout.spinner_layout);
            activity.secondUnitSpinner.setAdapter(adapter3);
            activity.thirdUnitSpinner.setAdapter(adapter3);
            /*row 3*/
            adapter2= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.manning_data1, R.layout.spinner_layout);
            adapter2.setDropDownViewResource(R.layout.spinner_layout);
            activity.fourthUnitSpinner.setAdapter(adapter2);
            // Example: fourthUnitIndex 1 means the second head_loss_data1 entry under formula 0
            // but the second manning_data1 entry here, because fourthUnitSpinner now carries V1.
            activity.fifthUnitSpinner.setAdapter(adapter2);
            /*row 4*/
            adapter1= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.head_loss_data2, R.layout.spinner_layout);
            adapter1.setDropDownViewResource(R.layout.spinner_layout);
            activity.sixthUnitSpinner.setAdapter(adapter1);
            /*row 5*/
            adapter2= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.head_loss_data3, R.layout.spinner_layout);
            adapter2.setDropDownViewResource(R.layout.spinner_layout);
            // Gravity units move to seventhUnitSpinner, leaving the eighth spinner on the
            // manning_data2 adapter set above for head loss.
            activity.seventhUnitSpinner.setAdapter(adapter2);
        }
        else if (activity.formulaIndex==2) {
            // Formula 2 drops P1, and its result is a pressure in Pound per square foot.
            activity.labelText.setText("Static h(z1):");
            activity.label1.setText("Static h(z2):");
            activity.label2.setText("Pressure(P2):");
            activity.label3.setText("Velocity(V1):");
            activity.label4.setText("Velocity(V2):");
            activity.label5.setText("Density:");
            activity.label6.setText("Accel. gravity:");
            activity.label7.setText("Head loss:");
            // This branch alone builds its suffix at run time, joining a literal with the foot_2
            // string resource instead of using a fixed literal.
            activity.unitSuffix=" Pound/"+ activity.getResources().getString(R.string.foot_2);
            adapter1= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.manning_data2, R.layout.spinner_layout);
            adapter1.setDropDownViewResource(R.layout.spinner_layout);
            activity.firstUnitSpinner.setAdapter(adapter1);
            activity.secondUnitSpinner.setAdapter(adapter1);
            // One manning_data2 adapter serves three spinners here: z1, z2 and head loss.
            activity.eighthUnitSpinner.setAdapter(adapter1);
            /*row 2*/
            adapter3= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.head_loss_data1, R.layout.spinner_layout);
            adapter3.setDropDownViewResource(R.layout.spinner_layout);
            // With only P2 left, thirdUnitSpinner alone takes head_loss_data1, and the velocity
            // pair shifts to the fourth and fifth spinners.
            activity.thirdUnitSpinner.setAdapter(adapter3);
            /*row 3*/
            adapter2= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.manning_data1, R.layout.spinner_layout);
            adapter2.setDropDownViewResource(R.layout.spinner_layout);
            activity.fourthUnitSpinner.setAdapter(adapter2);
            activity.fifthUnitSpinner.setAdapter(adapter2);
            /*row 4*/
            adapter1= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.head_loss_data2, R.layout.spinner_layout);
            adapter1.setDropDownViewResource(R.layout.spinner_layout);
            activity.sixthUnitSpinner.setAdapter(adapter1);
            /*row 5*/
            adapter2= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.head_loss_data3, R.layout.spinner_layout);
            adapter2.setDropDownViewResource(R.layout.spinner_layout);
            activity.seventhUnitSpinner.setAdapter(adapter2);
        }
        else {
            // Any other formula drops V1, and its result is a velocity in Foot/second.
            activity.labelText.setText("Static h(z1):");
            activity.label1.setText("Static h(z2):");
            activity.label2.setText("Pressure(P1):");
            activity.label3.setText("Pressure(P2):");
            activity.label4.setText("Velocity(V2):");
            activity.label5.setText("Density:");
            activity.label6.setText("Accel. gravity:");
            activity.label7.setText("Head loss:");
            activity.unitSuffix=" Foot/second";
            adapter1= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.manning_data2, R.layout.spinner_layout);
            adapter1.setDropDownViewResource(R.layout.spinner_layout);
            activity.firstUnitSpinner.setAdapter(adapter1);
            activity.secondUnitSpinner.setAdapter(adapter1);
            activity.eighthUnitSpinner.setAdapter(adapter1);
            /*row 2*/
            adapter3= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.head_loss_data1, R.layout.spinner_layout);
            adapter3.setDropDownViewResource(R.layout.spinner_layout);
            activity.thirdUnitSpinner.setAdapter(adapter3);
            // The final branch keeps both pressures, so head_loss_data1 goes back to the third and
            // fourth spinners as under formula 0.
            activity.fourthUnitSpinner.setAdapter(adapter3);
            /*row 3*/
            adapter1= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.manning_data1, R.layout.spinner_layout);
            adapter1.setDropDownViewResource(R.layout.spinner_layout);
            // Only V2 remains, so fifthUnitSpinner alone lists manning_data1. From here on the
            // spinner layout matches formula 2.
            activity.fifthUnitSpinner.setAdapter(adapter1);
            /*row 4*/
            adapter2= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.head_loss_data2, R.layout.spinner_layout);
            adapter2.setDropDownViewResource(R.layout.spinner_layout);
            activity.sixthUnitSpinner.setAdapter(adapter2);
            /*row 5*/
            adapter3= ArrayAdapter.createFromResource(activity.getApplicationContext(), R.array.head_loss_data3, R.layout.spinner_layout);
            adapter3.setDropDownViewResource(R.layout.spinner_layout);
            // As in formulas 1 and 2, the sixth spinner holds density units and the seventh holds
            // gravity units.
            activity.seventhUnitSpinner.setAdapter(adapter3);

        }

        // Logged on every selection, after the branch has set the suffix.
        Log.e("title", activity.unitSuffix+"");
    }

    /**
     * No reset happens here: labels, unitSuffix and adapters stay as the last formula left them.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
