/*
 * Shows a four-input, five-result calculator screen titled by the "pos" extra, with a native
 * banner ad. onCreate sets the activity_speed_hyndrulic layout, binds the inputs, results, buttons
 * and toolbar in initViews, and requests the ad in loadAd. The calculate and clear buttons then
 * get listener objects built with this activity. populateAdView turns a loaded NativeBannerAd into
 * views, and its output, along with the ad itself, sits in public fields shared through the
 * activity.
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

public class ActivitySpeedHyndrulic extends AppCompatActivity {

    /**
     * Read from the intent's "pos" extra with 0 as the default, and used only to pick the toolbar
     * title.
     */
    int position;
    Button circularButton, rectButton;
    EditText input1, input2, input3, input4;
    TextView result1, result2, result3, result4, result5;
    Context context;
    /**
     * Assigned in loadAd before the request starts.
     */
    public NativeBannerAd bannerAd;
    private NativeAdLayout bannerContainer;
    /**
     * Set on each populateAdView call to the newly inflated ad unit, and null before the first
     * one.
     */
    public LinearLayout adContainer;

    void populateAdView(NativeBannerAd bannerAd) {
        // Releases earlier view bindings so the ad is registered only against the layout built
        // below.
        bannerAd.unregisterView();
        bannerContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this.getApplicationContext());
        // Inflated without attaching, so parent LayoutParams apply while the addView that follows
        // controls the attachment.
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, bannerContainer, false);
        bannerContainer.addView(adContainer);


        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(this.getApplicationContext()), bannerAd, bannerContainer);
        // Clearing first keeps the AdChoices holder to a single AdOptionsView at position 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsouredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdCallToAction.setText(bannerAd.getAdCallToAction());
        // The button stays in the layout as INVISIBLE when there is no call to action, so the row
        // keeps its spacing.
        nativeAdCallToAction.setVisibility(bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(bannerAd.getAdSocialContext());
        sponsouredLabel.setText(bannerAd.getSponsoredTranslation());

        // add all the clickable views
        List<View> clickableViews = new ArrayList<>();
        // The title and call-to-action button are the tap targets; the icon is registered through
        // its own parameter.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the ad container, the icon view and the clickable views for interaction.
        bannerAd.registerViewForInteraction(adContainer, nativeAdIconView, clickableViews);

    }

    private void initViews() {
        position = getIntent().getIntExtra("pos", 0);
        input1 = findViewById(R.id.edit_calculate);
        input2 = findViewById(R.id.edit_calculate1);
        input3 = findViewById(R.id.edit_calculate2);
        input4 = findViewById(R.id.edit_calculate3);
        result1 = findViewById(R.id.text1);
        result2 = findViewById(R.id.text2);
        result3 = findViewById(R.id.text3);
        result4 = findViewById(R.id.text4);
        result5 = findViewById(R.id.text5);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        context = this;


        Toolbar toolbar = findViewById(R.id.toolbar);
        // An out-of-range "pos" throws ArrayIndexOutOfBoundsException when indexing
        // calculatorTitles.
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Attached after the action bar is installed and the up arrow is shown.
        toolbar.setNavigationOnClickListener(new SpeedHydraulicBackClickListener(this));

    }

    private void loadAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        // The listener must be in place before loadAd starts the request.
        bannerAd.setAdListener(new SpeedHydraulicAdListener(this));
        bannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews, whose findViewById calls search this layout.
        setContentView(R.layout.activity_speed_hyndrulic);
        initViews();
        loadAd();
        // Listeners go on last because circularButton and rectButton are assigned in initViews.
        circularButton.setOnClickListener(new SpeedHydraulicCalculateClickListener(this));
        rectButton.setOnClickListener(new SpeedHydraulicClearListener(this));
    }
}
