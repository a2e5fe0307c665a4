/*
 * Validates three fields and turns them into flywheel results: mass, diameter and rotational speed
 * per minute. It converts them to kilograms and metres as the activity's mode picks, then fills
 * seven views: energy, inertia, each of those doubled, a radial force, that force times 0.1019716,
 * and rim speed. Numbers go through the activity's formatValue.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

class FlywheelCalcListener implements View.OnClickListener {
    final ActivityFlywheel activity;

    FlywheelCalcListener(ActivityFlywheel activityFlywheel) {
        this.activity = activityFlywheel;
    }

    public void onClick(View view) {
        // Fields are checked in order, and only the first bad one gets an error. Empty text and
        // text that is only "-", "." or "-." are rejected because Float.parseFloat cannot read
        // them.
        if (TextUtils.isEmpty(this.activity.inputOne.getText().toString()) || this.activity.inputOne.getText().toString().matches("-?\\.?")) {
            this.activity.inputOne.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.inputTwo.getText().toString()) || this.activity.inputTwo.getText().toString().matches("-?\\.?")) {
            this.activity.inputTwo.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.inputThree.getText().toString()) || this.activity.inputThree.getText().toString().matches("-?\\.?")) {
            this.activity.inputThree.setError(this.activity.getString(R.string.EditTextError));
        } else {
            String squared = this.activity.getResources().getString(R.string.A2);
            float mass = Float.parseFloat(this.activity.inputOne.getText().toString());
            float diameter = Float.parseFloat(this.activity.inputTwo.getText().toString());
            float speed = Float.parseFloat(this.activity.inputThree.getText().toString());
            double massKg;
            double radius;
            // mode is the index of the checked radio button, which FlywheelRadioListener sets.
            // Only index 1 takes this branch. Any other value divides mass by 1000 and takes the
            // radius as half the diameter over 1000.
            if (this.activity.mode == 1) {
                massKg = mass / 16.0f / 2.204d;
                radius = diameter / 2.0f * 2.54d / 100.0d;
            } else {
                massKg = mass / 1000.0f;
                radius = diameter / 2.0f / 1000.0f;
            }
            // Example in the second mode with mass 1000, diameter 1000 and speed 600: mass 1,
            // radius 0.5, 10 revolutions per second, rim speed 31.42 and angular velocity 62.84.
            float revsPerSecond = speed / 60.0f;
            double rimSpeed = revsPerSecond * 3.142d * 2.0d * radius;
            double angularVelocity = 2.0f * revsPerSecond * 3.142d;
            // moment of inertia and kinetic energy
            double inertia = massKg * 0.5d * (radius * radius);
            // Continuing the example, inertia is 0.125 and energy is 0.0625 × 62.84² ≈ 246.80.
            double energy = 0.5d * inertia * (angularVelocity * angularVelocity);
            // A speed of zero makes the float period infinite, so force comes out as zero.
            float period = 1.0f / revsPerSecond;
            // 39.488656 is 4 × 3.142², so this is mass × (2π/period)² × radius. The example gives
            // 39.488656 × 0.5 / 0.01 ≈ 1974.43.
            double force = massKg * 39.488656d * radius / (period * period);
            this.activity.resultOne.setText(Html.fromHtml("<font color='#000000'>" + this.activity.formatValue(energy) + "</font>" + " Joules"));
            this.activity.resultTwo.setText(Html.fromHtml("<font color='#000000'>" + this.activity.formatValue(inertia) + "</font>" + " Kg m" + squared));
            this.activity.resultThree.setText(Html.fromHtml("<font color='#000000'>" + this.activity.formatValue(energy * 2.0d) + "</font>" + " Joules"));
            this.activity.resultFour.setText(Html.fromHtml("<font color='#000000'>" + this.activity.formatValue(inertia * 2.0d) + "</font>" + " Kg m" + squared));
            this.activity.resultFive.setText(Html.fromHtml("<font color='#000000'>" + this.activity.formatValue(force) + "</font>" + " Newtons"));
            this.activity.resultSix.setText(Html.fromHtml("<font color='#000000'>" + this.activity.formatValue(force * 0.1019716d) + "</font>" + " kgs"));
            this.activity.resultSeven.setText(Html.fromHtml("<font color='#000000'>" + this.activity.formatValue(rimSpeed) + "</font>" + " M/sec"));
        }
        // Runs after every click, whether validation failed or results were written.
        CalculatorUtils.hideKeyboard(this.activity.context, view);
    }
}
