/*
 * Robolectric tests for calculators 20 to 29, each driven through its modes with the App helpers.
 * Most tests work out a first result by hand, then feed it back as text through solve with
 * spinner1 on another mode and expect the original input again. This checks each inverse mode
 * against the forward formula. Zero denominators are expected to come back as positive infinity
 * rather than as an error. The input order passed to solve changes from mode to mode, following
 * the fields each mode shows.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import static com.ixdetix.mechanical.calculator.App.assertClearsAndGoesBack;
import static com.ixdetix.mechanical.calculator.App.assertEmptyFieldError;
import static com.ixdetix.mechanical.calculator.App.click;
import static com.ixdetix.mechanical.calculator.App.fill;
import static com.ixdetix.mechanical.calculator.App.number;
import static com.ixdetix.mechanical.calculator.App.open;
import static com.ixdetix.mechanical.calculator.App.select;
import static com.ixdetix.mechanical.calculator.App.text;
import static com.ixdetix.mechanical.calculator.App.type;
import static com.ixdetix.mechanical.calculator.App.useCommaLocale;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdetix.mechanical.calculator.App;
import com.ixdetix.mechanical.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The calculators at list indexes 20 to 29, each opened from the list, in each of their modes.
 * Expected values are worked out by hand from each screen's formula; most modes solve back for
 * an input of the first mode.
 */
@RunWith(RobolectricTestRunner.class)
public class Screens20To29Test {
    /**
     * Result view shared by every screen in this file.
     */
    private static final int RESULT = R.id.txt_perimeter_ans;

    /**
     * Modes are always chosen through spinner1, so the mode argument is its entry index; any other
     * spinner keeps whatever the test selected before.
     */
    private static double solve(Activity screen, int mode, String... inputs) {
        return App.solve(screen, R.id.spinner1, mode, inputs);
    }

