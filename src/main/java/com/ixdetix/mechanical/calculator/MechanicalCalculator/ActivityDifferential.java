/*
 * Sets up a four-input calculator screen with one answer view and a subtitle that reads kg/
 * followed by the m3 string, rendered as HTML. onCreate inflates the layout, binds the views,
 * starts a native banner ad request and hands this activity to the calculate and clear button
 * handlers. A loaded ad reaches the private showNativeAd through the static bindNativeAd. That
 * method follows the same steps as in ActivityCutting: unregister, inflate and append a unit, fill
 * its text, then register it.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdetix.mechanical.calculator.R;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ActivityDifferential extends AppCompatActivity {
    EditText inputField1, inputField2, inputField3, inputField4;
    TextView answerView, subtitleView;
    Button circularButton, rectButton;
    Context context;
    /**
     * Read from the "pos" extra, default 0; it must be a valid index into
     * CalculatorUtils.calculatorTitles, or the title lookup throws.
     */
    int position;
    private NativeAdLayout nativeAdContainer;
    public NativeBannerAd nativeBannerAd;
    public LinearLayout adUnitView;

    // Lets the ad listener show a loaded ad in this activity.
    static void bindNativeAd(ActivityDifferential activity, NativeBannerAd ad) {
        activity.showNativeAd(ad);
    }

    /**
     * Runs after setContentView in onCreate, since every lookup searches the inflated layout;
     * setSupportActionBar must run before getSupportActionBar is used.
     */
    private void initViews() {
        position = getIntent().getIntExtra("pos", 0);
        inputField1 = findViewById(R.id.edit_calculate);
        inputField2 = findViewById(R.id.edit_calculate1);
        inputField3 = findViewById(R.id.edit_calculate2);
        inputField4 = findViewById(R.id.edit_calculate3);
        answerView = findViewById(R.id.txt_perimeter_ans);
        subtitleView = findViewById(R.id.subtitle);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new DifferentialBackListener(this));
        // fromHtml renders any markup in the m3 string rather than showing it as raw tags.
        subtitleView.setText(Html.fromHtml("kg/" + getResources().getString(R.string.m3)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_differential);
        initViews();
        loadNativeAd();
        // The buttons get their listeners only after initViews has bound them; each handler
        // receives this activity.
        circularButton.setOnClickListener(new DifferentialCalcListener(this));
        rectButton.setOnClickListener(new DifferentialClearListener(this));

    }

    private void showNativeAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflate the Ad view.
        adUnitView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdContainer, false);
        // Each call adds one more inflated unit to the container.
        nativeAdContainer.addView(adUnitView);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Setting the Text
        TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adUnitView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = adUnitView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        //Now that all views are defined, register the ad with the native ad view
        nativeBannerAd.registerViewForInteraction(adUnitView, nativeAdIcon, clickableViews);
    }

    /**
     * Attaches the listener before loadAd so that it receives the outcome of this request.
     */
    private void loadNativeAd() {
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        nativeBannerAd.setAdListener(new DifferentialAdListener(this));
        nativeBannerAd.loadAd();
    }
}
