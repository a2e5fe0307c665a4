/*
 * Shows one entered value on five result rows at three rounding precisions, each followed by
 * unitSuffix, on a screen that also loads a native banner ad. onCreate sets the layout, binds
 * views, starts the ad load and fills the type spinner from an array resource. It passes spinner
 * selection and button clicks to listener objects that hold this activity. displayResults does the
 * rounding and writing, and it takes its factor as an argument while unitSuffix and the multiplier
 * fields stay package-visible.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ActivityConductivity extends AppCompatActivity {

    EditText inputValue;
    TextView resultView1;
    TextView resultView2;
    TextView resultView3;
    TextView resultView4;
    TextView resultView5;
    Button calculateButton;
    Button rectButton;
    MaterialSpinner typeSpinner;
    int position;
    Context context;
    String unitSuffix;
    public NativeBannerAd bannerAd;
    private NativeAdLayout adLayout;
    public LinearLayout adContainer;
    /**
     * Package-visible multipliers; displayResults receives its factor as a parameter rather than
     * reading these fields.
     */
    double unitRatio = 1.0;
    double btuFactor = 1.730735;
    double wattFactor = 0.1442279;
    double calorieFactorA = 418.4;
    double calorieFactorB = 4.184;
    int selectedIndex;
    /**
     * Boxed, so it starts as null rather than 0.0.
     */
    Double cachedValue;

    /**
     * unregisterView detaches the ad from any views it was bound to before a fresh unit is
     * inflated and appended to the container. The labels are filled from the ad, and only the
     * title and call-to-action are registered as clickable.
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
     * Here the toolbar becomes the support action bar before its title is set, so the title goes
     * through getSupportActionBar. A "pos" value outside calculatorTitles throws
     * ArrayIndexOutOfBoundsException.
     */
    private void bindViews() {
        position = getIntent().getIntExtra("pos", 0);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(CalculatorUtils.calculatorTitles[position]);
        toolbar.setNavigationOnClickListener(new ConductivityBackClickListener(this));
        typeSpinner  = findViewById(R.id.spinner);
        inputValue = findViewById(R.id.edit_calculate);
        resultView1  = findViewById(R.id.txt_perimeter_ans);
        resultView2  = findViewById(R.id.txt_perimeter_ans1);
        resultView3  = findViewById(R.id.txt_perimeter_ans2);
        resultView4  = findViewById(R.id.txt_perimeter_ans3);
        resultView5  = findViewById(R.id.txt_perimeter_ans4);
        calculateButton = findViewById(R.id.btn_calcutale);
        rectButton = findViewById(R.id.btn_rect);
        context = this;
    }

    /**
     * The listener is attached before loadAd so that callbacks are not missed.
     */
    private void loadBannerAd(){
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new ConductivityAdListener(this));
        bannerAd.loadAd();
    }

    /**
     * Multiplying and then dividing by unitFactor returns input up to floating-point rounding. A
     * zero factor yields NaN (0 ÷ 0), which Math.round turns into 0.
     */
    public void displayResults(double input, double unitFactor) {
        double value = input * unitFactor / unitFactor;
        // Math.round returns a long that is cast to double before dividing, so the division is
        // floating point. For example, 1.23456789 gives 1.235 here, 1.23457 for five decimals and
        // 1.2346 for four. Above about 9.2e13, the five-decimal step saturates at Long.MAX_VALUE.
        double threeDecimal = (double) Math.round(value * 1000.0) / 1000L;
        double fiveDecimals = (double) Math.round(value * 100000.0) / 100000L;
        double fourDecimals = (double) Math.round(value * 10000.0) / 10000L;
        // Row 1 shows three decimals, rows 2 to 4 show the same five-decimal value, and row 5
        // shows four decimals. unitSuffix is appended as is, so a null suffix appears as the text
        // "null".
        resultView1.setText(Html.fromHtml("<font color='#000000'>" + threeDecimal + "</font> " + unitSuffix));
        resultView2.setText(Html.fromHtml("<font color='#000000'>" + fiveDecimals + "</font> " + unitSuffix));
        resultView4.setText(Html.fromHtml("<font color='#000000'>" + fiveDecimals + "</font> " + unitSuffix));
        resultView3.setText(Html.fromHtml("<font color='#000000'>" + fiveDecimals + "</font> " + unitSuffix));
        resultView5.setText(Html.fromHtml("<font color='#000000'>" + fourDecimals + "</font> " + unitSuffix));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews looks up views.
        setContentView(R.layout.activity_conductivity);

        bindViews();
        loadBannerAd();

        ArrayAdapter<CharSequence> typeAdapter = ArrayAdapter.createFromResource(this, R.array.conductivity, R.layout.spinner_layout);
        typeAdapter.setDropDownViewResource(R.layout.spinner_layout);
        typeSpinner.setAdapter(typeAdapter);
        // The listener is attached only after the adapter is in place.
        typeSpinner.setOnItemSelectedListener(new ConductivitySpinnerListener(this));
        calculateButton.setOnClickListener(new ConductivityCalcClickListener(this));
        rectButton.setOnClickListener(new ConductivityClearClickListener(this));
    }
}
