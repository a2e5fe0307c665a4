/*
 * Robolectric tests for calculators 30 to 39, most of them single-mode screens. The tests check
 * the empty-field error, often a second time with a lone point, then one or two hand-worked
 * results and clearing. Several screens show many results, each read from its own view and checked
 * on its own. Where a test changes only one field or spinner and clicks again, it relies on the
 * other fields keeping their earlier values.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import static com.ixdetix.mechanical.calculator.App.assertClearsAndGoesBack;
import static com.ixdetix.mechanical.calculator.App.click;
import static com.ixdetix.mechanical.calculator.App.assertEmptyFieldError;
import static com.ixdetix.mechanical.calculator.App.fill;
import static com.ixdetix.mechanical.calculator.App.number;
import static com.ixdetix.mechanical.calculator.App.open;
import static com.ixdetix.mechanical.calculator.App.select;
import static com.ixdetix.mechanical.calculator.App.solve;
import static com.ixdetix.mechanical.calculator.App.text;
import static com.ixdetix.mechanical.calculator.App.useCommaLocale;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.ixdetix.mechanical.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The calculators at list indexes 30 to 39, each opened from the list, in each of their modes.
 * Expected values are worked out by hand from each screen's formula.
 */
@RunWith(RobolectricTestRunner.class)
public class Screens30To39Test {
    /**
     * Main result view; the screens with several results add txt_perimeter_ans1 to
     * txt_perimeter_ans6.
     */
    private static final int RESULT = R.id.txt_perimeter_ans;

    @Test
    public void leafSpringStiffness() throws Exception {
        useCommaLocale();
        Activity screen = open(30);
        // The fifth field gets the error, first when empty and then with a lone point.
        assertEmptyFieldError(screen, R.id.edit_calculate4, "4", "0.05", "1", "2e11");
        assertEmptyFieldError(screen, R.id.edit_calculate4, "4", "0.05", "1", "2e11", ".");
        // Semi-elliptic: 8 n b E t³ / (3 L³)
        fill(screen, "4", "0.05", "1", "2e11", "0.01");
        click(screen, R.id.btn_circular);
        // With L = 1, 8 * 4 * 0.05 * 2e11 * 1e-6 / 3 is about 106666.67.
        assertEquals(8 * 4 * 0.05 * 2e11 * 1e-6 / 3, number(screen, RESULT), 0.1);
        // Quarter-elliptic: n b E t³ / (6 L³)
        select(screen, R.id.spinner, 1);
        // Only the spinner changes and the fields keep their values, giving 4 * 0.05 * 2e5 / 6,
        // about 6666.67.
        click(screen, R.id.btn_circular);
        assertEquals(4 * 0.05 * 2e11 * 1e-6 / 6, number(screen, RESULT), 0.01);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void flywheelEnergy() throws Exception {
        Activity screen = open(31);
        assertEmptyFieldError(screen, R.id.edit_calculate2, "10000", "1000");
        assertEmptyFieldError(screen, R.id.edit_calculate2, "10000", "1000", ".");
        // 10 kg disc of radius 0.5 m at 10 rev/s: I = m r² / 2, E = I w² / 2 with w = 2 * 3.142 * 10
        fill(screen, "10000", "1000", "600");
        // The inputs must come out as 10 kg, 0.5 m and 10 rev/s for the moment of inertia to be 10
        // * 0.25 / 2 = 1.25.
        click(screen, R.id.btn_circular);
        // The screen's pi is 3.142, so omega is 62.84 rather than 20 pi, and E = 0.625 * 62.84² is
        // about 2468.05.
        double omega = 2 * 3.142 * 10;
        assertEquals(0.5 * 1.25 * omega * omega, number(screen, RESULT), 1e-6);
        assertEquals("1.25 Kg m²", text(screen, R.id.txt_perimeter_ans1));
        assertEquals(2 * 0.5 * 1.25 * omega * omega, number(screen, R.id.txt_perimeter_ans2), 1e-6);
        assertEquals(2.5, number(screen, R.id.txt_perimeter_ans3), 1e-9);
        // m 4 pi² r f², with f as a float
        assertEquals(10 * 39.488656 * 0.5 * 100, number(screen, R.id.txt_perimeter_ans4), 0.01);
        // 39.488656 is 4 * 3.142²; with f held as a float the force, about 19744.33, and this
        // multiple of it are only matched to 0.01.
        assertEquals(10 * 39.488656 * 0.5 * 100 * 0.1019716, number(screen, R.id.txt_perimeter_ans5), 0.01);
        // omega * r = 62.84 * 0.5 = 31.42.
        assertEquals(omega * 0.5, number(screen, R.id.txt_perimeter_ans6), 1e-6);
        // Imperial: 160 oz = 10 lb = 10 / 2.204 kg, 20 in = 0.508 m
        click(screen, R.id.r2);
        fill(screen, "160", "20");
        click(screen, R.id.btn_circular);
        // A mass of 10 / 2.204 kg and a radius of 0.254 m give a moment of inertia of about
        // 0.1464.
        assertEquals(0.5 * 10 / 2.204 * 0.254 * 0.254, number(screen, R.id.txt_perimeter_ans1), 1e-6);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, R.id.txt_perimeter_ans6);
    }

