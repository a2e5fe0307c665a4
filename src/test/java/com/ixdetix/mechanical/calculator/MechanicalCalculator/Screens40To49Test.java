/*
 * Robolectric JUnit tests that drive nine calculator screens through the App helpers. Each test
 * opens a screen by its list index and calls assertEmptyFieldError. It then sets unit or mode
 * spinners, types values and presses the calculate button, and compares the shown result with a
 * figure worked out in the test. Results are read as text where the exact formatting and unit
 * matter, and otherwise as a number with a tolerance. Multi-mode screens go through App.solve with
 * their mode spinner, and later reads of other result views depend on the solve call just before
 * them. Every test ends with assertClearsAndGoesBack on an input field and a result view.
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
import android.view.View;

import com.ixdetix.mechanical.calculator.App;
import com.ixdetix.mechanical.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The calculators at list indexes 40 to 49 (45 has its own test), each opened from the list, in
 * each of their modes. Expected values are worked out by hand from each screen's formula.
 */
@RunWith(RobolectricTestRunner.class)
public class Screens40To49Test {
    /**
     * Id of the view most of these screens use for their main answer; screens that spread results
     * over several views are also read by those views' own ids.
     */
    private static final int RESULT = R.id.txt_perimeter_ans;

    /**
     * Shortcut for screens whose mode spinner is R.id.spinner1, here only the Weber number screen;
     * the cutting speed and spring screens use R.id.spinner and call App.solve directly.
     */
    private static double solve(Activity screen, int mode, String... inputs) {
        return App.solve(screen, R.id.spinner1, mode, inputs);
    }

    @Test
    public void reducedSeatedValve() throws Exception {
        Activity screen = open(40);
        // The lin layout is expected to be visible as soon as the screen opens, before anything is
        // typed.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lin).getVisibility());
        assertEmptyFieldError(screen, R.id.edit_calculate3, "2", "4", "1");
        // The same check again, this time with the last field holding only a decimal point.
        assertEmptyFieldError(screen, R.id.edit_calculate3, "2", "4", "1", ".");
        // (2 + 4) / (1 + 1⁴)
        type(screen, R.id.edit_calculate3, "1");
        click(screen, R.id.btn_circular);
        // (2 + 4) / (1 + 1) = 6 / 2 = 3, expected with one decimal and the unit as "3.0 Nm-1".
        assertEquals("3.0 Nm-1", text(screen, RESULT));
        assertClearsAndGoesBack(screen, R.id.edit_calculate3, RESULT);
    }

