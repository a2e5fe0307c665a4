/*
 * Sets up a three-input calculator screen and its native banner ad. onCreate sets the layout and
 * binds the three inputs, the result view, the label and two buttons. It then starts the ad load
 * and gives this activity to a calculate listener and a clear listener on the buttons. No
 * arithmetic happens in this class. The views are package-private fields, so the listener objects
 * in this package can reach them through the activity they hold.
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

public class ActivityVaries extends AppCompatActivity {

    /**
     * Assigned in initViews from the layout and left for the button listeners, which receive this
     * activity, to read and write.
     */
    EditText firstInput, secondInput, thirdInput;
    TextView resultView, labelView;
    Button circularButton, rectButton;
    /**
     * Read from the pos intent extra, 0 when absent, and used as an index into
     * CalculatorUtils.calculatorTitles, so it must be a valid index there.
     */
    int position;
    Context activityContext;
    private NativeAdLayout adLayout;
    public LinearLayout adUnitView;
    public NativeBannerAd bannerAd;

    /**
     * Unregisters the ad, inflates a new banner unit into the ad container without clearing it and
     * places the AdChoices view first in its slot. It fills the text views from the ad and
     * registers only the title and call-to-action button for clicks.
     */
    void bindAdView(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        adLayout = findViewById(R.id.native_banner_ad_container);
        adUnitView = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.native_banner_ad_unit, adLayout, false);
        adLayout.addView(adUnitView);
        RelativeLayout adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adUnitView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adUnitView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? Button.VISIBLE : Button.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                adUnitView, nativeAdIconView, clickableViews);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before initViews, because every lookup there searches it.
        setContentView(R.layout.activity_varies);
        // initViews runs before the wiring below, since the button fields it assigns are used
        // right after.
        initViews();
        loadAd();
        circularButton.setOnClickListener(new VariesCalculateListener(this));
        rectButton.setOnClickListener(new VariesClearClickListener(this));

    }


    private void initViews() {
        // Depends on onCreate having called setContentView first; a lookup before that finds no
        // views.
        position = getIntent().getIntExtra("pos", 0);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        thirdInput = findViewById(R.id.edit_calculate2);
        resultView = findViewById(R.id.txt_perimeter_ans);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        labelView = findViewById(R.id.text);
        activityContext = ActivityVaries.this;
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar set on the line before, and the up arrow's
        // clicks go to VariesBackClickListener.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new VariesBackClickListener(this));

    }

    /**
     * Builds the ad from the placement id resource with a listener holding this activity and
     * starts the load, whose result goes to that listener.
     */
    private void loadAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new VariesAdListener(this));
        // Load the ad
        bannerAd.loadAd();
    }



}
