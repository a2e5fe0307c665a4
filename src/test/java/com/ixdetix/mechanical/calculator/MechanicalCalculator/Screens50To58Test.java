/*
 * Robolectric JUnit tests for nine more screens, written the same way. Each test opens a screen by
 * list index and checks the empty-field case, either through assertEmptyFieldError or by reading
 * the error set on a field. It then types the missing value, presses the screen's calculate button
 * and compares the result views with values worked out here. Where a screen formats its answer
 * with a unit, the whole string is compared, which also fixes the rounding; otherwise number reads
 * the value with a tolerance sized to its magnitude. Every test ends with assertClearsAndGoesBack.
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
import static com.ixdetix.mechanical.calculator.App.text;
import static com.ixdetix.mechanical.calculator.App.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdetix.mechanical.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The calculators at list indexes 50 to 58, each opened from the list; 57 and 58 are the gear pump
 * and hydraulic cylinder screens that the list now reaches. Expected values are worked out by hand
 * from each screen's formula.
 */
@RunWith(RobolectricTestRunner.class)
public class Screens50To58Test {
    /**
     * Id of the usual main result view; screens with several outputs are also read by their other
     * view ids.
     */
    private static final int RESULT = R.id.txt_perimeter_ans;

    @Test
    public void thinWalledSphere() throws Exception {
        Activity screen = open(50);
        assertEmptyFieldError(screen, R.id.edit_calculate4, "1", "0.01", "200", "0.3");
        // p r / 2t; p r² (1 - v) / 2Et and 2 pi p r⁴ (1 - v) / Et, both times 1000
        type(screen, R.id.edit_calculate4, "2");
        click(screen, R.id.btn_circular);
        // With r 1, t 0.01, E 200, v 0.3 and the typed p 2: 2 × 1 / (2 × 0.01) = 100.
        assertEquals(100, number(screen, RESULT), 1e-4);
        // 2 × 0.7 / (2 × 200 × 0.01) = 0.35, shown times 1000 as 350 with a ×10⁻³ m suffix; the
        // looser tolerances in these lines follow the larger magnitudes.
        assertEquals(2 * 0.7 / (2 * 200 * 0.01) * 1000, number(screen, R.id.txt_area_ans), 1e-3);
        assertTrue(text(screen, R.id.txt_area_ans).endsWith(" ×10⁻³ m"));
        // 2 pi × 2 × 0.7 / (200 × 0.01) = 2 pi × 0.7 ≈ 4.398, shown times 1000 as about 4398.2.
        assertEquals(2 * Math.PI * 2 * 0.7 / (200 * 0.01) * 1000, number(screen, R.id.txt_perimeter_ans1), 1e-2);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, R.id.txt_perimeter_ans1);
    }

    @Test
    public void thermalNoise() throws Exception {
        Activity screen = open(51);
        assertEmptyFieldError(screen, R.id.edit_calculate2, "27", "1000");
        assertEmptyFieldError(screen, R.id.edit_calculate2, "27", "1000", ".");
        // V = sqrt(4 k (T + 273.15) R B); dBu = 20 log10(V / 0.77459669); dBV = 20 log10(V)
        type(screen, R.id.edit_calculate2, "10000");
        click(screen, R.id.btn_circular);
        // 27 °C is 300.15 K. With R 1000 and B 10000 the product is about 1.6576e-13, so V ≈
        // 4.071e-7, and RESULT is expected in millionths, about 0.4071.
        double volts = Math.sqrt(1000 * 5.522602e-23 * 300.15 * 10000);
        assertEquals(volts * 1e6, number(screen, RESULT), 1e-8);
        // dBV is 20 log10(4.071e-7) ≈ -127.8, and dBu is about 2.2 higher because of the
        // 0.77459669 reference.
        assertEquals(20 * Math.log10(volts / 0.77459669), number(screen, R.id.txt_area_ans), 1e-6);
        assertEquals(20 * Math.log10(volts), number(screen, R.id.txt_result), 1e-6);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void lewisGearStrength() throws Exception {
        Activity screen = open(52);
        assertEmptyFieldError(screen, R.id.edit_calculate4, "10", "1", "30000");
        // S / 3 * F * Y / P with Y = 0.320 for 20 teeth
        select(screen, R.id.spinner, 10);
        type(screen, R.id.edit_calculate4, "100");
        click(screen, R.id.btn_circular);
        // P 10, F 1, S 30000 and Y 0.320 give 10000 × 0.320 / 10 = 320 exactly, so no velocity
        // factor is expected at index 10; txt_area_ans holds the same value times 0.45359237.
        assertEquals(320, number(screen, RESULT), 1e-9);
        assertEquals(320 * 0.45359237, number(screen, R.id.txt_area_ans), 1e-9);
        // A rack (Y = 0.484) also takes 600 / (600 + V), V = 300 / P * 0.262 * rpm
        select(screen, R.id.spinner, 34);
        click(screen, R.id.btn_circular);
        // Index 34 gives 484 before the factor. V = 300 / 10 × 0.262 × 100 = 786, with the 100
        // taken from edit_calculate4, so 484 × 600 / 1386 ≈ 209.5.
        assertEquals(484 * 600 / (600 + 30 * 0.262 * 100), number(screen, RESULT), 1e-9);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void vBeltLength() throws Exception {
        Activity screen = open(53);
        assertEmptyFieldError(screen, R.id.edit_calculate2, "10", "4");
        assertEmptyFieldError(screen, R.id.edit_calculate2, "10", "4", ".");
        // 2C + 1.57 (D + d) + (D - d)² / 4C
        type(screen, R.id.edit_calculate2, "2");
        click(screen, R.id.btn_circular);
        // C 10, D 4 and d 2 give 20 + 1.57 × 6 + 4 / 40 = 20 + 9.42 + 0.1 = 29.52.
        assertEquals(29.52, number(screen, RESULT), 1e-6);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void velocityOfSound() throws Exception {
        Activity screen = open(54);
        assertEmptyFieldError(screen, R.id.edit_calculate2, "1.4", "287");
        assertEmptyFieldError(screen, R.id.edit_calculate2, "1.4", "287", ".");
        // sqrt(1.4 * 287 * 300) m/s, times 3.281 in ft/s
        type(screen, R.id.edit_calculate2, "300");
        click(screen, R.id.btn_circular);
        // sqrt(1.4 × 287 × 300) = sqrt(120540) ≈ 347.189, which rounds to 347.2.
        assertEquals("347.2 m/s", text(screen, RESULT));
        // 347.2 × 3.281 = 1139.16 gives the expected 1139.2, while the unrounded 347.189 × 3.281 ≈
        // 1139.13 would give 1139.1, so this string expects the ft/s figure to be taken from the
        // rounded m/s value.
        assertEquals("1139.2 ft/s", text(screen, R.id.txt_perimeter_ans1));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void speedAndDistanceFromTime() throws Exception {
        Activity screen = open(55);
        click(screen, R.id.btn_circular);
        assertEquals("please enter value", error(screen, R.id.edit_calculate));
        // 10 km in 10 minutes, in km/h
        select(screen, R.id.spinner1, 3);
        select(screen, R.id.spinner2, 2);
        type(screen, R.id.edit_calculate, "10");
        type(screen, R.id.edit1, "0");
        type(screen, R.id.edit2, "10");
        type(screen, R.id.edit3, "0");
        click(screen, R.id.btn_circular);
        // 10 km over 10 / 60 h = 60 km/h.
        assertEquals(60, number(screen, RESULT), 1e-4);
        type(screen, R.id.edit3, ".");
        click(screen, R.id.btn_circular);
        assertEquals("please enter value", error(screen, R.id.edit3));
        // The seconds field is set back to 0 so that the next case starts from a valid time.
        type(screen, R.id.edit3, "0");
        // 100000 cm in 10 minutes, in km/h
        select(screen, R.id.spinner1, 1);
        type(screen, R.id.edit_calculate, "100000");
        click(screen, R.id.btn_circular);
        // 100000 cm is 1 km, over the same 10 minutes: 6 km/h.
        assertEquals(6, number(screen, RESULT), 1e-4);
        // 60 km/h for an hour, in km
        select(screen, R.id.spinner3, 2);
        select(screen, R.id.spinner4, 3);
        // The second section takes a speed and a time of 1 h 0 min 0 s, and its own button
        // btn_circular1 computes it.
        type(screen, R.id.sec_edit1, "60");
        type(screen, R.id.sec_edit2, "1");
        type(screen, R.id.sec_edit3, "0");
        type(screen, R.id.sec_edit4, "0");
        click(screen, R.id.btn_circular1);
        // 60 km/h × 1 h = 60 km.
        assertEquals(60, number(screen, R.id.txt_perimeter_ans1), 1e-4);
        click(screen, R.id.btn_rect1);
        assertEquals("", text(screen, R.id.txt_perimeter_ans1));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void thermalConductivity() throws Exception {
        Activity screen = open(56);
        // This screen's calculate button is btn_calcutale, and it has a single input, which fill
        // sets by itself.
        click(screen, R.id.btn_calcutale);
        assertEquals("please enter value", error(screen, R.id.edit_calculate));
        fill(screen, ".");
        click(screen, R.id.btn_calcutale);
        assertEquals("please enter value", error(screen, R.id.edit_calculate));
        fill(screen, "-2");
        click(screen, R.id.btn_calcutale);
        // An input of -2 is expected to give exactly 2 in mode 0.
        assertEquals(2, number(screen, RESULT), 0);
        select(screen, R.id.spinner, 1);
        fill(screen, "2");
        click(screen, R.id.btn_calcutale);
        // In mode 1, ans4 is expected to repeat the input 2 as "2.0 BTU/(hr·ft·°F)".
        assertEquals("2.0 BTU/(hr·ft·°F)", text(screen, R.id.txt_perimeter_ans4));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void gearPumpFlow() throws Exception {
        Activity screen = open(57);
        assertEmptyFieldError(screen, R.id.edit_calculate2, "1", "2");
        // D W (O - D) / 70 * 1200
        type(screen, R.id.edit_calculate2, "3");
        click(screen, R.id.btn_circular);
        // D 1, W 2 and O 3 give 1 × 2 × (3 - 1) / 70 × 1200 ≈ 68.57, shown as 68.6 followed by the
        // fixed 1200 RPM.
        assertEquals("68.6 GPM @ 1200 RPM", text(screen, RESULT));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void hydraulicCylinderSpeed() throws Exception {
        Activity screen = open(58);
        assertEmptyFieldError(screen, R.id.edit_calculate3, "10", "2", "10");
        assertEmptyFieldError(screen, R.id.edit_calculate3, "10", "2", "10", ".");
        // 3.85 Q / area in in/s, with the rod's area taken off on return; stroke / speed in s
        type(screen, R.id.edit_calculate3, "1");
        click(screen, R.id.btn_circular);
        // With 10 for both flow and stroke, bore 2 and rod 1: 38.5 / pi ≈ 12.25 in/s going out and
        // 38.5 / (pi - pi / 4) ≈ 16.34 in/s coming back.
        assertEquals("12.3 inch/sec(Extended)", text(screen, R.id.text1));
        assertEquals("16.3 inch/sec(Retracted)", text(screen, R.id.text2));
        // 10 / 12.25 ≈ 0.82 s and 10 / 16.34 ≈ 0.61 s; their sum, about 1.43 s, is the 1.4 s
        // cycle.
        assertEquals("0.8 sec(Extended)", text(screen, R.id.text3));
        assertEquals("0.6 sec(Retracted)", text(screen, R.id.text4));
        assertEquals("1.4 sec(Cycle)", text(screen, R.id.text5));
        // Clearing is checked on text1, since this screen reports in the text views rather than in
        // RESULT.
        assertClearsAndGoesBack(screen, R.id.edit_calculate, R.id.text1);
    }
}
