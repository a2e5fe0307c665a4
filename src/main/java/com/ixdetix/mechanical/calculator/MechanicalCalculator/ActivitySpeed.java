/*
 * Shows a two-input calculator screen, titled from the "pos" intent extra, with a native banner ad
 * below it. onCreate inflates the layout, binds the views and toolbar in initViews, and starts the
 * ad request in loadAd. It then gives the two buttons listener objects that receive this activity.
 * populateAdView builds the ad views from a loaded NativeBannerAd, and the public bannerAd and
 * adContainer fields carry the ad state that other objects can reach through the activity.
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

public class ActivitySpeed extends AppCompatActivity {

    int position;
    TextView titleText;
    Button circularButton, rectButton;
    EditText firstInput;
    EditText secondInput;
    TextView perimeterResult;
    TextView areaResult;
    Context context;
    /**
     * Created in loadAd, so it is null until onCreate has run.
     */
    public NativeBannerAd bannerAd;
    private NativeAdLayout bannerContainer;
    /**
     * Root of the inflated ad unit; it stays null until populateAdView runs and is replaced by a
     * new inflation on each call.
     */
    public LinearLayout adContainer;

    void populateAdView(NativeBannerAd bannerAd) {
        // Detaches the ad from any views registered earlier, so the registerViewForInteraction
        // call at the end binds it only to this new layout.
        bannerAd.unregisterView();
        bannerContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this.getApplicationContext());
        // attachToRoot is false, so LayoutParams still come from bannerContainer while the
        // explicit addView on the next line attaches the unit.
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, bannerContainer, false);
        bannerContainer.addView(adContainer);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(this.getApplicationContext()), bannerAd, bannerContainer);
        // Emptying the holder first leaves exactly one AdOptionsView in it, at index 0.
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
        // INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(bannerAd.getAdSocialContext());
        sponsouredLabel.setText(bannerAd.getSponsoredTranslation());

        // add all the clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button react to taps; the icon view goes to registration as its
        // own argument.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the ad container, the icon view and the clickable views for interaction.
        bannerAd.registerViewForInteraction(adContainer, nativeAdIconView, clickableViews);

    }

    private void initViews() {
        position = getIntent().getIntExtra("pos", 0);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        perimeterResult = findViewById(R.id.txt_perimeter_ans);
        areaResult = findViewById(R.id.txt_area_ans);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        titleText = findViewById(R.id.text);
        context = this;


        Toolbar toolbar = findViewById(R.id.toolbar);
        // position indexes calculatorTitles directly, so a "pos" outside the array throws
        // ArrayIndexOutOfBoundsException here.
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Set after setSupportActionBar so the up arrow enabled above has a click handler.
        toolbar.setNavigationOnClickListener(new SpeedBackListener(this));

    }

    private void loadAd() {
        // The listener is attached before loadAd so no load callback can arrive without it.
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new SpeedAdListener(this));
        bannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because every findViewById there searches this
        // content view.
        setContentView(R.layout.activity_speed);
        initViews();
        loadAd();
        // The buttons are only bound inside initViews, so their listeners can be attached only
        // after it.
        circularButton.setOnClickListener(new SpeedCalculateListener(this));
        rectButton.setOnClickListener(new SpeedClearListener(this));
    }
}