    @Test
    public void headLoss() throws Exception {
        useCommaLocale();
        Activity screen = open(20);
        // Every field but the eighth is filled, so the error is expected on the eighth.
        assertEmptyFieldError(screen, R.id.edit_calculate7, "100", "90", "500", "100", "10.56", "6", "62.4");
        // hL = (z1 - z2) + (P1 - P2) / (rho g) + (V1² - V2²) / 2g, with V1 = 0.002 mi/s = 10.56 ft/s
        select(screen, R.id.spinner5, 11);
        fill(screen, "100", "90", "500", "100", "0.002", "6", "62.4", "32.2");
        click(screen, R.id.btn_circular);
        // 10 + 400 / 2009.28 + 75.5136 / 64.4 is about 11.3717 ft.
        double headLoss = 10 + 400 / (62.4 * 32.2) + (10.56 * 10.56 - 36) / 64.4;
        assertEquals(headLoss, number(screen, RESULT), 1e-6);
        // Only the unit after the first space is compared as text, since the number is matched
        // within a tolerance.
        assertEquals(" Foot", text(screen, RESULT).substring(text(screen, RESULT).indexOf(' ')));
        String loss = String.valueOf(headLoss);
        // The hand-worked loss is fed back as Double.toString text, so every inverse mode is
        // checked against the same value.
        assertEquals(100, solve(screen, 1, "90", "500", "100", "10.56", "6", "62.4", "32.2", loss), 1e-6);
        // P1 gets a looser tolerance because solving for it multiplies any error in the loss by
        // rho g, 2009.28.
        assertEquals(500, solve(screen, 2, "100", "90", "100", "10.56", "6", "62.4", "32.2", loss), 1e-4);
        assertEquals(10.56, solve(screen, 3, "100", "90", "500", "100", "6", "62.4", "32.2", loss), 1e-6);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void hookesLaw() throws Exception {
        Activity screen = open(21);
        assertEmptyFieldError(screen, R.id.edit_calculate);
        // F = -k (x - x0) with k = 2 lbf/ft = 2 * 14.5939029372 N/m
        select(screen, R.id.spinner, 1);
        fill(screen, "2", "5", "3");
        click(screen, R.id.btn_circular);
        assertEquals(-2 * 14.5939029372 * 2, number(screen, RESULT), 1e-6);
        // Modes 1 to 3 solve back for k, x and x0, each from the other three values.
        assertEquals(2, solve(screen, 1, "4", "5", "3"), 1e-9);
        assertEquals(5, solve(screen, 2, "3", "-4", "2"), 1e-9);
        assertEquals(3, solve(screen, 3, "-4", "2", "5"), 1e-9);
        // Equal x and x0 leave no stretch to divide by, so k comes back infinite.
        assertTrue(Double.isInfinite(solve(screen, 1, "4", "5", "5")));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void pressureForceArea() throws Exception {
        Activity screen = open(22);
        assertEmptyFieldError(screen, R.id.edit_calculate1, "100");
        // 100 N / 2 cm²
        select(screen, R.id.spinner2, 3);
        fill(screen, "100", "2");
        click(screen, R.id.btn_circular);
        assertEquals("500000.0 Newton/Meter²", text(screen, RESULT));
        // 2 bar * 3 m²
        select(screen, R.id.spinner1, 1);
        // Force mode with pressure in bar: 2e5 Pa * 3 m² = 6e5 N.
        select(screen, R.id.spinner, 2);
        fill(screen, "2", "3");
        click(screen, R.id.btn_circular);
        assertEquals("600000.0 Newton", text(screen, RESULT));
        // Area mode: 100 N / 50 Pa = 2.
        assertEquals(2, solve(screen, 2, "100", "50"), 1e-12);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void darcyWeisbach() throws Exception {
        Activity screen = open(23);
        // Four values filled leave the fifth field for the error check.
        assertEmptyFieldError(screen, R.id.edit_calculate4, "0.02", "100", "0.5", "10");
        // hf = f L V² / (2 D g)
        double headLoss = 0.02 * 100 * 100 / (2 * 0.5 * 32.2);
        assertEquals(headLoss, solve(screen, 0, "0.02", "100", "0.5", "10", "32.2"), 1e-7);
        // A zero diameter is expected to give positive infinity, not an error.
        assertEquals(Double.POSITIVE_INFINITY, solve(screen, 0, "0.02", "100", "0", "10", "32.2"), 0);
        String loss = String.valueOf(headLoss);
        // Each inverse mode takes the loss as text and the other four values in its own field
        // order.
        assertEquals(32.2, solve(screen, 1, "0.02", loss, "100", "0.5", "10"), 1e-6);
        assertEquals(0.5, solve(screen, 2, "0.02", loss, "100", "10", "32.2"), 1e-7);
        assertEquals(0.02, solve(screen, 3, loss, "100", "0.5", "10", "32.2"), 1e-7);
        assertEquals(100, solve(screen, 4, "0.02", loss, "0.5", "10", "32.2"), 1e-6);
        // V = sqrt(2 hf D g / (f L)), with L = 30.48 m = 100 ft
        select(screen, R.id.spinner1, 5);
        // Spinner3 entry 1 reads L in metres; 30.48 m is 100 ft, so V = sqrt(2 * 6.2112 * 0.5 *
        // 32.2 / 2) = sqrt(200 / 2) = 10.
        select(screen, R.id.spinner3, 1);
        fill(screen, "0.02", loss, "30.48", "0.5", "32.2");
        click(screen, R.id.btn_circular);
        assertEquals(10, number(screen, RESULT), 1e-6);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void torqueForceDistance() throws Exception {
        Activity screen = open(24);
        assertEmptyFieldError(screen, R.id.edit_calculate);
        // 10 N * 50 cm
        select(screen, R.id.spinner2, 1);
        fill(screen, "10", "50");
        click(screen, R.id.btn_circular);
        assertEquals("5.0 Newton-Meter", text(screen, RESULT));
        assertEquals(5, solve(screen, 1, "10", "2"), 1e-12);
        // A zero divisor in mode 1 is expected to yield positive infinity.
        assertEquals(Double.POSITIVE_INFINITY, solve(screen, 1, "10", "0"), 0);
        // 10 lbf·ft / 1 lbf = 10 ft
        select(screen, R.id.spinner1, 2);
        // Distance mode with torque in lbf·ft and force in lbf: 10 / 1 = 10 ft, shown in metres as
        // 3.048.
        select(screen, R.id.spinner, 6);
        select(screen, R.id.spinner2, 6);
        fill(screen, "10", "1");
        click(screen, R.id.btn_circular);
        assertEquals(3.048, number(screen, RESULT), 1e-6);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void chezy() throws Exception {
        // The comma locale is set before open so the screen is built under it; the inputs still
        // use a point.
        useCommaLocale();
        Activity screen = open(25);
        assertEmptyFieldError(screen, R.id.edit_calculate);
        // V = C sqrt(R S) = 50 * sqrt(4 * 0.01)
        assertEquals(10, solve(screen, 0, "50", "4", "0.01"), 1e-9);
        // C = V / sqrt(R S), with V = 1000 cm/s
        select(screen, R.id.spinner1, 1);
        // Spinner entry 3 is cm/s, so 1000 cm/s is 10 m/s; with sqrt(4 * 0.01) = 0.2 that gives C
        // = 10 / 0.2 = 50.
        select(screen, R.id.spinner, 3);
        fill(screen, "1000", "4", "0.01");
        click(screen, R.id.btn_circular);
        assertEquals(50, number(screen, RESULT), 1e-9);
        // A zero R makes sqrt(R S) zero, so C comes back infinite.
        assertEquals(Double.POSITIVE_INFINITY, solve(screen, 1, "1000", "0", "0.01"), 0);
        // R = (V / C)² / S = 0.04 / 0.01 = 4; the S mode below divides the same 0.04 by R = 4.
        assertEquals(4, solve(screen, 2, "0.01", "10", "50"), 1e-9);
        assertEquals(0.01, solve(screen, 3, "4", "10", "50"), 1e-9);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void lossCoefficient() throws Exception {
        useCommaLocale();
        Activity screen = open(26);
        assertEmptyFieldError(screen, R.id.edit_calculate1, "10");
        // K = hL 2g / V², with V = 3.048 m/s = 10 ft/s
        select(screen, R.id.spinner, 1);
        String loss = String.valueOf(100 / 64.4);
        fill(screen, "3.048", loss, "32.2");
        click(screen, R.id.btn_circular);
        assertEquals(1, number(screen, RESULT), 1e-6);
        // A zero velocity is expected to give positive infinity.
        assertEquals(Double.POSITIVE_INFINITY, solve(screen, 0, "0", loss, "32.2"), 0);
        assertEquals(10, solve(screen, 1, "1", loss, "32.2"), 1e-6);
        // hL = K V² / 2g = 100 / 64.4, about 1.5528.
        assertEquals(100 / 64.4, solve(screen, 2, "1", "10", "32.2"), 1e-6);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void cantileverStiffness() throws Exception {
        Activity screen = open(27);
        // The third field is checked, first blank and then with a lone point.
        assertEmptyFieldError(screen, R.id.edit_calculate2, "200", "3");
        assertEmptyFieldError(screen, R.id.edit_calculate2, "200", "3", ".");
        // k = 3 E I / L³ = 3 * 200 * 3 / 2³
        type(screen, R.id.edit_calculate2, "2");
        // 3 * 200 * 3 / 2³ = 1800 / 8 = 225, printed with the unit "Nm-1".
        click(screen, R.id.btn_circular);
        assertEquals("225.0 Nm-1", text(screen, RESULT));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void cauchyNumber() throws Exception {
        useCommaLocale();
        Activity screen = open(28);
        assertEmptyFieldError(screen, R.id.edit_calculate);
        // Ca = rho V² / K, with V = 1000 cm/s
        select(screen, R.id.spinner, 3);
        // Spinner entry 3 makes V 1000 cm/s, which is 10 m/s: 1000 * 100 / 2e9 = 5e-5.
        fill(screen, "1000", "1000", "2e9");
        click(screen, R.id.btn_circular);
        assertEquals(5e-5, number(screen, RESULT), 1e-12);
        // The three inverse modes solve for K, rho and V, each taking its inputs in a different
        // order.
        assertEquals(2e9, solve(screen, 1, "10", "1000", "5e-5"), 1e-3);
        assertEquals(1000, solve(screen, 2, "5e-5", "2e9", "10"), 1e-6);
        assertEquals(10, solve(screen, 3, "5e-5", "2e9", "1000"), 1e-6);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void cavitationNumber() throws Exception {
        useCommaLocale();
        Activity screen = open(29);
        assertEmptyFieldError(screen, R.id.edit_calculate3, "101325", "2339", "1000");
        // Ca = 2 (p - pv) / (rho V²), with V = 1000 cm/s
        select(screen, R.id.spinner4, 3);
        // Spinner4 entry 3 reads V in cm/s, so 1000 cm/s is 10 m/s and Ca = 2 * 98986 / 1e5 =
        // 1.97972.
        fill(screen, "101325", "2339", "1000", "1000");
        click(screen, R.id.btn_circular);
        double cavitation = 2 * (101325 - 2339) / 1e5;
        assertEquals(cavitation, number(screen, RESULT), 1e-7);
        // A zero density is expected to give positive infinity.
        assertEquals(Double.POSITIVE_INFINITY, solve(screen, 0, "101325", "2339", "0", "1000"), 0);
        String ca = String.valueOf(cavitation);
        assertEquals(101325, solve(screen, 1, ca, "1000", "10", "2339"), 1e-4);
        assertEquals(2339, solve(screen, 2, "101325", ca, "1000", "10"), 1e-4);
        assertEquals(1000, solve(screen, 3, "101325", "2339", ca, "10"), 1e-4);
        assertEquals(10, solve(screen, 4, "101325", "2339", ca, "1000"), 1e-6);
        // The labels are read after mode 4, so they show the inputs of the velocity mode.
        assertEquals("Local Pressure:", text(screen, R.id.text));
        assertEquals("Fluid Pressure:", text(screen, R.id.text1));
        assertEquals("Cavitation Num:", text(screen, R.id.text2));
        assertEquals("Fluid Density:", text(screen, R.id.text3));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }
}
