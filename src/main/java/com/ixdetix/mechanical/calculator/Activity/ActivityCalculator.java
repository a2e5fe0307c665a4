/*
 * Main screen of the app. It shows a vertical list of calculator titles, and a tap starts the
 * matching activity, whose class name is a string resource prefix plus an entry of
 * CalculatorUtils.activityNames. Small listener classes in the same package keep a reference to
 * this activity and reach its package-private members: ItemClickListener writes selectedPosition
 * and clickCount, InterstitialListener calls launchSelectedActivity after an ad is dismissed,
 * BannerAdListener calls showBannerAd, and FeedbackListener calls sendFeedbackEmail. The
 * interstitial is created in onResume and dropped in onPause, while the native banner is requested
 * once in onCreate. The drawer, the options menu and the back key add sharing, store rating,
 * e-mail contact and an exit confirmation.
 */
package com.ixdetix.mechanical.calculator.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import b.d.a.a.h;
import b.d.a.q;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.ixdetix.mechanical.calculator.MechanicalCalculator.CalculatorUtils;
import com.ixdetix.mechanical.calculator.R;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as its own drawer item listener and receives the two a(...) callbacks declared by
 * b.d.a.d.b_2.
 */
public class ActivityCalculator extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, b.d.a.d.b_2 {
    /**
     * Null until loadInterstitialAd creates one, and set back to null in onPause;
     * ItemClickListener shows it only when it is non-null and reports isAdLoaded.
     */
    InterstitialAd interstitialAd;
    Context context;
    /**
     * Index of the last tapped row, used directly as an index into CalculatorUtils.activityNames;
     * it is kept in a field so the launch can wait until an interstitial is dismissed.
     */
    int selectedPosition = 0;
    /**
     * Number of list taps since the activity was created; even counts try the interstitial before
     * launching.
     */
    int clickCount = 0;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView recyclerView;
    CalculatorAdapter adapter;
    Intent intent;
    /**
     * True from onPause until the next onResume; while it is set, an even-numbered tap returns
     * without launching anything.
     */
    boolean adPaused;
    AdChecker adChecker;
    /**
     * Public so BannerAdListener can check that a load callback belongs to this exact ad instance.
     */
    public NativeBannerAd bannerAd;
    public LinearLayout bannerView;
    private NativeAdLayout nativeAdContainer;

    q consentForm;
    /**
     * Static, so it keeps the last class resolved by launchSelectedActivity; if Class.forName
     * fails, the previous value is used for the intent, and that value is null before any success.
     */
    public static Class<?> activityClass;

