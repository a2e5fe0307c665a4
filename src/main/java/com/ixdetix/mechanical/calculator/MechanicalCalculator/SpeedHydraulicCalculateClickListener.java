/*
 * Calculate button handler for the hydraulic cylinder screen. It checks four text fields and
 * parses them as flow, bore diameter, stroke length and rod diameter. It then derives extension
 * and retraction speeds and the two stroke times, each rounded to one decimal, and writes five
 * formatted results onto the activity. The keyboard is hidden at the end in every case.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class SpeedHydraulicCalculateClickListener implements View.OnClickListener {
    final ActivitySpeedHyndrulic activity;

    SpeedHydraulicCalculateClickListener(ActivitySpeedHyndrulic activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Each field must be non-empty and not a lone minus sign, which parseFloat would reject.
        // Fields are checked in order, and only the first failing one gets an error.
        if (!TextUtils.isEmpty(activity.input1.getText().toString())&& !activity.input1.getText().toString().matches("-?\\.?")){
            if (!TextUtils.isEmpty(activity.input2.getText().toString())&& !activity.input2.getText().toString().matches("-?\\.?")){
                if (!TextUtils.isEmpty(activity.input3.getText().toString())&& !activity.input3.getText().toString().matches("-?\\.?")){
                    if (!TextUtils.isEmpty(activity.input4.getText().toString())&& !activity.input4.getText().toString().matches("-?\\.?")){
                        // Parsing starts only after all four checks pass, so no value is read from
                        // a partly filled form.
                        float flow=Float.parseFloat(activity.input1.getText().toString());
                        float boreDia=Float.parseFloat(activity.input2.getText().toString());
                        float strokLength=Float.parseFloat(activity.input3.getText().toString());
                        float rodDia=Float.parseFloat(activity.input4.getText().toString());
                        //math
                        double extSpeed=Math.round(3.85*flow*10/(3.14159*boreDia*boreDia/4));
                        double extSpeed_ans=extSpeed/10;
                        // .7853975 is 3.14159/4, applied to bore² minus rod². With rod 1 this
                        // gives 385/2.356 = 163.40, so 16.3.
                        double retSpeed=Math.round(3.85*flow*10/(.7853975*(boreDia*boreDia-rodDia*rodDia)));
                        double retSpeed_ans=retSpeed/10;
                        // The times divide by the already rounded speeds. Stroke 10 gives 10/12.3
                        // → 0.8 and 10/16.3 → 0.6, for a cycle of 1.4.
                        double time1=Math.round((strokLength/extSpeed_ans)*10);
                        double time1_ans=time1/10;
                        double time2=Math.round((strokLength/retSpeed_ans)*10);
                        double time2_ans=time2/10;
                        // Cycle time adds the two one-decimal times and is not rounded again.
                        double cycleTime=time1_ans+time2_ans;
                        Log.e("ct==",cycleTime+"");

                        // Only the number is wrapped in a black font tag. The unit and direction
                        // text after it keeps the view's own style.
                        activity.result1.setText(Html.fromHtml("<font color='#000000'>"+extSpeed_ans+"</font> inch/sec(Extended)"));
                        activity.result2.setText(Html.fromHtml("<font color='#000000'>"+retSpeed_ans+"</font> inch/sec(Retracted)"));
                        activity.result3.setText(Html.fromHtml("<font color='#000000'>"+time1_ans+"</font> sec(Extended)"));
                        activity.result4.setText(Html.fromHtml("<font color='#000000'>"+time2_ans+"</font> sec(Retracted)"));
                        activity.result5.setText(Html.fromHtml("<font color='#000000'>"+cycleTime+"</font> sec(Cycle)"));



                    }
                    else {
                        activity.input4.setError(activity.getString(R.string.EditTextError));
                    }
                }
                else {
                    activity.input3.setError(activity.getString(R.string.EditTextError));
                }
            }
            else {
                activity.input2.setError(activity.getString(R.string.EditTextError));
            }
        }
        else {
            activity.input1.setError(activity.getString(R.string.EditTextError));
        }

        // Runs whether or not validation passed.
        CalculatorUtils.hideKeyboard(activity.context, view);

    }
}
