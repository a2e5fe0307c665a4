/*
 * Sets up a calculator screen with four numeric inputs and a single result view, inflated from the
 * activity_cantilever layout. onCreate sets the layout, binds views and the toolbar in bindViews,
 * and starts a native banner ad load. It then attaches ReducedCalculateListener to circularButton
 * and ReducedClearListener to rectButton, each built with this activity. populateAdView turns a
 * given NativeBannerAd into a visible unit inside native_banner_ad_container.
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

public class ActivityReduced extends AppCompatActivity {
    /**
     * inputValue1 to inputValue4 bind to edit_calculate through edit_calculate3, and resultText
     * binds to txt_perimeter_ans.
     */
    EditText inputValue3;
    EditText inputValue2;
    EditText inputValue1;
    EditText inputValue4;
    TextView resultText;
    int position;
    private NativeAdLayout adContainer;
    public NativeBannerAd bannerAd;
    public LinearLayout adView;
    Button circularButton;
    Button rectButton;
    Context context;

    void populateAdView(final NativeBannerAd ad) {
        // Dropping the ad's prior registration before the new unit is bound keeps it attached to
        // one set of views.
        ad.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        // With attachToRoot false, inflate returns the unit's own root, and the LinearLayout cast
        // relies on that root's type.
        adView = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), ad, adContainer);
        adChoicesContainer.removeAllViews();
        // Clearing first leaves the options view as the only child, at index 0.
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // With no call to action, the button is hidden but still occupies its space.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Taps register only on the title and the button; the icon view is passed as its own
        // argument.
        ad.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }


    // method to find and initialize views to their id
    // will be called from onCreate method after content view is set in layout
    private void bindViews() {
        // 0 when the extra is missing. It indexes CalculatorUtils.calculatorTitles, so it must be in
        // range.
        position = this.getIntent().getIntExtra("pos", 0);
        inputValue1 = findViewById(R.id.edit_calculate);
        inputValue2 = findViewById(R.id.edit_calculate1);
        inputValue3 = findViewById(R.id.edit_calculate2);
        inputValue4 = findViewById(R.id.edit_calculate3);
        resultText = findViewById(R.id.txt_perimeter_ans);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        // Holds the activity itself, not the application context that the adapters and ad views
        // use.
        context = ActivityReduced.this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // Non-null because setSupportActionBar was just called with this toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ReducedBackClick(this));
    }

    private void loadBannerAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new ReducedAdListener(this));
        // ReducedAdListener is set before loadAd, so load results always have a receiver.
        bannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cantilever);
        bindViews();
        loadBannerAd();
        circularButton.setOnClickListener(new ReducedCalculateListener(this));
        rectButton.setOnClickListener(new ReducedClearListener(this));

    }
}