    @Test
    public void prandtlNumber() throws Exception {
        Activity screen = open(32);
        // The layout with id lin is hidden as soon as the screen opens.
        assertEquals(View.GONE, screen.findViewById(R.id.lin).getVisibility());
        assertEmptyFieldError(screen, R.id.edit_calculate1, "2");
        // Two values and a lone point put the error on the third field.
        assertEmptyFieldError(screen, R.id.edit_calculate2, "2", "3", ".");
        // cp mu / k = 2 * 3 / 4
        fill(screen, "2", "3", "4");
        // 2 * 3 / 4 = 1.5.
        click(screen, R.id.btn_circular);
        assertEquals("1.5 Prandtl Number", text(screen, RESULT));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void springPotentialEnergy() throws Exception {
        Activity screen = open(33);
        assertEmptyFieldError(screen, R.id.edit_calculate1, "100");
        // k (x3² - x2²) / 2 with k = 100 N/m and 10 cm, 30 cm
        select(screen, R.id.spinner, 1);
        assertEquals(4, solve(screen, R.id.spinner1, 3, "100", "10", "30"), 1e-7);
        // k = 1 lbf/in = 175.125 N/m
        select(screen, R.id.spinner, 0);
        fill(screen, "1");
        click(screen, R.id.btn_circular);
        assertEquals("7.005 Joules", text(screen, RESULT));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void filletWeldTorsion() throws Exception {
        useCommaLocale();
        Activity screen = open(34);
        assertEmptyFieldError(screen, R.id.edit_calculate4, "10", "1", "1000", "5");
        assertEmptyFieldError(screen, R.id.edit_calculate4, "10", "1", "1000", "5", ".");
        fill(screen, "10", "1", "1000", "5", "5");
        click(screen, R.id.btn_circular);
        // The primary shear comes to 0.5, the polar term to about 6.6833 and the secondary shear
        // to about 0.5290.
        double primary = 0.01 * 1000 / (2 * 1 * 10);
        double polar = 0.02 * (10 * 1.0 / 12 + 10 * 100.0 / 12 + 10 * 25);
        double secondary = 0.01 * 5000 * 0.01 * Math.sqrt(50) / polar;
        double resultant = Math.sqrt(primary * primary + secondary * secondary + 2 * primary * secondary * Math.cos(Math.PI / 4));
        assertEquals(primary, number(screen, RESULT), 1e-5);
        assertEquals(polar, number(screen, R.id.txt_perimeter_ans1), 1e-5);
        assertEquals(secondary, number(screen, R.id.txt_perimeter_ans2), 1e-5);
        // The angle text ends in "o" after 45.0, and the resultant combines both shears at that
        // 45° angle.
        assertEquals("45.0o", text(screen, R.id.txt_perimeter_ans3));
        assertEquals(resultant, number(screen, R.id.txt_perimeter_ans4), 1e-5);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, R.id.txt_perimeter_ans4);
    }

    @Test
    public void pipeContraction() throws Exception {
        Activity screen = open(35);
        assertEmptyFieldError(screen, R.id.edit_calculate1, "30");
        // 0.8 sin(θ/2) (1 - β²) up to 45°, 0.5 (1 - β²) sqrt(sin(θ/2)) above
        fill(screen, "30", "0.5");
        click(screen, R.id.btn_circular);
        // With θ = 30 and β = 0.5, 0.8 * sin 15° * 0.75 is about 0.15529.
        assertEquals(0.8 * Math.sin(Math.toRadians(15)) * 0.75, number(screen, RESULT), 1e-9);
        // Only the angle is refilled, so β stays 0.5; at 90°, above 45, the second formula gives
        // 0.375 * sqrt(sin 45°), about 0.31534.
        fill(screen, "90");
        click(screen, R.id.btn_circular);
        assertEquals(0.5 * 0.75 * Math.sqrt(Math.sin(Math.toRadians(45))), number(screen, RESULT), 1e-9);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void kValue() throws Exception {
        Activity screen = open(36);
        assertEmptyFieldError(screen, R.id.edit_calculate2, "0.5", "10");
        // f L 1000 / D
        fill(screen, "0.5", "10", "50");
        click(screen, R.id.btn_circular);
        // 0.5 * 10 * 1000 / 50 = 100; the unit follows the number with no space.
        assertEquals("100.0K value", text(screen, RESULT));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void buttWeld() throws Exception {
        Activity screen = open(37);
        assertEmptyFieldError(screen, R.id.edit_calculate3, "2", "5", "3000");
        assertEmptyFieldError(screen, R.id.edit_calculate3, "2", "5", "3000", ".");
        // sigma = 0.01 P / (h l), tau = 0.01 V / (h l)
        fill(screen, "2", "5", "3000", "4000");
        click(screen, R.id.btn_circular);
        // With h l = 10, sigma = 0.01 * 3000 / 10 = 3 and tau = 0.01 * 4000 / 10 = 4.
        assertEquals("3.0 N / m²", text(screen, RESULT));
        // 4 and 1.5, half of sigma, must match exactly; ans3 is sqrt(1.5² + 4²), about 4.272, and
        // ans4 adds 1.5 to it.
        assertEquals(4, number(screen, R.id.txt_perimeter_ans1), 0);
        assertEquals(1.5, number(screen, R.id.txt_perimeter_ans2), 0);
        assertEquals(Math.sqrt(2.25 + 16), number(screen, R.id.txt_perimeter_ans3), 1e-5);
        assertEquals(1.5 + Math.sqrt(2.25 + 16), number(screen, R.id.txt_perimeter_ans4), 1e-5);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, R.id.txt_perimeter_ans4);
    }

    @Test
    public void dExponent() throws Exception {
        Activity screen = open(38);
        assertEmptyFieldError(screen, R.id.edit_calculate6, "50", "100", "20", "8.5", "9", "12");
        assertEmptyFieldError(screen, R.id.edit_calculate6, "50", "100", "20", "8.5", "9", "12", ".");
        // ln(R / 60N) / ln(12W / 1000D) * (9 / 12)^1
        fill(screen, "50", "100", "20", "8.5", "9", "12", "1");
        click(screen, R.id.btn_circular);
        // ln(50 / 6000) / ln(240 / 8500) * 0.75 is about 1.0066.
        double d = Math.log(50 / 6000.0) / Math.log(240 / 8500.0) * 0.75;
        assertEquals(d, number(screen, RESULT), 1e-5);
        // Only the unit after the first space is compared as text, since the number is matched
        // within a tolerance.
        assertEquals(" d-Exponent", text(screen, RESULT).substring(text(screen, RESULT).indexOf(' ')));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void pipeEnlargement() throws Exception {
        Activity screen = open(39);
        assertEmptyFieldError(screen, R.id.edit_calculate1, "30");
        assertEmptyFieldError(screen, R.id.edit_calculate1, "30", ".");
        // 2.6 sin(θ/2) (1 - β²)² up to 45°, (1 - β²)² above
        fill(screen, "30", "0.5");
        click(screen, R.id.btn_circular);
        // 2.6 * sin 15° * (1 - 0.25)² is about 0.37852.
        assertEquals(2.6 * Math.sin(Math.toRadians(15)) * 0.5625, number(screen, RESULT), 1e-7);
        fill(screen, "90");
        click(screen, R.id.btn_circular);
        // At 90°, above 45, K is (1 - β²)² = 0.5625 exactly, as the text shows.
        assertEquals("0.5625 K value", text(screen, RESULT));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }
}