    @Test
    public void weberNumber() throws Exception {
        useCommaLocale();
        Activity screen = open(41);
        assertEmptyFieldError(screen, R.id.edit_calculate3, "1000", "2", "0.1");
        // We = rho v² L / sigma, with v = 200 cm/s and sigma = 0.005 lbf/ft = 0.005 * 14.5939029372 N/m
        select(screen, R.id.spinner2, 3);
        select(screen, R.id.spinner4, 1);
        fill(screen, "1000", "200", "0.1", "0.005");
        click(screen, R.id.btn_circular);
        // rho 1000 and v 2 m/s after the cm/s choice, with L 0.1, give 1000 × 4 × 0.1 = 400; sigma
        // 0.005 lbf/ft is about 0.07297 N/m, so We is about 5481.6.
        assertEquals(1000 * 4 * 0.1 / (0.005 * 14.5939029372), number(screen, RESULT), 1e-6);
        // Mode 0 with a zero surface tension is expected to show positive infinity, matched with a
        // tolerance of 0, rather than any error.
        assertEquals(Double.POSITIVE_INFINITY, solve(screen, 0, "1000", "200", "0.1", "0"), 0);
        // Modes 1 to 4 each solve for one quantity of the same case, We 5000 with rho 1000, v 2, L
        // 0.1 and sigma 0.08, with no unit factors: sigma = 400 / 5000 = 0.08, rho = 5000 × 0.08 /
        // 0.4 = 1000, v = sqrt(400 / 100) = 2, L = 400 / 4000 = 0.1. Modes 2 to 4 take We and
        // sigma first, then the two other known values.
        assertEquals(0.08, solve(screen, 1, "1000", "2", "0.1", "5000"), 1e-9);
        assertEquals(1000, solve(screen, 2, "5000", "0.08", "2", "0.1"), 1e-6);
        assertEquals(2, solve(screen, 3, "5000", "0.08", "1000", "0.1"), 1e-9);
        assertEquals(0.1, solve(screen, 4, "5000", "0.08", "1000", "2"), 1e-9);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void differentialPressure() throws Exception {
        Activity screen = open(42);
        // The subtitle is expected to read kg/m³ when the screen opens.
        assertEquals("kg/m³", text(screen, R.id.subtitle));
        assertEmptyFieldError(screen, R.id.edit_calculate3, "2", "1", "3");
        assertEmptyFieldError(screen, R.id.edit_calculate3, "2", "1", "3", ".");
        // 1.59923 * 2 * 1⁴ * 3 / 4²
        type(screen, R.id.edit_calculate3, "4");
        click(screen, R.id.btn_circular);
        // 1.59923 × 2 × 3 / 16 ≈ 0.59971; the 1⁴ from the third input drops out, and the typed 4
        // is squared to 16.
        assertEquals(1.59923 * 2 * 3 / 16, number(screen, RESULT), 1e-6);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void lengthOverDiameter() throws Exception {
        Activity screen = open(43);
        assertEmptyFieldError(screen, R.id.edit_calculate2, "0.02", "100");
        assertEmptyFieldError(screen, R.id.edit_calculate2, "0.02", "100", ".");
        // 0.02 * (100 / 0.5)
        type(screen, R.id.edit_calculate2, "0.5");
        click(screen, R.id.btn_circular);
        // 0.02 × 100 / 0.5 = 0.02 × 200 = 4.
        assertEquals(4, number(screen, RESULT), 1e-6);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void eckertNumber() throws Exception {
        useCommaLocale();
        Activity screen = open(44);
        assertEmptyFieldError(screen, R.id.edit_calculate2, "100", "1000");
        // v² / (cp dT), with v = 10000 cm/s
        select(screen, R.id.spinner, 3);
        fill(screen, "10000", "1000", "10");
        click(screen, R.id.btn_circular);
        // 10000 cm/s is 100 m/s, so v² = 10000, and cp 1000 times dT 10 is also 10000: exactly 1,
        // shown as "1.0 Eckert Number".
        assertEquals("1.0 Eckert Number", text(screen, RESULT));
        // cp = 1 kcal/(kg °C), dT = 18 °F
        select(screen, R.id.spinner2, 1);
        select(screen, R.id.spinner3, 2);
        fill(screen, "10000", "1", "18");
        click(screen, R.id.btn_circular);
        // The velocity unit stays on cm/s from the first case, so v² is still 1e4. 1 kcal/(kg °C)
        // is 4186.8, and an 18 °F difference is 18 × 5/9 = 10 with no 32-degree offset, so the
        // expected value is 1e4 / 41868 ≈ 0.23885.
        assertEquals(1e4 / (4186.8 * 18 * 0.555555555555), number(screen, RESULT), 1e-7);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void cuttingSpeedAndTimes() throws Exception {
        Activity screen = open(46);
        assertEmptyFieldError(screen, R.id.edit_calculate);
        // S = D pi N / 100
        assertEquals(10 * Math.PI, App.solve(screen, R.id.spinner, 0, "10", "100"), 1e-6);
        assertEquals(100, App.solve(screen, R.id.spinner, 1, String.valueOf(10 * Math.PI), "10"), 1e-6);
        // length / (feed * rpm), the same in modes 2 to 7
        assertEquals(1, App.solve(screen, R.id.spinner, 2, "100", "0.5", "200"), 1e-9);
        assertEquals(1, App.solve(screen, R.id.spinner, 7, "100", "0.5", "200"), 1e-9);
        // Tapping: (20 + 10 / 2) / (1.5 * 100), and 1.5 times that
        assertEquals(25 / 150.0, App.solve(screen, R.id.spinner, 8, "20", "10", "1.5", "100"), 1e-7);
        // Read right after the mode-8 solve, so it sees that call's second result: 1.5 × 25 / 150
        // = 0.25.
        assertEquals(0.25, number(screen, R.id.txt_perimeter_ans1), 1e-9);
        // Threading: lead 2 / 10, (50 + 0.7) / (100 * lead), 32 lead, 25 lead
        assertEquals(0.2, App.solve(screen, R.id.spinner, 9, "50", "100", "10", "2"), 1e-9);
        assertEquals(2.535, number(screen, R.id.txt_perimeter_ans1), 1e-7);
        assertEquals(6.4, number(screen, R.id.txt_perimeter_ans2), 1e-7);
        assertEquals(5, number(screen, R.id.txt_perimeter_ans3), 1e-7);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.result_lay4).getVisibility());
        // Back to the cutting speed, which has one result
        select(screen, R.id.spinner, 0);
        // Mode 9 showed the extra result rows; going back to mode 0 is expected to hide the second
        // and fourth rows again.
        assertEquals(View.GONE, screen.findViewById(R.id.result_lay2).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.result_lay4).getVisibility());
        assertClearsAndGoesBack(screen, R.id.edit_calculate, R.id.txt_perimeter_ans3);
    }


    @Test
    public void strouhalNumber() throws Exception {
        Activity screen = open(47);
        assertEmptyFieldError(screen, R.id.edit_calculate2, "2", "5");
        // f L / V with V = 1000 cm/s
        select(screen, R.id.spinner3, 3);
        fill(screen, "2", "5", "1000");
        click(screen, R.id.btn_circular);
        // f 2 times L 5, over V 1000 cm/s = 10 m/s, gives exactly 1.
        assertEquals("1.0 Strouhal Number", text(screen, RESULT));
        // L = 200 cm, f = 5000 mHz
        select(screen, R.id.spinner, 1);
        select(screen, R.id.spinner2, 1);
        fill(screen, "200", "5000");
        click(screen, R.id.btn_circular);
        // Only two values are filled, so the expected 1 relies on the velocity from the first
        // case, 10 m/s: 5000 mHz = 5 Hz times 200 cm = 2 m is 10, over 10 m/s.
        assertEquals(1, number(screen, RESULT), 1e-9);
        // A zero in edit_calculate2, the velocity field left empty at the start, is expected to
        // show "Infinity" with the unit rather than an error.
        type(screen, R.id.edit_calculate2, "0");
        click(screen, R.id.btn_circular);
        assertEquals("Infinity Strouhal Number", text(screen, RESULT));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void millingOperation() throws Exception {
        useCommaLocale();
        Activity screen = open(48);
        assertEmptyFieldError(screen, R.id.edit_calculate);
        assertEmptyFieldError(screen, R.id.edit_calculate1, "100", ".");
        // Pressing the total button before the cutting and facing results exist gives a toast
        // instead of a result.
        click(screen, R.id.btn_circular2);
        assertEquals("Please perform Cutting Operation and Facing Operation.", ShadowToast.getTextOfLatestToast());
        // Cutting: sqrt(D d - d²); facing: (D - sqrt(D² - w²)) / 2
        fill(screen, "100", "10", "100", "10");
        click(screen, R.id.btn_circular);
        // D 100 and d 10 give sqrt(1000 - 100) = sqrt(900) = 30.
        assertEquals("30.0", text(screen, RESULT));
        click(screen, R.id.btn_circular1);
        // (100 - sqrt(10000 - 100)) / 2 = (100 - 99.4987) / 2 ≈ 0.25063.
        double facing = 0.5 * (100 - Math.sqrt(9900));
        assertEquals(facing, number(screen, R.id.txt_perimeter_ans1), 1e-6);
        // Total: length + allowance, feed per tooth * teeth, total / (that * rpm), total / table feed * cuts
        fill(screen, "100", "10", "100", "10", "200", "0.1", "10", "500", "50", "2");
        click(screen, R.id.btn_circular2);
        // 200 + 30 + 0.25063 ≈ 230.25. The allowance alone, 30.25, is expected in ans4, 0.1 × 10 =
        // 1 in ans3, 230.25 / 500 ≈ 0.4605 in ans5 and 230.25 / 50 × 2 ≈ 9.21 in ans6.
        double total = 200 + 30 + facing;
        assertEquals(30 + facing, number(screen, R.id.txt_perimeter_ans4), 1e-5);
        assertEquals(total, number(screen, R.id.txt_perimeter_ans2), 1e-5);
        assertEquals(1, number(screen, R.id.txt_perimeter_ans3), 1e-9);
        assertEquals(total / 500, number(screen, R.id.txt_perimeter_ans5), 1e-5);
        assertEquals(total / 50 * 2, number(screen, R.id.txt_perimeter_ans6), 1e-5);
        // edit_calculate7 is the field that took the 500, so a zero there is expected to make ans5
        // show "Infinity".
        type(screen, R.id.edit_calculate7, "0");
        click(screen, R.id.btn_circular2);
        assertEquals("Infinity", text(screen, R.id.txt_perimeter_ans5));
        // The two sections must agree on their fields
        type(screen, R.id.edit_calculate3, "20");
        click(screen, R.id.btn_circular1);
        assertEquals("The value of Diameter of Cutter must be same in Cutting Operation and Facing Operation.", ShadowToast.getTextOfLatestToast());
        // Each section's reset button is expected to empty its own results: ans1 for facing and
        // ans6 for the totals.
        click(screen, R.id.btn_rect1);
        assertEquals("", text(screen, R.id.txt_perimeter_ans1));
        click(screen, R.id.btn_rect2);
        assertEquals("", text(screen, R.id.txt_perimeter_ans6));
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

    @Test
    public void springIndex() throws Exception {
        Activity screen = open(49);
        assertEmptyFieldError(screen, R.id.edit_calculate1, "20");
        assertEmptyFieldError(screen, R.id.edit_calculate1, "20", ".");
        // C = D / d
        assertEquals(10, App.solve(screen, R.id.spinner, 0, "20", "2"), 1e-9);
        assertEquals(Double.POSITIVE_INFINITY, App.solve(screen, R.id.spinner, 0, "20", "0"), 0);
        // 8 F D K / (pi d³), with Wahl K = (4C - 1) / (4C - 4) + 0.615 / C
        double wahl = 39 / 36.0 + 0.0615;
        // F 100, D 20 and d 2 give 8 × 100 × 20 = 16000 over pi × 8, times K, about 728.9. The
        // same solve also fills ans1 with C and ans2 with K, which the next two lines read.
        assertEquals(16000 * wahl / (Math.PI * 8), App.solve(screen, R.id.spinner, 1, "100", "20", "2"), 1e-9);
        assertEquals("10.0", text(screen, R.id.txt_perimeter_ans1));
        assertEquals(wahl, number(screen, R.id.txt_perimeter_ans2), 1e-12);
        // 8 F C³ n / (G d) * (1 + 0.5 / C²)
        assertEquals(50.25, App.solve(screen, R.id.spinner, 2, "100", "20", "2", "10", "80000"), 1e-9);
        // G d / (8 C³ n)
        assertEquals(2, App.solve(screen, R.id.spinner, 3, "20", "2", "80000", "10"), 1e-9);
        // Mode 3 takes four inputs, so the fourth input row is expected to be visible after its
        // solve.
        assertTrue(screen.findViewById(R.id.fourth_layout).getVisibility() == View.VISIBLE);
        assertClearsAndGoesBack(screen, R.id.edit_calculate, RESULT);
    }

}
