/*
 * Hosts a three-input calculator screen with a toolbar and a native banner ad. onCreate sets the
 * layout, looks up the views in initViews, starts the ad load and gives the two buttons listener
 * objects that receive this activity. The fields here hold no computation of their own.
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

public class ActivityBelt extends AppCompatActivity {
    public NativeBannerAd nativeBannerAd;
    public LinearLayout adView;
    Context context;
    int selectedPosition;
    /**
     * Package-private so that the listener classes in this package can read the inputs and write
     * resultText.
     */
    EditText firstInput, secondInput, thirdInput;
    TextView resultText, labelText;
    Button circularButton, rectButton;
    private NativeAdLayout adContainer;

    /**
     * Builds the ad row in the same order as the other screens: unregister, inflate, add, fill the
     * text views from the ad metadata, then register the clickable views.
     */
    void inflateAdView(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        adContainer = findViewById(R.id.native_banner_ad_container);

        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);

        adContainer.addView(adView);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adContainer);
        // Clearing first keeps a single options view at position 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's layout space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are registered as clickable.
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }

    private void initViews() {
        // A missing "pos" extra defaults to 0, which selects the first title in
        // CalculatorUtils.calculatorTitles.
        selectedPosition = getIntent().getIntExtra("pos", 0);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        thirdInput = findViewById(R.id.edit_calculate2);
        resultText = findViewById(R.id.txt_perimeter_ans);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        labelText = findViewById(R.id.text);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[selectedPosition]);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation icon is handled by a separate listener that holds this activity.
        toolbar.setNavigationOnClickListener(new BeltBackClickListener(this));
    }

    private void loadNativeAd() {
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        BeltAdListener adListener = new BeltAdListener(this);
        nativeBannerAd.setAdListener(adListener);
        nativeBannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before initViews, since that method looks up views in
        // this layout.
        setContentView(R.layout.activity_belt);
        initViews();
        loadNativeAd();

        // The two buttons get separate listeners, each constructed with this activity so that it
        // can reach the input and result views.
        circularButton.setOnClickListener(new BeltCalcClickListener(this));
        rectButton.setOnClickListener(new BeltClearClickListener(this));
    }


}
