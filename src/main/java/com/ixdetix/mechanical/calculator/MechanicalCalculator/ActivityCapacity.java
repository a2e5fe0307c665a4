/*
 * Sets up a screen with three numeric inputs, two answer lines, a label and calculate and clear
 * buttons. onCreate inflates activity_capacity, binds everything in initViews, titles the toolbar
 * from the "pos" extra, requests a native banner in loadAd, and then passes this activity to the
 * button listeners. No arithmetic is done in this class. The package-private view fields are there
 * for classes in the same package that receive the activity. populateAd fills a newly inflated ad
 * unit from a loaded ad and registers its clickable parts.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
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

public class ActivityCapacity extends AppCompatActivity {

    Context context;
    Button circularButton;
    Button rectButton;
    public LinearLayout adView;
    public NativeBannerAd bannerAd;
    EditText input, input1, input2;
    TextView answer, answer1, label;
    int position;
    private NativeAdLayout adContainer;

    /**
     * The ad is unregistered first so it no longer tracks views from a prior binding. Each call
     * inflates a new unit and adds it without clearing the container, so the container gains one
     * unit per call.
     */
    void populateAd(NativeBannerAd nativeAd) {
        nativeAd.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeAd, adContainer);
        // Removing old children keeps the options view as the only child at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space reserved when the ad has no call to
        // action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Clicks are taken only on the title and the call-to-action button; the icon is passed on
        // its own.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
    }
    private void initViews() {
        // A missing "pos" extra defaults to 0, and the value must lie within calculatorTitles.
        position = getIntent().getIntExtra("pos", 0);
        input = findViewById(R.id.edit_calculate);
        input1 = findViewById(R.id.edit_calculate1);
        input2 = findViewById(R.id.edit_calculate2);
        answer = findViewById(R.id.txt_perimeter_ans);
        answer1 = findViewById(R.id.txt_area_ans);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        label = findViewById(R.id.text);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // Safe to call after setSupportActionBar, which has just made the toolbar the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new CapacityBackListener(this));
    }
    private void loadAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new CapacityAdListener(this));
        bannerAd.loadAd();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before initViews so the lookups find views, and the listeners
        // need the button fields that initViews sets.
        setContentView(R.layout.activity_capacity);
        initViews();
        loadAd();

        circularButton.setOnClickListener(new CapacityCalcListener(this));
        rectButton.setOnClickListener(new CapacityClearListener(this));
    }
}
