/*
 * Shows a three-input spring calculator screen titled by the "pos" extra, alongside a native
 * banner ad. onCreate sets the spring_calculator layout, binds three inputs, three result views,
 * two buttons and the toolbar in initViews, then starts the ad in loadAd. The buttons then get
 * calculate and clear listener objects built with this activity. populateAdView renders a loaded
 * NativeBannerAd, and the ad and its view root are kept in public fields reachable through the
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

public class ActivitySpringCalculator extends AppCompatActivity {


    /**
     * Value of the "pos" extra (0 if absent), used to index calculatorTitles for the toolbar
     * title.
     */
    int position;
    Button circularButton, rectButton;
    EditText input1, input2, input3;
    TextView result1, result2, result3;
    Context context;
    /**
     * Built in loadAd, so it is null until onCreate reaches that call.
     */
    public NativeBannerAd bannerAd;
    private NativeAdLayout bannerContainer;
    /**
     * Root view of the most recently inflated ad unit, set in populateAdView.
     */
    public LinearLayout adContainer;

    void populateAdView(NativeBannerAd bannerAd) {
        // Unregisters old views first so the registration at the end ties the ad only to this new
        // unit.
        bannerAd.unregisterView();
        bannerContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this.getApplicationContext());
        // Not attached during inflation; addView on the next line attaches it, while
        // bannerContainer still supplies LayoutParams.
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, bannerContainer, false);
        bannerContainer.addView(adContainer);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(this.getApplicationContext()), bannerAd, bannerContainer);
        // The holder is emptied so that exactly one AdOptionsView sits in it, at index 0.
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
        // INVISIBLE keeps the button's space reserved when hasCallToAction is false.
        nativeAdCallToAction.setVisibility(bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(bannerAd.getAdSocialContext());
        sponsouredLabel.setText(bannerAd.getSponsoredTranslation());

        // add all the clickable views
        List<View> clickableViews = new ArrayList<>();
        // Taps are handled on the title and call-to-action button; the icon is passed to
        // registration on its own.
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
        result1 = findViewById(R.id.txt_perimeter_ans);
        result2 = findViewById(R.id.txt_area_ans);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        // result3 is bound to R.id.text while result1 and result2 use the answer ids above.
        result3 = findViewById(R.id.text);
        context = this;


        Toolbar toolbar = findViewById(R.id.toolbar);
        // Throws ArrayIndexOutOfBoundsException when "pos" falls outside calculatorTitles.
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Set after setSupportActionBar, so the up arrow shown above responds to clicks.
        toolbar.setNavigationOnClickListener(new SpringBackClickListener(this));

    }

    private void loadAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        // The listener is set before loadAd so the load callbacks reach it.
        bannerAd.setAdListener(new SpringCalculatorAdListener(this));
        bannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede initViews, since its lookups search this layout.
        setContentView(R.layout.spring_calculator);
        initViews();
        loadAd();
        // The buttons exist only after initViews, so their listeners are attached here, at the
        // end.
        circularButton.setOnClickListener(new SpringCalculateClickListener(this));
        rectButton.setOnClickListener(new SpringClearClickListener(this));
    }
}
