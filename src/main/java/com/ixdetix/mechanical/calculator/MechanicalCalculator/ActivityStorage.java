/*
 * Runs a two-input calculator screen with two result views and no spinner, so nothing here selects
 * units or modes. onCreate sets the activity_storage layout, and initViews binds the inputs,
 * results and buttons and sets the toolbar. loadAd then requests a native banner ad, and the two
 * buttons receive StorageCalcClickListener and StorageClearListener, each built with this
 * activity. populateAdView lays out a NativeBannerAd inside native_banner_ad_container.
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
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ActivityStorage extends AppCompatActivity {


    public LinearLayout adView;
    public NativeBannerAd nativeBannerAd;
    int position;
    EditText firstInput, secondInput;
    Button circularButton, rectButton;
    TextView perimeterResult, secondaryResult;
    Context context;
    private NativeAdLayout adContainer;

    /**
     * Unregisters the ad from any previous views, then inflates native_banner_ad_unit unattached
     * and appends it to the container explicitly, after any rows it already holds.
     */
    void populateAdView(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);

        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adContainer);
        // Cleared first so the options view added at index 0 is the only child of the choices
        // container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);

        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad lacks a call to action, so the row does
        // not reflow.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Only the title and the button are registered as clickable; the icon view is passed in
        // its own argument.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }

    private void initViews() {
        // Defaults to 0 without a "pos" extra; an index outside calculatorTitles throws
        // ArrayIndexOutOfBoundsException on the title line.
        position = getIntent().getIntExtra("pos", 0);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        perimeterResult = findViewById(R.id.txt_perimeter_ans);
        secondaryResult = findViewById(R.id.txt_perimeter_ans1);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        context = this;
        Toolbar stressToolbar = findViewById(R.id.toolbar);
        stressToolbar.setTitle(CalculatorUtils.calculatorTitles[position]);

        setSupportActionBar(stressToolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        stressToolbar.setNavigationOnClickListener(new StorageBackClickListener(this));


    }

    private void loadAd() {
        // Ad loading is asynchronous; the listener is set before loadAd so it is in place for this
        // request's callbacks.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        NativeAdListener nativeAdListener = new StorageAdListener(this);

        nativeBannerAd.setAdListener(nativeAdListener);
        nativeBannerAd.loadAd();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede initViews, whose lookups all search this layout.
        setContentView(R.layout.activity_storage);



        initViews();
        loadAd();
        // Both listeners are handed this activity and can reach its package-private inputs and
        // both result views.
        circularButton.setOnClickListener(new StorageCalcClickListener(this));
        rectButton.setOnClickListener(new StorageClearListener(this));
    }
}
