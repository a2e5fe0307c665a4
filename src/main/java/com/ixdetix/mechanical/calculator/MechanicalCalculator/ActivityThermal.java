/*
 * Sets up an activity_thermal screen with a toolbar, input fields, result text views and a native
 * banner ad. onCreate inflates the layout and binds the views, titling the toolbar from the "pos"
 * intent extra. It then starts the ad load and attaches the button listeners. The view fields are
 * package-private, so listener classes in this package can read the inputs and write the results
 * through the activity they hold. bindAdView fills an inflated ad unit with a loaded ad's text and
 * registers its title and button for clicks.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.content.Context;
import android.content.Intent;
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

/**
 * Screen with three inputs and two buttons. The computation and clearing are done by
 * NoiseClickListener and ThermalClearListener, which receive this activity.
 */
public class ActivityThermal extends AppCompatActivity {

    Button circularButton,rectButton;
    /**
     * Bound to txt_perimeter_ans, txt_area_ans and txt_result respectively.
     */
    TextView perimeterText,areaText,resultText;
    EditText firstInput,secondInput,thirdInput;
    /**
     * Index into CalculatorUtils.calculatorTitles; it is 0 when the "pos" extra is absent.
     */
    int position;

    /**
     * Depends on setContentView having run, since every lookup searches the inflated
     * activity_thermal layout.
     */
    private void initViews() {
        Intent intent = getIntent();
        position = intent.getIntExtra("pos", 0);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        thirdInput = findViewById(R.id.edit_calculate2);
        perimeterText = findViewById(R.id.txt_perimeter_ans);
        areaText = findViewById(R.id.txt_area_ans);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        resultText = findViewById(R.id.txt_result);
        context = this;

        Toolbar toolbar;
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);

        // Only valid after setSupportActionBar, which is what makes getSupportActionBar() return
        // this toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new ThermalBackListener(this));
    }

    /**
     * The placement id comes from a string resource. ThermalAdListener holds this activity and is
     * attached before loadAd starts.
     */
    private void loadBannerAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new ThermalAdListener(this));
        bannerAd.loadAd();
    }

    public NativeBannerAd bannerAd;
    public LinearLayout adUnitView;
    Context context;

    /**
     * Unregisters the ad from earlier views, inflates the ad unit without attaching it, then adds
     * it to the container. The title and call-to-action button are the only clickable views
     * registered.
     */
    void bindAdView(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        adUnitView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit,
                adContainer, false);
        adContainer.addView(adUnitView);
        RelativeLayout adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adContainer);
        // The AdOptionsView becomes the sole child of the cleared choices container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adUnitView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adUnitView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's layout space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                adUnitView, nativeAdIconView, clickableViews);
    }

    private NativeAdLayout adContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflating activity_thermal must come before initViews, whose findViewById calls need
        // that layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thermal);
        initViews();
        loadBannerAd();

        circularButton.setOnClickListener(new NoiseClickListener(this));

        rectButton.setOnClickListener(new ThermalClearListener(this));

    }
}
