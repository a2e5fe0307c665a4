/*
 * Runs a flywheel calculator screen with three inputs, seven result views, a two-option radio
 * group and a native banner ad. onCreate sets the layout, then initViews binds every view and
 * titles the toolbar from the "pos" extra. After that, loadBannerAd requests an ad, and the radio
 * group and both buttons get listeners, each built around this activity. formatValue rounds a
 * double to at most seven decimals, and bindAdView fills the ad unit from the ad it is given.
 * These members are package-private for the listener classes in the same package.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdetix.mechanical.calculator.R;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ActivityFlywheel extends AppCompatActivity {
    /**
     * Three inputs read by the calculate listener's class; seven TextViews receive the results.
     */
    EditText inputOne, inputTwo, inputThree;
    TextView resultOne, resultTwo, resultThree, resultFour, resultFive, resultSix, resultSeven;
    Context context;
    Button circularButton, rectButton;
    /**
     * Along with the radio group, this is a package-visible field shared with the listeners in
     * this package.
     */
    int mode;
    int position;
    RadioGroup radioGroup;
    RadioButton radioOne, radioTwo;
    //variables for ads
    public NativeBannerAd bannerAd;
    public LinearLayout adContainer;
    private NativeAdLayout adLayout;

    private void loadBannerAd() {
        // The placement ID is read from the facebook_native_banner string resource, and the
        // asynchronous load reports back through FlywheelAdListener.
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new FlywheelAdListener(this));
        bannerAd.loadAd();
    }

    void bindAdView(NativeBannerAd ad) {
        // Clears any earlier registration of this ad before the views are registered again below.
        ad.unregisterView();

        adLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // attachToRoot is false so the unit gets adLayout's params without being attached; the
        // next line attaches it alongside anything already in adLayout.
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adLayout, false);
        adLayout.addView(adContainer);

        // Adding the AdView
        RelativeLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), ad, adLayout);
        // Emptying the container first keeps at most one AdOptionsView in it.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE reserves the button's space, so the layout stays the same with or without a
        // call to action.
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Only the title and call-to-action are clickable; the icon view is its own argument.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registering the ad for interaction
        ad.registerViewForInteraction(adContainer, nativeAdIconView, clickableViews);
    }

    private void initViews() {
        Intent intent = getIntent();
        // "pos" defaults to 0 and must be a valid index into CalculatorUtils.calculatorTitles.
        position = intent.getIntExtra("pos", 0);
        inputOne = findViewById(R.id.edit_calculate);
        inputTwo = findViewById(R.id.edit_calculate1);
        inputThree = findViewById(R.id.edit_calculate2);
        resultOne = findViewById(R.id.txt_perimeter_ans);
        resultTwo = findViewById(R.id.txt_perimeter_ans1);
        resultThree = findViewById(R.id.txt_perimeter_ans2);
        resultFour = findViewById(R.id.txt_perimeter_ans3);
        resultFive = findViewById(R.id.txt_perimeter_ans4);
        resultSix = findViewById(R.id.txt_perimeter_ans5);
        resultSeven = findViewById(R.id.txt_perimeter_ans6);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        radioOne = findViewById(R.id.r1);
        radioTwo = findViewById(R.id.r2);
        // The radio group is found here, and its change listener is set in onCreate.
        radioGroup = findViewById(R.id.radio_group);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // Non-null only because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new FlywheelBackListener(this));
    }
    /**
     * Rounds half-even to seven fraction digits and parses the text back. Locale.US fixes '.' as
     * the separator that Double.valueOf accepts, and the pattern has no grouping. For example,
     * 9.87654321 becomes "9.8765432", and 0.5 becomes ".5", which parses back to 0.5.
     */
    double formatValue(double a){
        DecimalFormat f = new DecimalFormat(".#######", DecimalFormatSymbols.getInstance(Locale.US));
        String values = f.format(a);
        return Double.valueOf(values);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews so that findViewById finds the views.
        setContentView(R.layout.activity_flywheel);
        initViews();
        loadBannerAd();
        // All three listeners are attached after initViews, because the views are null until then.
        radioGroup.setOnCheckedChangeListener(new FlywheelRadioListener(this));
        circularButton.setOnClickListener(new FlywheelCalcListener(this));
        rectButton.setOnClickListener(new FlywheelClearListener(this));


    }
}
