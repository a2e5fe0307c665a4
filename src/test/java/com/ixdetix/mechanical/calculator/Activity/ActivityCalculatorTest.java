/*
 * Robolectric tests of the calculator list screen, mostly started through App.start, which accepts
 * the consent form when it appears. They check the list contents and ad banner, and how row taps
 * alternate with the interstitial. They also check the share, rate and mail intents from the menu
 * and drawer, the exit question on back, the rating dialog on the seventh start and the consent
 * form on first launch. Started screens are read back from the shadow's queue of intents rather
 * than opened.
 */
package com.ixdetix.mechanical.calculator.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.ixdetix.mechanical.calculator.App;
import com.ixdetix.mechanical.calculator.MechanicalCalculator.ActivityVolume;
import com.ixdetix.mechanical.calculator.MechanicalCalculator.CalculatorUtils;
import com.ixdetix.mechanical.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivityCalculatorTest {

    @Test
    public void startsOnTheListWithTheBanner() {
        ActivityCalculator list = App.start();
        assertEquals("Mechanical Calculator", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView rows = list.findViewById(R.id.rec);
        // The adapter holds one row per entry of CalculatorUtils.calculatorTitles, and row 0 is
        // bound with the first title.
        assertEquals(CalculatorUtils.calculatorTitles.length, rows.getAdapter().getItemCount());
        assertEquals(CalculatorUtils.calculatorTitles[0],
                ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.calculator_title)).getText().toString());
        // The banner container must hold exactly one inflated native ad view, whose title text is
        // then read.
        ViewGroup banner = list.findViewById(R.id.native_banner_ad_container);
        assertEquals(1, banner.getChildCount());
        assertEquals("Stand-in ad", App.text(list, R.id.native_ad_title));
    }

    @Test
    public void oddTapsOpenAtOnceAndEvenTapsAfterTheInterstitial() {
        ActivityCalculator list = App.start();
        // Row 45 is off the first screen, so App.tap scrolls and lays out the list before clicking
        // it. This first tap starts the screen at once and leaves the interstitial loaded for the
        // next one.
        App.tap(list, 45);
        Intent first = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityVolume.class.getName(), first.getComponent().getClassName());
        assertEquals(45, first.getIntExtra("pos", -1));
        assertTrue(list.interstitialAd.isAdLoaded());

        App.tap(list, 3);
        Intent second = shadowOf(list).getNextStartedActivity();
        assertEquals(3, second.getIntExtra("pos", -1));
        // The interstitial was shown and dismissed before the screen opened.
        assertFalse(list.interstitialAd.isAdLoaded());

        // The flag is written directly. Taps keep counting from two, so the tap on row 4 is the
        // third and the tap on row 5 the fourth.
        list.adPaused = true;
        App.tap(list, 4);
        App.tap(list, 5);
        // While paused, the third tap opens and the fourth is dropped.
        assertEquals(4, shadowOf(list).getNextStartedActivity().getIntExtra("pos", -1));
        // getNextStartedActivity removes each intent it returns, so null here means the tap on row
        // 5 started nothing.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void optionsMenuSharesAndRates() {
        ActivityCalculator list = App.start();
        shadowOf(list).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(list).getNextStartedActivity();
        // Share goes through a chooser whose wrapped SEND intent carries the SHARE_APP_LINK string
        // followed by the package name.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(list.getString(R.string.SHARE_APP_LINK) + list.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(list).clickMenuItem(R.id.action_rate);
        Intent rate = shadowOf(list).getNextStartedActivity();
        assertEquals("market://details?id=" + list.getPackageName(), rate.getDataString());
    }

    @Test
    public void drawerItemsStartWhatTheySay() {
        ActivityCalculator list = App.start();
        NavigationView drawer = list.findViewById(R.id.nav_view);
        // performIdentifierAction runs the drawer's item handling as a tap on that item would.
        drawer.getMenu().performIdentifierAction(R.id.nav_home, 0);
        assertEquals(ActivityCalculator.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        drawer.getMenu().performIdentifierAction(R.id.nav_ratting, 0);
        assertEquals("market://details?id=" + list.getPackageName(), shadowOf(list).getNextStartedActivity().getDataString());
        drawer.getMenu().performIdentifierAction(R.id.nav_share, 0);
        // Share and mail both arrive as choosers; the inner intent is read from EXTRA_INTENT.
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        drawer.getMenu().performIdentifierAction(R.id.nav_send, 0);
        Intent mail = shadowOf(list).getNextStartedActivity();
        assertEquals("Send Email", mail.getStringExtra(Intent.EXTRA_TITLE));
        Intent message = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(message.getStringExtra(Intent.EXTRA_TEXT).contains("Have a problem?"));
        assertEquals("message/rfc822", message.getType());
        assertArrayEquals(new String[]{list.getString(R.string.E_MAIL)}, message.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void backAsksBeforeExit() {
        ActivityCalculator list = App.start();
        list.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // The negative button closes the question and leaves the activity running; the next back
        // press shows a new dialog.
        App.answer(ask, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ask.isShowing());
        assertFalse(list.isFinishing());

        list.onBackPressed();
        App.answer(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(list.isFinishing());
    }

    @Test
    public void seventhStartAsksForARatingAndMailsLowFeedback() {
        // Starts one to six must not show the rating dialog. App.start builds a new activity each
        // time, so the count that reaches seven survives from one instance to the next within the
        // test.
        for (int start = 1; start < 7; start++) {
            App.start();
            assertFalse(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        }
        ActivityCalculator list = App.start();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog && rating.isShowing());
        ((RatingDialog) rating).getRatingBarView().setRating(2);
        ((EditText) rating.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_feedback)).setText("Too slow");
        ((RatingDialog) rating).getFormSumbitTextView().performClick();
        // Idling runs the work the submit posts, so the feedback mail has started before it is
        // read. A rating of 2 sends the typed feedback together with app and device details.
        ShadowLooper.idleMainLooper();

        Intent mail = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("App Version: 1.0"));
        assertTrue(text.contains("Device Model: "));
        assertTrue(text.endsWith("feedback : Too slow"));
        assertFalse(rating.isShowing());
    }

    @Test
    public void consentFormOnFirstStart() {
        // Unlike App.start, App.launch leaves the consent form unanswered.
        ActivityCalculator declined = App.launch();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form instanceof AlertDialog && form.isShowing());
        assertEquals(declined.getString(R.string.privacy), ((TextView) form.findViewById(android.R.id.message)).getText().toString());
        App.answer(form, DialogInterface.BUTTON_NEGATIVE);
        // Declining finishes the activity, and the choice is not kept: the next launch shows a new
        // form.
        assertTrue(declined.isFinishing());

        ActivityCalculator agreed = App.launch();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != form && again.isShowing());
        App.answer(again, DialogInterface.BUTTON_POSITIVE);
        assertFalse(agreed.isFinishing());

        App.launch();
        // After agreeing, a third launch shows no dialog, so the latest one is still the form that
        // was answered.
        assertTrue(ShadowDialog.getLatestDialog() == again);
    }
}
