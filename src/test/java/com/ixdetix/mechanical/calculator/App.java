/*
 * Static helpers shared by the screen tests. launch and start build the list activity, and tap and
 * open reach a calculator screen through the intent the list sends. fill, select, click and solve
 * then drive that screen. Each action that can post work idles the main looper afterwards, so
 * results, errors and started intents can be read as soon as the call returns.
 */
package com.ixdetix.mechanical.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixdetix.mechanical.calculator.Activity.ActivityCalculator;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

/**
 * Drives the app as a user of the phone would: starts it, answers its forms, taps list rows and
 * fills a screen's fields.
 */
public final class App {
    private App() {
    }

    /**
     * Sets the device to German, whose decimal separator is a comma; results must still show and
     * parse with a point. Robolectric restores the locale before the next test.
     */
    public static void useCommaLocale() {
        Locale.setDefault(Locale.GERMANY);
    }

    /** Starts the list screen as the launcher does. */
    public static ActivityCalculator launch() {
        // setup() takes the activity through create, start and resume, so its views and any first
        // dialog exist on return.
        return Robolectric.buildActivity(ActivityCalculator.class).setup().get();
    }

    /** Starts the list screen and, if it asks for consent, agrees. */
    public static ActivityCalculator start() {
        ActivityCalculator list = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog can return a dialog from an earlier launch in the same test; the
        // isShowing check leaves an already answered form alone.
        if (dialog instanceof AlertDialog && dialog.isShowing()) {
            answer(dialog, DialogInterface.BUTTON_POSITIVE);
        }
        return list;
    }

    public static void answer(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        // Idling lets the click's posted effects, such as dismissal or finishing the activity,
        // take place before the caller checks them.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the list's row at index. */
    public static void tap(ActivityCalculator list, int index) {
        RecyclerView rows = list.findViewById(R.id.rec);
        // Scrolling alone does not bind the row. The forced measure and layout make the list
        // create a holder for the index, so findViewHolderForAdapterPosition is not null for rows
        // off the first screen, such as 45.
        rows.scrollToPosition(index);
        rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rows.getHeight(), View.MeasureSpec.EXACTLY));
        rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
        rows.findViewHolderForAdapterPosition(index).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Starts the app, taps the row at index and starts the screen that the tap asks for. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(int index) throws ClassNotFoundException {
        ActivityCalculator list = start();
        tap(list, index);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The class is read from the list's intent and built with that same intent, so extras such
        // as pos reach the screen. T is unchecked and must match what the caller expects.
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Types the values into edit_calculate, edit_calculate1 and on, in order. */
    public static void fill(Activity screen, String... values) {
        int[] ids = {R.id.edit_calculate, R.id.edit_calculate1, R.id.edit_calculate2, R.id.edit_calculate3,
                R.id.edit_calculate4, R.id.edit_calculate5, R.id.edit_calculate6, R.id.edit_calculate7, R.id.edit_calculate8,
                R.id.edit_calculate9};
        // Values map to ids by order, so at most ten values fit; fields past the last value keep
        // whatever they held.
        for (int i = 0; i < values.length; i++) {
            type(screen, ids[i], values[i]);
        }
    }

    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void select(Activity screen, int id, int position) {
        ((Spinner) screen.findViewById(id)).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    /** Taps the toolbar's up button; true when the screen then closes. */
    public static boolean back(Activity screen) {
        Toolbar bar = screen.findViewById(R.id.toolbar);
        // Every ImageButton in the toolbar is clicked; the navigation (up) button is one of them.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        return screen.isFinishing();
    }

    /** Selects position on the given spinner, fills the inputs, calculates and reads the result. */
    public static double solve(Activity screen, int spinner, int position, String... inputs) {
        select(screen, spinner, position);
        fill(screen, inputs);
        click(screen, R.id.btn_circular);
        // The order is select, fill, calculate, so the spinner's choice is in place before the
        // inputs are read.
        return number(screen, R.id.txt_perimeter_ans);
    }

    /** Clear empties the given input and result; the up button then closes the screen. */
    public static void assertClearsAndGoesBack(Activity screen, int input, int result) {
        // btn_rect acts as the screen's clear button here.
        click(screen, R.id.btn_rect);
        assertEquals("", text(screen, input));
        assertEquals("", text(screen, result));
        assertTrue(back(screen));
    }

    /**
     * Fills the given values; calculate then marks the given field, the next one left empty or the
     * last one filled with text that is no number, with EditTextError.
     */
    public static void assertEmptyFieldError(Activity screen, int field, String... filled) {
        fill(screen, filled);
        click(screen, R.id.btn_circular);
        assertEquals(screen.getString(R.string.EditTextError), error(screen, field));
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The number at the start of a result view's text. */
    public static double number(Activity screen, int id) {
        // Only the first space-separated token is parsed, so "1.1811 cm to in" gives 1.1811. Text
        // that does not start with a number throws NumberFormatException.
        return Double.parseDouble(text(screen, id).split(" ")[0]);
    }

    public static CharSequence error(Activity screen, int id) {
        // Returns null when the field has no error set.
        return ((TextView) screen.findViewById(id)).getError();
    }
}
