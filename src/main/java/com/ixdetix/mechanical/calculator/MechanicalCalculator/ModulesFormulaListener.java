/*
 * Reshapes the modules form for the chosen formula: the position goes into formulaIndex, label
 * texts are rewritten, and visibility picks one of two input rows. The unitLabel it logs is never
 * set here; ModulesFirstUnitListener writes it from the type spinner.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class ModulesFormulaListener implements AdapterView.OnItemSelectedListener {
    final ActivityModules activity;

    ModulesFormulaListener(ActivityModules modules) {
        this.activity = modules;
    }

    /**
     * Stores pos in formulaIndex and reshapes the form: 0 and 1 show the second row, and every
     * other position shows the third row.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Stored before the branch so formulaIndex matches the layout chosen below.
        this.activity.formulaIndex = pos;
        // Positions 0 and 1 give identical layouts and differ only in textLabel1's text.
        if (this.activity.formulaIndex == 0) {
            this.activity.textLabel1.setText("Stress:");
            this.activity.textLabel2.setText("Strain:");
            this.activity.secLayout.setVisibility(View.VISIBLE);
            this.activity.thirdLayout.setVisibility(View.GONE);
        } else if (this.activity.formulaIndex == 1) {
            this.activity.textLabel1.setText("Young Modulus:");
            this.activity.textLabel2.setText("Strain:");
            this.activity.secLayout.setVisibility(View.VISIBLE);
            this.activity.thirdLayout.setVisibility(View.GONE);
        } else {
            // textLabel2 keeps its previous text here, hidden along with its row.
            this.activity.textLabel1.setText("Stress:");
            // After any branch exactly one of secLayout and thirdLayout is visible.
            this.activity.secLayout.setVisibility(View.GONE);
            this.activity.thirdLayout.setVisibility(View.VISIBLE);
        }
        // Logs at error level on every selection.
        Log.e("title", "" + this.activity.unitLabel);
    }

    /**
     * Leaves the layout from the last selection in place.
     */
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