    /**
     * The b.d.a calls run first, then the toolbar, the rating dialog, the calculator list and the
     * banner request, and last the drawer toggle, which is wired to the same toolbar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        b.d.a.d.c().a(this.getApplicationContext());
        // The form is kept in a field because the error callback a(h) passes the same form again.
        consentForm = new q(b.d.a.g.i);
        consentForm.a(this.getResources().getString(R.string.privacy));
        consentForm.a(R.style.MyDialogTheme);
        b.d.a.d.c().a(this, this.consentForm);

        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        RatingDialog.Builder ratingDialog = new RatingDialog.Builder(this);
        ratingDialog.threshold(3.0F);
        ratingDialog.session(7);
        // Feedback typed into the rating dialog's form reaches sendFeedbackEmail through
        // FeedbackListener.
        ratingDialog.onRatingBarFormSumbit(new FeedbackListener(this));
        ratingDialog.build().show();
        setupRecyclerView();
        // Only starts the request; the banner is drawn later by showBannerAd, when
        // BannerAdListener gets onAdLoaded.
        loadBannerAd();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState makes the toolbar's drawer indicator match whether the drawer is open.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Inflates native_banner_ad_unit into the container, places the AdChoices view, copies the
     * ad's texts into the views and registers them with the ad. Each call adds another inflated
     * unit, since nothing removes earlier ones.
     */
    void showBannerAd(NativeBannerAd bannerAd) {
        // Detaches the ad from any views it was registered with before it is bound to the new
        // layout.
        bannerAd.unregisterView();
        nativeAdContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflated with attachToRoot false so the container's layout params apply, then added
        // explicitly on the next line.
        bannerView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(bannerView);

        RelativeLayout adChoicesContainer = bannerView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), bannerAd, nativeAdContainer);
        // Clears the placeholder so the container holds only the AdOptionsView, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = bannerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = bannerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = bannerView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = bannerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = bannerView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(bannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(bannerAd.getAdSocialContext());
        sponsoredLabel.setText(bannerAd.getSponsoredTranslation());
        // Only the title and the call-to-action button react to taps; the icon view is passed
        // separately as the ad's icon.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        bannerAd.registerViewForInteraction(bannerView, nativeAdIconView, clickableViews);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Handles the share and rate items itself and returns true; any other item goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Xyz");
            // The share text is the SHARE_APP_LINK string with the package name appended directly,
            // with no separator added.
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.SHARE_APP_LINK) + getPackageName());
            startActivity(Intent.createChooser(sendIntent, "Share Link!"));
            return true;
        }
        if (id == R.id.action_rate) {
            String appPackageName = getPackageName();
            try {
                // Tries the market: scheme first; when no app handles it,
                // ActivityNotFoundException switches to the web URL of the same listing.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Every item, handled or not, closes the drawer and returns true so the item is shown as
     * selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent;
        if (id == R.id.nav_home) {
            // Starts a new instance of this activity on top of the current one rather than
            // returning to it.
            intent = new Intent(this, ActivityCalculator.class);
            startActivity(intent);
        } else if (id == R.id.nav_ratting) {
            String appPackageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        } else if (id == R.id.nav_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Xyz");
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.SHARE_APP_LINK) + getPackageName());
            intent = Intent.createChooser(sendIntent, "Share Link!");
            startActivity(intent);
        } else if (id == R.id.nav_send) {
            String extraMessage = "\n\nHave a problem? Please share it with us and we will do our best to solve it!\n";
            String TO = getResources().getString(R.string.E_MAIL);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // Stays null when the package lookup fails, and string concatenation then puts the
            // text "null" at the end of the subject.
            String versionName = null;
            PackageManager manager = getApplicationContext().getPackageManager();
            PackageInfo info;
            try {
                info = manager.getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                info = null;
                e.printStackTrace();
            }
            if (info != null) {
                versionName = info.versionName;
            }
            final Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("message/rfc822");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{TO});
            // The subject is the name of the package that owns the app_name resource, not the text
            // of app_name, with the version appended directly; for example, version "1.2" follows
            // with no space.
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getResourcePackageName(R.string.app_name) + versionName);
            emailIntent.putExtra(Intent.EXTRA_TEXT, extraMessage);
            intent = Intent.createChooser(emailIntent, "Send Email");
            startActivity(intent);
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
    /**
     * Clears adPaused and requests a fresh interstitial, but only when the ADS_VISIBILITY string
     * equals "YES" exactly, case included.
     */
    @Override
    public void onResume() {
        super.onResume();
        adPaused = false;
        if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES")) {
            loadInterstitialAd();
        }
    }
    @Override
    public void onPause() {
        // Dropping the reference means a tap after resuming cannot show an ad loaded in an earlier
        // session; it waits for the one requested in onResume.
        interstitialAd = null;
        adPaused = true;
        super.onPause();
    }

    /**
     * Builds a mail whose body lists the OS release, app version, device brand, model and
     * manufacturer, followed by the feedback text. If the app's own package info cannot be found,
     * it returns without sending anything; if starting the chooser throws
     * ActivityNotFoundException, a toast is shown instead.
     */
    void sendFeedbackEmail(String feedback) {
        String appversion;
        try {
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            appversion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return;
        }
        String message = "\n\n----------------------------------\n Device OS: Android \n Device OS version: " +
        Build.VERSION.RELEASE + "\n App Version: " + appversion + "\n Device Brand: " + Build.BRAND +
            "\n Device Model: " + Build.MODEL + "\n Device Manufacturer: " + Build.MANUFACTURER + "\n" + "feedback : " + feedback;

        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Mechanical Calculator");
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A new AdChecker is built on every call. When canShowAds returns false, no ad is created and
     * interstitialAd keeps its current value, which is null after onPause.
     */
    private void loadInterstitialAd() {
        adChecker = new AdChecker(this);
        if (!adChecker.canShowAds()) {
            return;
        }
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_insertial));
        interstitialAd.loadAd();
        // This listener's onInterstitialDismissed is what continues to the selected calculator
        // once the ad closes.
        interstitialAd.setAdListener(new InterstitialListener(this));
    }

    /**
     * Builds the class name by plain concatenation of the packagename string and
     * activityNames[selectedPosition]; for example, a prefix "p." and an entry "Gear" give
     * "p.Gear". A position outside the array throws ArrayIndexOutOfBoundsException. The position
     * is also sent as the "pos" extra.
     */
    final void launchSelectedActivity() {
        Log.e("pos", "" + selectedPosition);
        String className = CalculatorUtils.activityNames[selectedPosition];
        String classPath = getResources().getString(R.string.packagename) + className;
        try {
            activityClass = Class.forName(classPath);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Log.e("activity==", classPath);
        intent = new Intent(getApplicationContext(), activityClass);
        intent.putExtra("pos", selectedPosition);
        startActivity(intent);
    }

    /**
     * Back first closes an open drawer; otherwise it shows an exit dialog that cannot be
     * cancelled, so the user must pick Yes or No.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }

        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
        alertbox.setMessage("Are you sure you want to exit?");
        alertbox.setCancelable(false);
        alertbox.setPositiveButton("Yes", new ExitClickListener(this));
        alertbox.setNegativeButton("No", new CancelClickListener(this));
        alertbox.create().show();
    }
    /**
     * The adapter receives CalculatorUtils.calculatorTitles, while clicks index
     * CalculatorUtils.activityNames, so both arrays must keep the same order for a title to open
     * its own calculator.
     */
    private void setupRecyclerView() {
        recyclerView = findViewById(R.id.rec);
        layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CalculatorAdapter(context,
                CalculatorUtils.calculatorTitles, new ItemClickListener(this));
        recyclerView.setAdapter(adapter);
    }
    /**
     * The listener is set before loadAd so the load result reaches BannerAdListener.
     */
    private void loadBannerAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new BannerAdListener(this));
        bannerAd.loadAd();
    }

    /**
     * Repeats the b.d.a.d.c().a call from onCreate with the kept consentForm, adding the value
     * from formError.a() as a third argument.
     */
    @Override
    public void a(h formError) {
        b.d.a.d.c().a(this, this.consentForm, formError.a());
    }

    /**
     * When consentStatus.a().a() is false, it calls e() and finishAffinity, which closes this
     * activity and those under it in the task that share its affinity. Otherwise, a new AdChecker
     * on the application context runs canShowAds, and its result is not kept.
     */
    @Override
    public void a(b.d.a.f consentStatus, boolean userPrefersAdFree) {
        Log.e("bolean==", consentStatus.a().a() + "");
        if (!consentStatus.a().a()) {
            b.d.a.d.c().e();
            finishAffinity();
        } else {
            adChecker = new AdChecker(getApplicationContext());
            adChecker.canShowAds();
        }
    }
}
