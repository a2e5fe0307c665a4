/*
 * Spinner listener that reshapes the cutting form each time a calculation type is picked. It
 * writes the chosen position into the activity's calcType, clears the inputs, shows or hides the
 * third and fourth input rows and result rows 2 to 4, and relabels the visible fields. Positions 0
 * and 1 use two inputs and one result. Positions 2 through 7 add a third input. Position 8 uses
 * four inputs and two results, and any other position shows four inputs and four results.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class CuttingTypeSelected implements AdapterView.OnItemSelectedListener {
    final ActivityCutting activity;

    CuttingTypeSelected(ActivityCutting activityCutting) {
        this.activity = activityCutting;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // calcType is set before any branch runs, and every branch below tests calcType rather
        // than position, so the stored value and the layout always agree.
        this.activity.calcType = position;
        // Unlike the other branches, type 0 does not touch label3 or label4. They keep whatever the
        // previously selected type set.
        if (this.activity.calcType == 0) {
            // Each branch clears the inputs first, so numbers typed for the previous type are not
            // left in fields that now carry different meanings.
            this.activity.clearInputs();
            this.activity.thirdLayout.setVisibility(View.GONE);
            this.activity.fourthLayout.setVisibility(View.GONE);
            this.activity.resultLayout2.setVisibility(View.GONE);
            this.activity.resultLayout3.setVisibility(View.GONE);
            this.activity.resultLayout4.setVisibility(View.GONE);
            // Types 0 and 1 mirror each other: 0 takes diameter and revolutions and gives cutting
            // speed, while 1 takes cutting speed and diameter and gives revolutions.
            this.activity.label1.setText("Dia to be turned(D):");
            this.activity.label2.setText("Revolution job/min(N):");
            this.activity.result1View.setText("Cutting Speed(S):");
        } else if (this.activity.calcType == 1) {
            this.activity.clearInputs();
            this.activity.thirdLayout.setVisibility(View.GONE);
            this.activity.fourthLayout.setVisibility(View.GONE);
            this.activity.resultLayout2.setVisibility(View.GONE);
            this.activity.resultLayout3.setVisibility(View.GONE);
            this.activity.resultLayout4.setVisibility(View.GONE);
            this.activity.label1.setText("Cutting Speed(S):");
            this.activity.label2.setText("Dia to be turned(D):");
            this.activity.result1View.setText("Revolution job/min(N):");
        } else if (this.activity.calcType == 2) {
            this.activity.clearInputs();
            // From type 2 on, the third input row is shown and label3 is given its own text.
            this.activity.thirdLayout.setVisibility(View.VISIBLE);
            this.activity.fourthLayout.setVisibility(View.GONE);
            this.activity.resultLayout2.setVisibility(View.GONE);
            this.activity.resultLayout3.setVisibility(View.GONE);
            this.activity.resultLayout4.setVisibility(View.GONE);
            this.activity.label1.setText("Length of job:");
            this.activity.label2.setText("Feed/rev.:");
            this.activity.label3.setText("Revolution job/min(N):");
            this.activity.result1View.setText("Time for Turning:");
        } else if (this.activity.calcType == 3) {
            this.activity.clearInputs();
            this.activity.thirdLayout.setVisibility(View.VISIBLE);
            this.activity.fourthLayout.setVisibility(View.GONE);
            this.activity.resultLayout2.setVisibility(View.GONE);
            this.activity.resultLayout3.setVisibility(View.GONE);
            this.activity.resultLayout4.setVisibility(View.GONE);
            this.activity.label1.setText("Length to be Bored:");
            this.activity.label2.setText("Feed/rev.:");
            this.activity.label3.setText("Revolution job/min(N):");
            this.activity.result1View.setText("Req. Time for Boring:");
        } else if (this.activity.calcType == 4) {
            this.activity.clearInputs();
            this.activity.thirdLayout.setVisibility(View.VISIBLE);
            this.activity.fourthLayout.setVisibility(View.GONE);
            this.activity.resultLayout2.setVisibility(View.GONE);
            this.activity.resultLayout3.setVisibility(View.GONE);
            this.activity.resultLayout4.setVisibility(View.GONE);
            this.activity.label1.setText("Length of Cut:");
            this.activity.label2.setText("Feed:");
            this.activity.label3.setText("Revolution job/min:");
            this.activity.result1View.setText("Req. Time for Drilling:");
        } else if (this.activity.calcType == 5) {
            this.activity.clearInputs();
            this.activity.thirdLayout.setVisibility(View.VISIBLE);
            this.activity.fourthLayout.setVisibility(View.GONE);
            this.activity.resultLayout2.setVisibility(View.GONE);
            this.activity.resultLayout3.setVisibility(View.GONE);
            this.activity.resultLayout4.setVisibility(View.GONE);
            this.activity.label1.setText("Length of Cut:");
            this.activity.label2.setText("Feed:");
            this.activity.label3.setText("Revolution job/min:");
            this.activity.result1View.setText("Req. Time for Knurling:");
        } else if (this.activity.calcType == 6 || this.activity.calcType == 7) {
            this.activity.clearInputs();
            this.activity.thirdLayout.setVisibility(View.VISIBLE);
            this.activity.fourthLayout.setVisibility(View.GONE);
            this.activity.resultLayout2.setVisibility(View.GONE);
            this.activity.resultLayout3.setVisibility(View.GONE);
            this.activity.resultLayout4.setVisibility(View.GONE);
            this.activity.label1.setText("Depth of Hole:");
            this.activity.label2.setText("Feed/Rev.:");
            this.activity.label3.setText("Revolution job/min:");
            this.activity.result1View.setText("Req. Time for Reaming:");
        } else if (this.activity.calcType == 8) {
            this.activity.clearInputs();
            this.activity.thirdLayout.setVisibility(View.VISIBLE);
            this.activity.fourthLayout.setVisibility(View.VISIBLE);
            this.activity.resultLayout2.setVisibility(View.VISIBLE);
            this.activity.resultLayout3.setVisibility(View.GONE);
            this.activity.resultLayout4.setVisibility(View.GONE);
            this.activity.label1.setText("Threaded portion:");
            this.activity.label2.setText("Dia of tap used:");
            this.activity.label3.setText("Pitch:");
            this.activity.label4.setText("Revolution job/min:");
            this.activity.result1View.setText("Req. Time for Threading:");
            this.activity.result2View.setText("Req. Time for Cutting:");
        } else {
            this.activity.clearInputs();
            this.activity.thirdLayout.setVisibility(View.VISIBLE);
            this.activity.fourthLayout.setVisibility(View.VISIBLE);
            this.activity.resultLayout2.setVisibility(View.VISIBLE);
            this.activity.resultLayout3.setVisibility(View.VISIBLE);
            this.activity.resultLayout4.setVisibility(View.VISIBLE);
            this.activity.label1.setText("Length of Thread:");
            this.activity.label2.setText("Revolution job/min:");
            this.activity.label3.setText("Thread/cm:");
            this.activity.label4.setText("Number for Thread:");
            this.activity.result1View.setText("Pitch (lead):");
            this.activity.result2View.setText("Req. Time for Threading:");
            this.activity.result3View.setText("Internal Threads:");
            this.activity.result4View.setText("External Threads:");
        }
    }

    /**
     * Left empty, so when nothing is selected the last layout and calcType stay as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
