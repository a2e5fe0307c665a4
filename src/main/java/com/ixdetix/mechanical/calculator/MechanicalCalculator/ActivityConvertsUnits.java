/*
 * Builds a single-input conversion screen: the user picks a conversion type and enters a value,
 * and displayResult writes the value times a factor, rounded to at most seven decimals and
 * followed by unitLabel. A native banner ad loads alongside. onCreate sets the layout, binds
 * views, starts the ad load and fills the type spinner from an array resource, then passes
 * selection and button clicks to listener objects holding this activity. The multipliers,
 * selectedIndex, cachedResult and unitLabel are package-visible, so those listeners can read and
 * set them.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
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

import fr.ganfra.materialspinner.MaterialSpinner;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ActivityConvertsUnits extends AppCompatActivity {

    EditText inputValue;
    TextView resultView;
    Button copyButton;
    Button rectButton;
    MaterialSpinner typeSpinner;
    int position;
    Context context;
    public NativeBannerAd bannerAd;
    private NativeAdLayout adLayout;
    public LinearLayout adContainer;
    int selectedIndex;
    /**
     * Boxed Double, so it is null until assigned.
     */
    Double cachedResult;
    String unitLabel;
    /**
     * Fixed multipliers; whichever one is passed to displayResult gives input × factor, for
     * example 2 × 0.9144 = 1.8288 before rounding.
     */
    double cmToFt = 0.0328;
    double ftToCm = 30.48;
    double inToCm = 2.54;
    double cmToIn = 0.3937;
    double mmToIn = 0.03937;
    double inToMm = 25.4;
    double sqInToSqM = 0.01094;
    double ydToCm = 91.44;
    double ftToM = 3.281;
    double ftToM2 = 0.3048;
    double ydToM = 1.094;
    double ydToM2 = 0.9144;
    double sqFtToSqM = 0.001076;
    double sqInToSqMm = 929.03;
    double lbToKg = 2.205;
    double kgToLb = 0.4536;
    double sqInToSqCm = 6.452;
    double sqFtToSqDm = 0.155;

    /**
     * Detaches the ad from earlier views, inflates a new ad unit into the container and fills its
     * labels. Only the title and call-to-action are made clickable.
     */
    void inflateNativeAd(NativeBannerAd ad) {
        ad.unregisterView();
        adLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adLayout, false);
        adLayout.addView(adContainer);
        RelativeLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), ad, adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView adTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView adSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView adSponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView adIconView = adContainer.findViewById(R.id.native_icon_view);
        Button adCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);
        adCallToAction.setText(ad.getAdCallToAction());
        adCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adTitle.setText(ad.getAdvertiserName());
        adSocialContext.setText(ad.getAdSocialContext());
        adSponsoredLabel.setText(ad.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adTitle);
        clickableViews.add(adCallToAction);
        ad.registerViewForInteraction(adContainer, adIconView, clickableViews);
    }

    /**
     * The toolbar is installed as the support action bar before setTitle runs. "pos" defaults to 0
     * and must be a valid calculatorTitles index.
     */
    private void bindViews(){
        position = getIntent().getIntExtra("pos", 0);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(CalculatorUtils.calculatorTitles[position]);
        toolbar.setNavigationOnClickListener(new ConvertUnitsBackListener(this));
        typeSpinner = findViewById(R.id.spinner);
        inputValue = findViewById(R.id.edit_calculate);
        resultView = findViewById(R.id.txt_perimeter_ans);
        copyButton = findViewById(R.id.btn_calcutale);
        rectButton = findViewById(R.id.btn_rect);
        context = this;
    }

    /**
     * The listener is attached before loadAd so that callbacks reach it.
     */
    private void loadBannerAd(){
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new ConvertsUnitsAdListener(this));
        bannerAd.loadAd();
    }

    /**
     * Keeps at most seven fraction digits with half-even rounding, and US symbols keep '.' as the
     * separator so Double.valueOf parses the text on any device locale. For example, 1.23456789
     * becomes "1.2345679" and then 1.2345679.
     */
    double roundValue(double number){
        DecimalFormat df = new DecimalFormat(".#######", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(df.format(number));
    }

    /**
     * The product is rounded before display, so 10 × 0.0328 shows 0.328 and 3 × 0.3937 shows
     * 1.1811. unitLabel is appended as is.
     */
    public void displayResult(double input, double factor) {
        resultView.setText(Html.fromHtml("<font color='#000000'>" + roundValue(input * factor)
                + "</font> " + unitLabel));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews finds its views.
        setContentView(R.layout.activity_converts_units);

        bindViews();
        loadBannerAd();

        ArrayAdapter<CharSequence> typeAdapter = ArrayAdapter.createFromResource(this, R.array.convertValue, R.layout.spinner_layout);
        typeAdapter.setDropDownViewResource(R.layout.spinner_layout);
        typeSpinner.setAdapter(typeAdapter);
        // The selection listener is attached only after the adapter is set.
        typeSpinner.setOnItemSelectedListener(new ConvertsUnitsSpinnerListener(this));
        copyButton.setOnClickListener(new ConvertUnitsCalculateListener(this));
        rectButton.setOnClickListener(new ConvertUnitsClearListener(this));
    }
}
