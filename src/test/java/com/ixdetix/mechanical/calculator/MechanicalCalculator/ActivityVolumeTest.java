/*
 * Opens the volume conversion screen from list row 45 under a German locale. It checks that bad
 * second and third inputs are marked as errors, that valid inputs give the five expected results,
 * and that clear and up work.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.Toolbar;

import com.ixdetix.mechanical.calculator.App;
import com.ixdetix.mechanical.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityVolumeTest {

    @Test
    public void computesChecksClearsAndGoesBack() throws Exception {
        App.useCommaLocale();
        ActivityVolume screen = App.open(45);
        assertEquals("Volume Conversion Calculator", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());

        App.type(screen, R.id.edit_calculate, "10");
        App.type(screen, R.id.edit_calculate1, "-");
        App.click(screen, R.id.btn_circular);
        // A lone minus sign is not a number, so the second field is marked even though it is not
        // empty.
        assertEquals(screen.getString(R.string.EditTextError), App.error(screen, R.id.edit_calculate1));
        App.assertEmptyFieldError(screen, R.id.edit_calculate2, "10", "4", ".");

        // a = 10 + 0.5; 4 / 2; 4 / 4; a / (2 * 2); a / (1 * 2)
        App.type(screen, R.id.edit_calculate1, "4");
        App.type(screen, R.id.edit_calculate2, "2");
        App.click(screen, R.id.btn_circular);
        // Results show a point as the decimal separator even though the default locale uses a
        // comma.
        assertEquals("10.5", App.text(screen, R.id.txt_perimeter_ans));
        assertEquals("2.0", App.text(screen, R.id.txt_perimeter_ans1));
        assertEquals("1.0", App.text(screen, R.id.txt_perimeter_ans2));
        assertEquals("2.625", App.text(screen, R.id.txt_perimeter_ans3));
        assertEquals("5.25", App.text(screen, R.id.txt_perimeter_ans4));

        App.assertClearsAndGoesBack(screen, R.id.edit_calculate, R.id.txt_perimeter_ans4);
    }
}
