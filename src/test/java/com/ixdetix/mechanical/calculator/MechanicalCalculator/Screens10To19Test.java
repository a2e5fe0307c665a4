/*
 * Robolectric tests that open calculators 10 to 19 from the list with App.open and drive each one
 * through its modes using the shared App helpers. Each test checks the empty-field error, results
 * worked out by hand, and that the screen clears and goes back. Within a test every step works on
 * the same Activity, so field text and spinner choices left by one step carry into the next.
 * Several steps change only one field or spinner and rely on the rest staying as set, so spinner
 * selections come before the fill and click they are meant to affect.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import static com.ixdetix.mechanical.calculator.App.assertClearsAndGoesBack;
import static com.ixdetix.mechanical.calculator.App.assertEmptyFieldError;
import static com.ixdetix.mechanical.calculator.App.click;
import static com.ixdetix.mechanical.calculator.App.error;
import static com.ixdetix.mechanical.calculator.App.fill;
import static com.ixdetix.mechanical.calculator.App.number;
import static com.ixdetix.mechanical.calculator.App.open;
import static com.ixdetix.mechanical.calculator.App.select;
import static com.ixdetix.mechanical.calculator.App.solve;
import static com.ixdetix.mechanical.calculator.App.text;
import static com.ixdetix.mechanical.calculator.App.type;
import static com.ixdetix.mechanical.calculator.App.useCommaLocale;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdetix.mechanical.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The calculators at list indexes 10 to 19, each opened from the list, in each of their modes.
 * Expected values are worked out by hand from each screen's formula.
 */
@RunWith(RobolectricTestRunner.class)
public class Screens10To19Test {

