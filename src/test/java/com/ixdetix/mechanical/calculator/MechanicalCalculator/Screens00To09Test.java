/*
 * Opens each of the first ten list rows through App.open and drives the screen's inputs, spinners
 * and buttons. Each test first triggers the missing or unparsable input errors, then compares
 * printed results with values worked out by hand. Results are compared as exact text where the
 * screen formats them, and within a tolerance where the test repeats the formula in double. Every
 * test ends with clear and up.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import static com.ixdetix.mechanical.calculator.App.assertClearsAndGoesBack;
import static com.ixdetix.mechanical.calculator.App.assertEmptyFieldError;
import static com.ixdetix.mechanical.calculator.App.click;
import static com.ixdetix.mechanical.calculator.App.error;
import static com.ixdetix.mechanical.calculator.App.open;
import static com.ixdetix.mechanical.calculator.App.select;
import static com.ixdetix.mechanical.calculator.App.text;
import static com.ixdetix.mechanical.calculator.App.type;
import static com.ixdetix.mechanical.calculator.App.useCommaLocale;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ixdetix.mechanical.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The calculators at list indexes 0 to 9, each opened from the list. Expected values are worked
 * out by hand from each screen's formula.
 */
@RunWith(RobolectricTestRunner.class)
public class Screens00To09Test {

