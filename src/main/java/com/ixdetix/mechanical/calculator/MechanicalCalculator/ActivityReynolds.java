/*
 * Sets up a calculator screen with four numeric inputs and one result view bound to the id result,
 * inside activity_reynolds. onCreate sets the layout, lets bindViews find the views and configure
 * the toolbar, and starts a native banner ad load. It then wires circularButton to
 * ReynoldsCalculateClick and rectButton to ReynoldsClearClickListener, both constructed with this
 * activity. populateAdView builds and registers an ad unit for a given NativeBannerAd.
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

public class ActivityReynolds extends AppCompatActivity {

    Button circularButton;
    Button rectButton;
    /**
     * inputValue1 to inputValue4 bind to edit_calculate through edit_calculate3, in numeric order.
     */
    EditText inputValue1;
    EditText inputValue2;
    EditText inputValue3;
    TextView resultText;
    EditText inputValue4;
    int position;
    Context context;
    private NativeAdLayout adContainer;
    public NativeBannerAd bannerAd;
    public LinearLayout adView;

    void populateAdView(final NativeBannerAd ad) {
        // Releases views from any earlier registration of this ad before binding new ones.
        ad.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        // Inflated unattached and added explicitly, so the cast depends on the unit layout's root
        // being a LinearLayout.
        adView = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), ad, adContainer);
        // The slot is cleared so that exactly one options view sits at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the row layout stable when there is no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        // The title and call-to-action button are the only views made clickable for the ad.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    // method to find and initialize views to their id
    // will be called from onCreate method after content view is set in layout
    private void bindViews() {
        // Defaults to 0 and must be a valid index into CalculatorUtils.calculatorTitles.
        position = this.getIntent().getIntExtra("pos", 0);
        inputValue1 = findViewById(R.id.edit_calculate);
        inputValue2 = findViewById(R.id.edit_calculate1);
        inputValue3 = findViewById(R.id.edit_calculate2);
        inputValue4 = findViewById(R.id.edit_calculate3);
        resultText = findViewById(R.id.result);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        // Kept as the activity itself rather than the application context.
        context = ActivityReynolds.this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // setSupportActionBar just ran, so the action bar exists here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ReynoldsBackClickListener(this));
    }

    private void loadBannerAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new ReynoldsAdListener(this));
        // ReynoldsAdListener is registered before the request starts, so no callback precedes it.
        bannerAd.loadAd();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reynolds);
        bindViews();
        loadBannerAd();
        circularButton.setOnClickListener(new ReynoldsCalculateClick(this));
        rectButton.setOnClickListener(new ReynoldsClearClickListener(this));
    }
}
