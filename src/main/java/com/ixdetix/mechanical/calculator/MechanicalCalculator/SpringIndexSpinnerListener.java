/*
 * Switches the spring-index screen between four calculation types. It stores the position in
 * selectedType, calls clearInputs, then shows or hides layout1 to layout5 and relabels fields for
 * the chosen type. Positions 0, 1 and 2 each have a branch, and any other position falls to the
 * last one. Every branch calls clearInputs before it changes the layout.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.view.View;
import android.widget.AdapterView;

class SpringIndexSpinnerListener implements AdapterView.OnItemSelectedListener {
  final  ActivitySpringIndex activity;
    SpringIndexSpinnerListener(ActivitySpringIndex activityOther){
        activity = activityOther;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedType = position;

        // Type 0 labels its result "Spring Inde:" and its two inputs through result4 and result5.
        // It hides layout1 to layout3 and layout5; layout4 is not touched and keeps whatever the
        // previous type set.
        if (activity. selectedType == 0) {

            activity.clearInputs();

            activity. layout1.setVisibility(View.GONE);
            activity. layout2.setVisibility(View.GONE);
            activity.  layout3.setVisibility(View.GONE);

            activity.       layout5.setVisibility(View.GONE);
            activity. layout1.setVisibility(View.GONE);
            activity.  result4.setText("Spring Diameter:");
            activity. result5.setText("Wire Diameter:");

            activity. resultLabel1.setText("Spring Inde:");




        } else if (activity. selectedType == 1) {

            activity.clearInputs();

            // Type 1 uses layout1 and the result4 and result5 fields. It is the only branch that
            // shows layout4 and layout5 and relabels resultLabel2 and resultLabel3.
            activity. layout1.setVisibility(View.VISIBLE);
            activity. layout2.setVisibility(View.GONE);
            activity.  layout3.setVisibility(View.GONE);

            activity.  layout4.setVisibility(View.VISIBLE);
            activity.  layout5.setVisibility(View.VISIBLE);
            activity.  result4.setText("Axial Force:");
            activity. result5.setText("Spring Diameter:");

            activity.  label1.setText("Wire Diameter:");
            activity.  resultLabel1.setText("Total Shear Stress:");

            activity.    resultLabel2.setText("Spring Index:");
            activity.  resultLabel3.setText("Wahl Factor:");




        }else if (activity. selectedType == 2) {


            activity.clearInputs();

            // Type 2 shows layout1 to layout3, names them wire diameter, active coils and modulus
            // of rigidity, and hides layout4 and layout5.
            activity. layout1.setVisibility(View.VISIBLE);
            activity. layout2.setVisibility(View.VISIBLE);
            activity.  layout3.setVisibility(View.VISIBLE);


            activity. layout4.setVisibility(View.GONE);
            activity.layout5.setVisibility(View.GONE);

            activity.  result4.setText("Axial Force:");
            activity. result5.setText("Spring Diameter:");
            activity.  label1.setText("Wire Diameter:");
            activity. label2.setText("No. Of Active Coils:");
            activity. label3.setText("Modulus of Rigidity:");
            activity. resultLabel1.setText("Spring Axial Defle. :");




        } else {

            activity.clearInputs();

            // Any other position means spring rate. layout3 is hidden, and label1 now names the
            // modulus of rigidity while wire diameter moves to result5.
            activity. layout1.setVisibility(View.VISIBLE);
            activity. layout2.setVisibility(View.VISIBLE);
            activity. layout3.setVisibility(View.GONE);


            activity.  layout4.setVisibility(View.GONE);
            activity.  layout5.setVisibility(View.GONE);
            activity. result4.setText("Spring Diameter:");
            activity. result5.setText("Wire Diameter:");
            activity. label1.setText("Modulus of Rigidity:");
            activity. label2.setText("No. Of Active Coils:");



            activity.resultLabel1.setText("Spring Rate:");


        }

    }

    /**
     * Left empty: selectedType and the layout stay as the last branch left them.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