    @Test
    public void convertsUnits() throws Exception {
        useCommaLocale();
        Activity screen = open(0);
        // This screen calculates with btn_calcutale, not btn_circular, and marks an empty value
        // with its own message.
        click(screen, R.id.btn_calcutale);
        assertEquals("please enter value", error(screen, R.id.edit_calculate));
        // 3 cm * 0.3937 in/cm
        select(screen, R.id.spinner, 3);
        type(screen, R.id.edit_calculate, "3");
        click(screen, R.id.btn_calcutale);
        assertEquals("1.1811 cm to in", text(screen, R.id.txt_perimeter_ans));
        // 17: 2 lb * 0.4536 kg/lb
        select(screen, R.id.spinner, 17);
        type(screen, R.id.edit_calculate, "2");
        click(screen, R.id.btn_calcutale);
        assertEquals("0.9072 lb to kg", text(screen, R.id.txt_perimeter_ans));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, R.id.txt_perimeter_ans);
    }

    @Test
    public void springConstant() throws Exception {
        Activity screen = open(1);
        // With no input at all, the first field is the one marked.
        assertEmptyFieldError(screen, R.id.edit_calculate);
        // A lone point in the first field is marked even when the other two are filled.
        assertEmptyFieldError(screen, R.id.edit_calculate, ".", "1", "10");
        type(screen, R.id.edit_calculate, "0.1");
        type(screen, R.id.edit_calculate1, "20");
        type(screen, R.id.edit_calculate2, "10");
        click(screen, R.id.btn_circular);
        // 20 lies outside the accepted 0.5 to 10 range for the second field, so its own message is
        // set instead of a result.
        assertEquals("Please enter a number between 0.5 to 10", error(screen, R.id.edit_calculate1));
        // k = 11.5e6 * 0.1^4 / 8 / (1 - 0.1)^3 / 10 = 19.7188 lb/in; / 55.9 = 0.35275 kg/mm (in float)
        type(screen, R.id.edit_calculate1, "1");
        click(screen, R.id.btn_circular);
        assertEquals("19.718795776367188 lb/inch", text(screen, R.id.txt_perimeter_ans));
        assertEquals("0.35275126612463664 kg/mm", text(screen, R.id.txt_area_ans));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, R.id.txt_area_ans);
    }

    @Test
    public void pushPullAtAnAngle() throws Exception {
        Activity screen = open(2);
        // With three fields filled, the empty fourth one is marked; a lone point there is marked
        // as well.
        assertEmptyFieldError(screen, R.id.edit_calculate3, "2", "1000", "1");
        assertEmptyFieldError(screen, R.id.edit_calculate3, "2", "1000", "1", ".");
        // f = sin 30° * 1000 * pi = 1570.8; push f * 2² / 4, pull f / 4 * (2² - 1²); kgs = lbs * 0.45359237
        type(screen, R.id.edit_calculate3, "30");
        click(screen, R.id.btn_circular);
        // Pounds are rounded to a whole number before printing: 1570.8 shows as 1571.0, and the
        // pull force 1178.1 as 1178.0.
        assertEquals("1571.0 lbs", text(screen, R.id.txt_perimeter_ans));
        assertEquals("713.0 kgs", text(screen, R.id.txt_area_ans));
        assertEquals("1178.0 lbs", text(screen, R.id.txt_perimeter_ans1));
        assertEquals("534.0 kgs", text(screen, R.id.txt_perimeter_ans2));
        assertClearsAndGoesBack(screen, R.id.edit_calculate3, R.id.txt_perimeter_ans2);
    }

    @Test
    public void pushPull() throws Exception {
        Activity screen = open(3);
        assertEmptyFieldError(screen, R.id.edit_calculate2, "2", "100", ".");
        type(screen, R.id.edit_calculate, "2");
        type(screen, R.id.edit_calculate1, "-");
        click(screen, R.id.btn_circular);
        // A minus sign alone in the second field is marked as not a number.
        assertEquals(screen.getString(R.string.EditTextError), error(screen, R.id.edit_calculate1));
        // push 100 * pi * 2² / 4 = 314.2; pull 100 * pi / 4 * (2² - 1²) = 235.6
        type(screen, R.id.edit_calculate1, "100");
        type(screen, R.id.edit_calculate2, "1");
        click(screen, R.id.btn_circular);
        assertEquals("314.0 lbs", text(screen, R.id.txt_perimeter_ans));
        assertEquals("142.0 kgs", text(screen, R.id.txt_area_ans));
        assertEquals("236.0 lbs", text(screen, R.id.txt_perimeter_ans1));
        assertEquals("107.0 kgs", text(screen, R.id.txt_perimeter_ans2));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, R.id.txt_perimeter_ans);
    }

    @Test
    public void cylindricalTank() throws Exception {
        Activity screen = open(4);
        assertEmptyFieldError(screen, R.id.edit_calculate1, "10");
        assertEmptyFieldError(screen, R.id.edit_calculate1, "10", ".");
        // pi * 12 * 10² / 4 = 942.5 in³; 942 / 231 = 4.08 gal
        type(screen, R.id.edit_calculate1, "12");
        click(screen, R.id.btn_circular);
        // The volume is rounded to whole cubic inches before printing, while gallons keep two
        // decimals: 942 / 231 = 4.078 shows as 4.08.
        assertEquals("942.0 cubic inches", text(screen, R.id.txt_perimeter_ans));
        assertEquals("4.08 Gallons", text(screen, R.id.txt_perimeter_ans1));
        assertClearsAndGoesBack(screen, R.id.edit_calculate1, R.id.txt_perimeter_ans1);
    }

    @Test
    public void vehicleSpeed() throws Exception {
        Activity screen = open(5);
        assertEmptyFieldError(screen, R.id.edit_calculate);
        assertEmptyFieldError(screen, R.id.edit_calculate1, "24", ".");
        // 100 rpm * pi * 24 in / 12 = 628 ft/min; * 60 / 5280 = 7 mph; * 1.61 = 11.27 kph
        type(screen, R.id.edit_calculate, "24");
        type(screen, R.id.edit_calculate1, "100");
        click(screen, R.id.btn_circular);
        // MPH is rounded to 7 first, and 7 * 1.61 in double prints as 11.270000000000001.
        assertEquals("11.270000000000001 KPH", text(screen, R.id.txt_perimeter_ans));
        assertEquals("7.0 MPH", text(screen, R.id.txt_area_ans));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, R.id.txt_area_ans);
    }

    @Test
    public void rectangularTank() throws Exception {
        Activity screen = open(6);
        // With two of the three dimensions filled, the third is the one marked.
        assertEmptyFieldError(screen, R.id.edit_calculate2, "10", "10");
        assertEmptyFieldError(screen, R.id.edit_calculate2, "10", "10", ".");
        // 10 * 10 * 10 = 1000 in³; 1000 / 231 = 4.33 gal
        type(screen, R.id.edit_calculate2, "10");
        click(screen, R.id.btn_circular);
        assertEquals("1000.0 cubic inchs", text(screen, R.id.txt_perimeter_ans));
        assertEquals("4.33 Gallons", text(screen, R.id.txt_area_ans));
        assertClearsAndGoesBack(screen, R.id.edit_calculate2, R.id.txt_perimeter_ans);
    }

    @Test
    public void dynamicHead() throws Exception {
        Activity screen = open(7);
        type(screen, R.id.edit_calculate, "3600");
        click(screen, R.id.btn_circular);
        // Only the first field is filled, so calculate marks the second as empty with "please
        // enter value".
        assertEquals("please enter value", error(screen, R.id.edit_calculate1));
        // 3600 m³/h = 1 m³/s through 1 m: v = 4 / pi = 1.2732 m/s; head v² / 19.62 m, / 0.305 in ft
        type(screen, R.id.edit_calculate1, "1000");
        click(screen, R.id.btn_circular);
        assertEquals("0.08262699678470119", text(screen, R.id.txt_perimeter_ans));
        // Selecting a result unit recalculates without a click; position 1 gives feet, the metre
        // head divided by 0.305.
        select(screen, R.id.spinner, 1);
        assertEquals("0.2709081861793482", text(screen, R.id.txt_perimeter_ans));
        // 60000 L/min is the same 1 m³/s
        select(screen, R.id.spinner1, 1);
        type(screen, R.id.edit_calculate, "60000");
        click(screen, R.id.btn_circular);
        // From here on, results are compared as numbers within 1e-12, because the unit conversions
        // change the last digits.
        assertEquals(0.2709081861793482, Double.parseDouble(text(screen, R.id.txt_perimeter_ans)), 1e-12);
        // 1 in = 25.4 mm: the head grows by 25.4^4
        select(screen, R.id.spinner2, 1);
        click(screen, R.id.btn_circular);
        assertEquals(0.2709081861793482 / Math.pow(25.4, 4), Double.parseDouble(text(screen, R.id.txt_perimeter_ans)), 1e-12);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, R.id.txt_perimeter_ans);
    }

    @Test
    public void pipeLineVelocity() throws Exception {
        Activity screen = open(8);
        // Empty inputs mark the flow field first.
        assertEmptyFieldError(screen, R.id.edit_calculate);
        // 3.6 m³/h = 0.001 m³/s through 0.1 m: v = 4 * 0.001 / (pi * 0.01) m/s, / 0.305 in ft/s
        type(screen, R.id.edit_calculate, "3.6");
        type(screen, R.id.edit_calculate1, "100");
        click(screen, R.id.btn_circular);
        assertEquals("0.1273240620195506", text(screen, R.id.txt_perimeter_ans));
        // The result spinner recalculates at once; position 1 divides the m/s speed by 0.305 to
        // give ft/s.
        select(screen, R.id.spinner, 1);
        assertEquals("0.4174559410477069", text(screen, R.id.txt_perimeter_ans));
        // 60 L/min is 1 L/s, a little less than 3.6 m³/h
        select(screen, R.id.spinner1, 1);
        type(screen, R.id.edit_calculate, "60");
        click(screen, R.id.btn_circular);
        // 3.6 * 0.2777777777777778 is 1 within rounding, so the expected speed is the ft/s value
        // found for 3.6 m³/h.
        assertEquals(0.4174559410477069 / (3.6 * 0.2777777777777778), Double.parseDouble(text(screen, R.id.txt_perimeter_ans)), 1e-12);
        assertClearsAndGoesBack(screen, R.id.edit_calculate1, R.id.txt_perimeter_ans);
    }

    @Test
    public void pipeFrictionLoss() throws Exception {
        Activity screen = open(9);
        type(screen, R.id.edit_calculate, "10");
        type(screen, R.id.edit_calculate1, "100");
        click(screen, R.id.btn_circular);
        // edit_calculate2 is left empty, yet the error is set on edit_calculate3.
        assertEquals("please enter value", error(screen, R.id.edit_calculate3));
        type(screen, R.id.edit_calculate3, ".");
        click(screen, R.id.btn_circular);
        assertEquals("please enter value", error(screen, R.id.edit_calculate3));
        // Hazen-Williams, C = 150: 0.002083 * (100 / 150)^1.85 * (10 L/s * 15.852)^1.85 / (100 / 25.4)^4.8655 * 100 m
        select(screen, R.id.spinner1, 2);
        type(screen, R.id.edit_calculate3, "100");
        click(screen, R.id.btn_circular);
        double metres = 0.002083 * Math.pow(100 / 150.0, 1.85) * Math.pow(10 * 15.852, 1.85) / Math.pow(100 / 25.4, 4.8655) * 100;
        assertEquals(metres, Double.parseDouble(text(screen, R.id.txt_perimeter_ans)), 1e-9);
        // 600 L/min is the same 10 L/s
        select(screen, R.id.spinner1, 1);
        type(screen, R.id.edit_calculate, "600");
        click(screen, R.id.btn_circular);
        assertEquals(metres, Double.parseDouble(text(screen, R.id.txt_perimeter_ans)), 1e-9);
        // Corroded steel, C = 80; the result in feet
        select(screen, R.id.spinner4, 6);
        select(screen, R.id.spinner, 1);
        assertEquals(metres * Math.pow(150 / 80.0, 1.85) / 0.305, Double.parseDouble(text(screen, R.id.txt_perimeter_ans)), 1e-9);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, R.id.txt_perimeter_ans);
    }
}
