/*
 * Presents a thin-walled screen with five input fields, three result text views, two buttons and a
 * native banner ad. onCreate inflates activity_thinwalled, binds the views and titles the toolbar
 * from the "pos" intent extra. It then starts the ad load and gives the buttons
 * ThinwalledCalcListener and ThinwalledClearListener, each holding this activity. showResults is
 * the entry point for writing three computed values into the result views with unit suffixes built
 * from string resources. bindAdView fills an inflated ad unit with a loaded ad.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.content.Context;
import android.content.Intent;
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

public class ActivityThinwalled extends AppCompatActivity {

    Button circularButton,rectButton;
    TextView perimeterText,areaText,perimeterText2;
    /**
     * Five inputs bound in initViews; none of the code in this class parses them.
     */
    EditText firstInput,secondInput,thirdInput,fourthInput,fifthInput;
    /**
     * Index into CalculatorUtils.calculatorTitles; it is 0 when the "pos" extra is missing.
     */
    int position;

    /**
     * Must follow setContentView, because all lookups target the inflated activity_thinwalled
     * layout.
     */
    private void initViews() {
        Intent intent = getIntent();
        position = intent.getIntExtra("pos", 0);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        thirdInput = findViewById(R.id.edit_calculate2);
        fourthInput = findViewById(R.id.edit_calculate3);
        fifthInput = findViewById(R.id.edit_calculate4);
        perimeterText = findViewById(R.id.txt_perimeter_ans);
        areaText = findViewById(R.id.txt_area_ans);
        perimeterText2 = findViewById(R.id.txt_perimeter_ans1);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        context = this;

        Toolbar toolbar;
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);

        // getSupportActionBar() returns this toolbar only after setSupportActionBar, so the order
        // matters.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new ThinwalledBackListener(this));
    }

    /**
     * The placement id comes from R.string.facebook_native_banner; ThinwalledAdListener is set
     * before loadAd.
     */
    private void loadBannerAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new ThinwalledAdListener(this));
        bannerAd.loadAd();
    }

    public NativeBannerAd bannerAd;
    public LinearLayout adUnitView;
    Context context;

    /**
     * Unregisters the ad from previous views, then inflates the ad unit without attaching it and
     * adds it to the container explicitly. The choices view and text are filled in, and only the
     * title and call-to-action button are registered for clicks.
     */
    void bindAdView(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        adUnitView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit,
                adContainer, false);
        adContainer.addView(adUnitView);
        RelativeLayout adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adUnitView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adUnitView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE preserves the button's space when no call to action exists.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                adUnitView, nativeAdIconView, clickableViews);
    }

    private NativeAdLayout adContainer;

    /**
     * Values are concatenated as plain Double strings with no rounding. So 12.5 shows as "12.5",
     * while 1.0E7 appears in exponent form exactly as Double.toString produces it.
     */
    final void showResults(double longitudinalStress,
                           double hoopStress, double differenceInStress) {
        // Each suffix joins string resources with literal unit text. The first value gets
        // test_string plus "N/" plus M2, the second tet10 plus "m", and the third tet10 plus m3.
        String stressUnits = getResources().getString(R.string.test_string) + "N/"
                + getResources().getString(R.string.M2);
        String radiusUnits = getResources().getString(R.string.tet10) + "m";
        String changeInDiameterUnits = getResources().getString(R.string.tet10)
                + getResources().getString(R.string.m3);

        // The longitudinal value goes to perimeterText, the hoop value to areaText and the
        // difference to perimeterText2. Each number is wrapped in a black font tag by
        // Html.fromHtml.
        perimeterText.setText(Html.fromHtml("<font color='#000000'>" +
                longitudinalStress + "</font>" + " " + stressUnits));
        areaText.setText(Html.fromHtml("<font color='#000000'>" +
                hoopStress + "</font>" + " " + radiusUnits));
        perimeterText2.setText(Html.fromHtml("<font color='#000000'>" +
                differenceInStress + "</font>" + " " + changeInDiameterUnits));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before initViews binds its views and before the ad load begins.
        setContentView(R.layout.activity_thinwalled);
        initViews();
        loadBannerAd();

        circularButton.setOnClickListener(new ThinwalledCalcListener(this));

        rectButton.setOnClickListener(new ThinwalledClearListener(this));
    }
}