    @Test
    public void reynoldsNumber() throws Exception {
        // This screen's result is read from R.id.result, unlike the later tests here, which read
        // R.id.txt_perimeter_ans.
        Activity screen = open(10);
        // The error is expected on the fourth field once the first three hold values; the second
        // call puts a lone "." there and expects the same error, so a bare point counts as no
        // value.
        assertEmptyFieldError(screen, R.id.edit_calculate3, "62.4", "10", "1");
        assertEmptyFieldError(screen, R.id.edit_calculate3, "62.4", "10", "1", ".");
        // Re = 62.4 lb/ft³ * 10 ft/s * 0.5 ft / (1 cP / 47870 * 32.2)
        type(screen, R.id.edit_calculate3, "0.5");
        // Only the fourth field is typed, so the first three keep 62.4, 10 and 1 from the
        // empty-field checks.
        click(screen, R.id.btn_circular);
        // 62.4 * 10 * 0.5 * 47870 / 32.2 is about 463833.5; the tolerance of 0.5 leaves room for
        // the rounding of the shown number.
        assertEquals(62.4 * 10 * 0.5 * 47870 / 32.2, number(screen, R.id.result), 0.5);
        // The unit suffix is checked apart from the value, since the value is only matched within
        // a tolerance.
        assertTrue(text(screen, R.id.result).endsWith(" number"));
        // A zero density is solved at Re = 2000: 1 / 47870 * 2000 * 32.2 / (0.5 * 10)
        type(screen, R.id.edit_calculate, "0");
        // With density zero the screen answers for density instead of Re: 64400 / 47870 / 5 is
        // 0.26906, shown rounded to three decimals.
        click(screen, R.id.btn_circular);
        assertEquals("0.269 number", text(screen, R.id.result));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, R.id.result);
    }

    @Test
    public void hydraulicMotorHorsepower() throws Exception {
        Activity screen = open(11);
        assertEmptyFieldError(screen, R.id.edit_calculate1, "1000", ".");
        // Only the pressure field is filled before this click, so the flow field is still empty;
        // the typed 10 then completes the inputs.
        fill(screen, "1000");
        click(screen, R.id.btn_circular);
        // 1000 psi * 10 gpm * 0.65 / 1714 = 3.79
        type(screen, R.id.edit_calculate1, "10");
        click(screen, R.id.btn_circular);
        // 6500 / 1714 is 3.7923, which the screen shows with one decimal as 3.8.
        assertEquals("3.8 HorsePower", text(screen, R.id.txt_perimeter_ans));
        assertClearsAndGoesBack(screen, R.id.edit_calculate1, R.id.txt_perimeter_ans);
    }

    @Test
    public void modulus() throws Exception {
        Activity screen = open(12);
        // With every field blank the error lands on the first field; after "2" and a lone "." it
        // moves to the second, so fields are checked in order and a bare point is treated as
        // empty.
        click(screen, R.id.btn_circular);
        assertEquals("please enter value", error(screen, R.id.edit_calculate));
        fill(screen, "2", ".");
        click(screen, R.id.btn_circular);
        assertEquals("please enter value", error(screen, R.id.edit_calculate1));
        // E = 2 bar / 0.001
        assertEquals(2e8, solve(screen, R.id.spinner, 3, "2", "0.001"), 1e-3);
        // stress = 2e8 Pa * 0.001
        select(screen, R.id.spinner1, 1);
        // Only one input is passed, so the 0.001 strain left from the previous solve stays in
        // place: 2e8 Pa * 0.001 = 2e5.
        assertEquals(2e5, solve(screen, R.id.spinner, 0, "2e8"), 1e-6);
        // strain = 2 bar / 2 bar
        select(screen, R.id.spinner1, 2);
        select(screen, R.id.spinner, 3);
        // Both stresses are read in bar, entry 3 on each spinner, so the units cancel and 2 / 2 =
        // 1.
        assertEquals(1.0, solve(screen, R.id.spinner2, 3, "2", "", "2"), 1e-12);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, R.id.txt_perimeter_ans);
    }

    @Test
    public void stressForceArea() throws Exception {
        Activity screen = open(13);
        assertEmptyFieldError(screen, R.id.edit_calculate1, "1000");
        // 1000 N / 2 cm²
        select(screen, R.id.spinner2, 3);
        fill(screen, "1000", "2");
        click(screen, R.id.btn_circular);
        assertEquals("5000000.0 Newton/Meter²", text(screen, R.id.txt_perimeter_ans));
        // 5 bar * 2 m²
        select(screen, R.id.spinner1, 1);
        // Force mode with the pressure in bar: 5 bar is 5e5 Pa, times 2 m² is 1e6 N.
        select(screen, R.id.spinner, 2);
        fill(screen, "5", "2");
        click(screen, R.id.btn_circular);
        assertEquals("1000000.0 Newton", text(screen, R.id.txt_perimeter_ans));
        // 100 N / 50 Pa
        select(screen, R.id.spinner1, 2);
        // Area mode: 100 N / 50 Pa = 2 m².
        fill(screen, "100", "50");
        click(screen, R.id.btn_circular);
        assertEquals("2.0 Meter²", text(screen, R.id.txt_perimeter_ans));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, R.id.txt_perimeter_ans);
    }

    @Test
    public void strainChangeOriginalLength() throws Exception {
        Activity screen = open(14);
        // With no input at all the error is on the first field.
        assertEmptyFieldError(screen, R.id.edit_calculate);
        // 5 dm / 1 m
        assertEquals(0.5, solve(screen, R.id.spinner, 3, "5", "1"), 1e-15);
        // 0.001 * 3 ft
        select(screen, R.id.spinner1, 1);
        // Change mode: a 0.001 strain times 3 ft, with spinner2 entry 6 as feet, is 0.0009144 m.
        assertEquals(0.001 * 0.9144, solve(screen, R.id.spinner2, 6, "0.001", "3"), 1e-15);
        // 2 cm / 0.004
        select(screen, R.id.spinner1, 2);
        // Original-length mode with the change in centimetres, spinner entry 1: 0.02 m / 0.004 = 5
        // m.
        select(screen, R.id.spinner, 1);
        fill(screen, "2", "0.004");
        click(screen, R.id.btn_circular);
        assertEquals("5.0 meter", text(screen, R.id.txt_perimeter_ans));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, R.id.txt_perimeter_ans);
    }

    @Test
    public void horsepowerTorqueSpeed() throws Exception {
        Activity screen = open(15);
        assertEmptyFieldError(screen, R.id.edit_calculate);
        // The second check fills 5252 and a lone point and expects the error on the second field.
        assertEmptyFieldError(screen, R.id.edit_calculate1, "5252", ".");
        // 5252 lb-ft * 1000 rpm / 5252
        fill(screen, "5252", "1000");
        // 5252 * 1000 / 5252 = 1000, so the constant 5252 cancels exactly.
        click(screen, R.id.btn_circular);
        assertEquals("1000.0 Horsepower", text(screen, R.id.txt_perimeter_ans));
        // torque = 10 kW * 5252 * 1.3410220895955 hp/kW / 5252 rpm
        select(screen, R.id.spinner1, 1);
        // Torque mode with power in kilowatts, spinner entry 5: 10 kW is 13.410220895955 hp, and
        // with speed 5252 the 5252 cancels, leaving 13.4102209 after rounding to seven decimals.
        select(screen, R.id.spinner, 5);
        fill(screen, "10", "5252");
        click(screen, R.id.btn_circular);
        assertEquals("13.4102209 Pound-Foot", text(screen, R.id.txt_perimeter_ans));
        // The field labels follow the chosen mode; in torque mode the two inputs are power and
        // speed.
        assertEquals("Horsepower:", text(screen, R.id.text));
        assertEquals("Speed:", text(screen, R.id.text1));
        fill(screen, "10", "0");
        // A zero speed is expected to give "Infinity" in the result text rather than a field
        // error.
        click(screen, R.id.btn_circular);
        assertEquals("Infinity Pound-Foot", text(screen, R.id.txt_perimeter_ans));
        // rpm = 2 hp * 5252 / 5252 lb-ft
        select(screen, R.id.spinner1, 2);
        // Speed mode with spinner entry 0 as horsepower: 2 * 5252 / 5252 = 2 rpm.
        select(screen, R.id.spinner, 0);
        fill(screen, "2", "5252");
        click(screen, R.id.btn_circular);
        assertEquals("2.0 Revolution Per Minute", text(screen, R.id.txt_perimeter_ans));
        assertEquals("Horsepower:", text(screen, R.id.text));
        assertEquals("Torque:", text(screen, R.id.text1));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, R.id.txt_perimeter_ans);
    }

    @Test
    public void stokesLaw() throws Exception {
        Activity screen = open(16);
        // Terminal velocity: 9.81 m/s² * (1 mm)² * (2.65e6 - 1e6) g/m³ / (18 * 1 g/(m·s))
        select(screen, R.id.spinner2, 13);
        assertEmptyFieldError(screen, R.id.edit_calculate4, "9.81", "1", "2.65e6", "1e6");
        type(screen, R.id.edit_calculate4, "1");
        click(screen, R.id.btn_circular);
        // 9.81 * 1e-6 * 1.65e6 / 18 is about 0.89925.
        double velocity = 9.81 * 1e-6 * 1.65e6 / 18;
        assertEquals(velocity, number(screen, R.id.txt_perimeter_ans), 1e-12);
        // Gravity back from that velocity, with the diameter given as 0.1 cm
        select(screen, R.id.spinner1, 1);
        // Gravity mode with the diameter as 0.1 cm, the same 1 mm as above, so the round trip
        // should return 9.81 within 1e-9; the velocity goes in as Double.toString text.
        assertEquals(9.81, solve(screen, R.id.spinner2, 1, String.valueOf(velocity), "0.1", "2.65e6", "1e6", "1"), 1e-9);
        // Medium density, with gravity given as 981 cm/s²
        select(screen, R.id.spinner1, 3);
        select(screen, R.id.spinner4, 1);
        // Medium-density mode with spinner4 entry 1 reading gravity in cm/s²; spinner5 is set
        // after the fill but before the click that uses it.
        fill(screen, "2.65e6", "1", String.valueOf(velocity), "981", "1");
        select(screen, R.id.spinner5, 13);
        click(screen, R.id.btn_circular);
        // 1e6 is the medium density used in the first calculation, so this closes the round trip.
        assertEquals(1e6, number(screen, R.id.txt_perimeter_ans), 1e-3);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, R.id.txt_perimeter_ans);
    }

    @Test
    public void engineHorsepower() throws Exception {
        // The locale is switched before open so the screen is built under a comma decimal
        // separator; the inputs still use a point, and so does the expected text.
        useCommaLocale();
        Activity screen = open(17);
        click(screen, R.id.btn_circular);
        assertEquals("please enter value", error(screen, R.id.edit_calculate));
        fill(screen, "3000", ".");
        click(screen, R.id.btn_circular);
        assertEquals("please enter value", error(screen, R.id.edit_calculate1));
        // 3000 lb at 117 mph: 3000 * (117 / 234)³
        fill(screen, "3000", "117");
        // 117 / 234 = 0.5, cubed 0.125, times 3000 lb is 375 hp.
        click(screen, R.id.btn_circular);
        assertEquals("375.0 Horsepower", text(screen, R.id.txt_perimeter_ans));
        // The same in kilograms and metres per second
        select(screen, R.id.spinner, 2);
        // Metric units: 1000 kg is 2204.62 lb and 52.3 m/s is about 116.99 mph, giving about 275.5
        // hp.
        assertEquals(1000 * 2.20462262 * Math.pow(52.3 * 2.2369362920544 / 234, 3), solve(screen, R.id.spinner2, 1, "1000", "52.3"), 1e-6);
        // From ET: 3000 lb / (11.65 s / 5.825)³; in minutes, 11.65 s is 0.1941667 min
        select(screen, R.id.spinner1, 2);
        // ET mode: 11.65 / 5.825 = 2, cubed 8, so 3000 / 8 = 375 hp again.
        select(screen, R.id.spinner, 0);
        fill(screen, "3000", "11.65");
        click(screen, R.id.btn_circular);
        assertEquals("375.0 Horsepower", text(screen, R.id.txt_perimeter_ans));
        fill(screen, "3000", "0");
        // A zero time is expected to give "Infinity" rather than a field error.
        click(screen, R.id.btn_circular);
        assertEquals("Infinity Horsepower", text(screen, R.id.txt_perimeter_ans));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, R.id.txt_perimeter_ans);
    }

    @Test
    public void flowRateAreaVelocity() throws Exception {
        Activity screen = open(18);
        assertEmptyFieldError(screen, R.id.edit_calculate);
        // "2" and a lone point put the error on the second field.
        assertEmptyFieldError(screen, R.id.edit_calculate1, "2", ".");
        // 2 m² * 3 ft/s
        assertEquals(2 * 3 * 0.3048, solve(screen, R.id.spinner2, 1, "2", "3"), 1e-12);
        // 6 L/s / 0.5 m/s
        select(screen, R.id.spinner1, 1);
        // 6 L/s is 0.006 m³/s; over 0.5 m/s that is 0.012 m².
        assertEquals(0.012, solve(screen, R.id.spinner, 6, "6", "0.5"), 1e-12);
        // 1 m³/s / 4 ft²
        select(screen, R.id.spinner1, 2);
        // 4 ft² is 0.37161 m², so 1 m³/s over it is about 2.691 m/s.
        assertEquals(1 / (4 * 0.09290304), solve(screen, R.id.spinner2, 4, "1", "4"), 1e-12);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, R.id.txt_perimeter_ans);
    }

    @Test
    public void manningRoughness() throws Exception {
        Activity screen = open(19);
        // The third field is the one checked; the first two hold the radius 1 and the slope
        // 0.0004.
        assertEmptyFieldError(screen, R.id.edit_calculate2, "1", "0.0004");
        // n = 1 ft^0.66 * 1.49 * 0.02 / 2 ft/s
        type(screen, R.id.edit_calculate2, "2");
        // sqrt(0.0004) = 0.02, so n = 1 * 1.49 * 0.02 / 2 = 0.0149.
        click(screen, R.id.btn_circular);
        assertEquals("0.0149 Coefficient", text(screen, R.id.txt_perimeter_ans));
        // V = 1.49 * 0.02 / 0.0149
        assertEquals(2.0, solve(screen, R.id.spinner1, 1, "1", "0.0004", "0.0149"), 1e-7);
        // R = (2 * 0.0149 / (1.49 * 0.02))^(1 / 0.66)
        assertEquals(1.0, solve(screen, R.id.spinner1, 2, "2", "0.0149", "0.0004"), 1e-7);
        // S = (0.6096 m/s * 0.0149 / (1.49 * 1 ft^0.66))²
        select(screen, R.id.spinner1, 3);
        // 0.6096 m/s is 2 ft/s: 2 * 0.0149 / 1.49 = 0.02, which squared gives back the slope
        // 0.0004.
        assertEquals(0.0004, solve(screen, R.id.spinner, 1, "0.6096", "0.0149", "1"), 1e-7);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, R.id.txt_perimeter_ans);
    }
}
