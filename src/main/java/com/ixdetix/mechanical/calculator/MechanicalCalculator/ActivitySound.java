/*
 * Sets up a calculator screen with three numeric inputs and two result views, inflated from
 * ativity_sound. onCreate sets the layout, lets bindViews bind the views and the toolbar, and
 * starts a native banner ad load. It then gives circularButton SoundCalcListener and rectButton
 * SoundClearListener, each constructed with this activity. populateAdView renders a given
 * NativeBannerAd into native_banner_ad_container and registers its clickable parts.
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

public class ActivitySound extends AppCompatActivity {
    /**
     * inputValue1 to inputValue3 bind to edit_calculate through edit_calculate2, not in
     * declaration order.
     */
    EditText inputValue3;
    EditText inputValue2;
    EditText inputValue1;
    /**
     * perimeterResult1 binds to txt_perimeter_ans and perimeterResult2 binds to
     * txt_perimeter_ans1.
     */
    TextView perimeterResult1;
    TextView perimeterResult2;
    int position;
    Context context;
    private NativeAdLayout adContainer;
    public NativeBannerAd bannerAd;
    public LinearLayout adView;
    Button circularButton;
    Button rectButton;

    void populateAdView(final NativeBannerAd ad) {
        // Unregistering first detaches the ad from any views it was bound to earlier.
        ad.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        // attachToRoot is false, so the returned root is the unit's LinearLayout, which is added
        // to the container on the next line.
        adView = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), ad, adContainer);
        // Emptied first so the new options view is the slot's sole child.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // A missing call to action hides the button without collapsing its space.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        // Only the title and call-to-action button are passed as tappable views.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    // method to find and initialize views to their id
    // will be called from onCreate method after content view is set in layout

    private void bindViews() {
        // 0 when no extra is passed, and it must be within CalculatorUtils.calculatorTitles.
        position = this.getIntent().getIntExtra("pos", 0);
        inputValue1 = findViewById(R.id.edit_calculate);
        inputValue2 = findViewById(R.id.edit_calculate1);
        inputValue3 = findViewById(R.id.edit_calculate2);
        perimeterResult1 = findViewById(R.id.txt_perimeter_ans);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        perimeterResult2 = findViewById(R.id.txt_perimeter_ans1);
        context = ActivitySound.this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // The action bar is non-null because setSupportActionBar ran on the previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new SoundBackListener(this));
    }

    private void loadBannerAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        // SoundAdListener is attached before loadAd so every load result reaches it.
        bannerAd.setAdListener(new SoundAdListener(this));
        bannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ativity_sound);
        // bindViews must run after setContentView, or the lookups in it find nothing in the
        // layout.
        bindViews();
        loadBannerAd();
        circularButton.setOnClickListener(new SoundCalcListener(this));
        rectButton.setOnClickListener(new SoundClearListener(this));

    }
}
