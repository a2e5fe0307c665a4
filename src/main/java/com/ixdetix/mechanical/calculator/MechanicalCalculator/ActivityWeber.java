/*
 * Evaluates one of five formulas over four numeric inputs, and a type spinner picks which one.
 * Each input has a unit spinner whose index selects a scale factor from one of four arrays. Which
 * array applies to which index changes with the formula. onCreate sets the layout, binds views,
 * starts loading a native banner ad, fills the spinners from resource arrays and attaches listener
 * objects given this activity. calculate writes the scaled result, rounded by formatValue and
 * followed by resultSuffix, into resultText.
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
import android.widget.Spinner;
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

public class ActivityWeber extends AppCompatActivity {

    int position;
    EditText valueInput1;
    EditText valueInput2;
    EditText valueInput3;
    EditText valueInput4;

    TextView resultText;
    TextView label1;
    TextView label2;
    TextView label3;
    TextView label4;
    int unitIndex1;
    int unitIndex2;
    int unitIndex3;
    Button circularButton;
    Button rectButton;
    int unitIndex4;
    Spinner firstSpinner;
    Spinner secondSpinner;
    Spinner thirdSpinner;
    Spinner fourthSpinner;
    /**
     * Its selection drives calculationType. Values 0 to 3 pick their own formula, and any other
     * value uses the last branch.
     */
    MaterialSpinner typeSpinner;
    int calculationType;
    /**
     * Array lengths are 3 for fluxFactors, 5 for densityFactors, 14 for lengthFactors and 19 for
     * unitFactors. Any unitIndex used with an array must stay below that array's length.
     */
    double[] fluxFactors;
    double[] densityFactors;
    double[] lengthFactors;
    String resultSuffix;
    double[] unitFactors;
    {
        //conversion defination storage
        fluxFactors = new double[]{1.0d, 14.5939029372d, 175.126835246d};
        // The instance initializer runs during construction, before onCreate, so the arrays exist
        // before any listener can call calculate.
        densityFactors = new double[]{1.0d, 1000.0d, 16.018463374d, 0.001d, 0.001d};
        lengthFactors = new double[]{1.0d, 0.3048d, 2.7777777777E-6d, 0.01d, 3.52777777778E-6d, 7.05555555556E-6d, 0.0254d, 1000.0d, 0.514444444d, 1.15740740741E-5d, 0.44704d, 1609.344d, 0.001d, 0.9144d};
        unitFactors = new double[]{1.0d, 0.01d, 1.0E-18d, 10.0d, 0.1d, 1.0E18d, 1.0E-15d, 0.3048d, 100.0d, 0.0254d, 1000.0d, 1000000.0d, 1.0E-6d, 1609.344d, 0.001d, 1.0E-9d, 1.0E15d, 1.0E-12d, 0.9144d};
    }

    private NativeAdLayout adContainer;
    public LinearLayout adView;
    public NativeBannerAd bannerAd;
    Context context;

    void populateAdView(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflate the Ad view.
        adView = (LinearLayout) inflater
                .inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);

        // Create native UI using the ad metadata.
        RelativeLayout choicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adContainer);
        choicesContainer.removeAllViews();
        choicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    /**
     * Each field must hold parseable text, or Double.parseDouble throws NumberFormatException.
     * unitIndex2 indexes lengthFactors for types 0 and 1 but fluxFactors for the others.
     * unitIndex3 indexes unitFactors, lengthFactors or densityFactors depending on the type. A
     * value that fits one array, such as 13, is out of range for the shorter ones.
     */
    final void calculate() {
        double value1=Double.parseDouble(valueInput1.getText().toString());
        double value2=Double.parseDouble(valueInput2.getText().toString());
        double value3=Double.parseDouble(valueInput3.getText().toString());
        double value4=Double.parseDouble(valueInput4.getText().toString());

        // each input is scaled by the factor of its selected unit before the selected formula is
        // applied
        if (calculationType == 0) {
            // (L·v2)²·(v1·D)·(v3·U) / (v4·F). The length factor appears twice because v2 is
            // squared. With every factor at 1, inputs 2, 3, 4, 6 give 9·2·4/6 = 12.
            // The suffix is appended after the closing font tag and is also parsed as HTML.
            resultText.setText(Html.fromHtml("<font color='#000000'>" + formatValue(((((lengthFactors[unitIndex2] * value2) * value2) * lengthFactors[unitIndex2]) * (value1 * densityFactors[unitIndex1]) * (value3 * unitFactors[unitIndex3])) / (value4 * fluxFactors[unitIndex4])) + "</font>" + resultSuffix));
        } else if (calculationType == 1) {
            // Same as type 0, except value4 is a plain divisor with no factor. With unit factors
            // 1, inputs 2, 3, 4, 6 still give 12 whatever unitIndex4 is.
            resultText.setText(Html.fromHtml("<font color='#000000'>" + formatValue(((((lengthFactors[unitIndex2] * value2) * value2) * lengthFactors[unitIndex2]) * (value1 * densityFactors[unitIndex1]) * (value3 * unitFactors[unitIndex3])) / value4) + "</font>" + resultSuffix));
        } else if (calculationType == 2) {
            double lengthFactor = lengthFactors[unitIndex3];
            // Input 1 is unscaled, and the length factor appears twice because value3 is squared.
            // With factors 1, inputs 8, 3, 2, 4 give 24 / (4 × 4) = 1.5.
            resultText.setText(Html.fromHtml("<font color='#000000'>" + formatValue((((value1) * (value2 * fluxFactors[unitIndex2])) / (lengthFactor * value3 * value3 * lengthFactor * (value4 * unitFactors[unitIndex4])))) + "</font>" + resultSuffix));
        } else if (calculationType == 3) {
            // The square root of the quotient is taken. With factors 1, inputs 8, 4, 2, 1 give
            // √(32 / 2) = 4. A negative quotient gives NaN, which formatValue passes through
            // unchanged.
            resultText.setText(Html.fromHtml("<font color='#000000'>" + formatValue(Math.sqrt(((value1) * (value2 * fluxFactors[unitIndex2])) / (value3 * densityFactors[unitIndex3] * (value4 * unitFactors[unitIndex4])))) + "</font>" + resultSuffix));
        } else {
            // value4 is squared along with its length factor. With factors 1, inputs 6, 2, 3, 2
            // give 12 / (3 × 4) = 1.
            resultText.setText(Html.fromHtml("<font color='#000000'>" + formatValue(((value1) * (value2 * fluxFactors[unitIndex2])) / ((value3 * densityFactors[unitIndex3]) * (lengthFactors[unitIndex4] * value4 * value4 * lengthFactors[unitIndex4]))) + "</font>" + resultSuffix));
        }
    }

    private void bindViews() {
        // Defaults to 0 and indexes CalculatorUtils.calculatorTitles.
        position = getIntent().getIntExtra("pos", 0);
        valueInput1 = findViewById(R.id.edit_calculate);
        valueInput2 = findViewById(R.id.edit_calculate1);
        valueInput3 = findViewById(R.id.edit_calculate2);
        valueInput4 = findViewById(R.id.edit_calculate3);
        resultText = findViewById(R.id.txt_perimeter_ans);
        label1 = findViewById(R.id.text);
        label2 = findViewById(R.id.text1);
        label3 = findViewById(R.id.text2);
        label4 = findViewById(R.id.text3);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        firstSpinner = findViewById(R.id.spinner);
        secondSpinner = findViewById(R.id.spinner2);
        thirdSpinner = findViewById(R.id.spinner3);
        fourthSpinner = findViewById(R.id.spinner4);
        typeSpinner = findViewById(R.id.spinner1);

        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new WeberBackListener(this));

    }

    private void loadBannerAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new WeberAdListener(this));
        bannerAd.loadAd();
    }

    double formatValue(double d) {
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return d;
        }
        // Seven fraction digits with US symbols, so for example 1/3 becomes ".3333333" and parses
        // back as 0.3333333.
        return Double.valueOf(new DecimalFormat(".#######", DecimalFormatSymbols.getInstance(Locale.US)).format(d));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_weber);
        bindViews();
        loadBannerAd();

        // The item order of weber_type must match the calculationType branches in calculate.
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.weber_type, R.layout.spinner_layout);
        adapter2.setDropDownViewResource(R.layout.spinner_layout);
        typeSpinner.setAdapter(adapter2);
        typeSpinner.setOnItemSelectedListener(new WeberTypeSpinnerListener(this));

        // Each unit spinner's item count must not exceed the length of the smallest factor array
        // its index is used with.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.cauchy_data, R.layout.spinner_layout);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        firstSpinner.setAdapter(adapter);

        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(getApplicationContext(), R.array.practice_data4, R.layout.spinner_layout);
        adapter1.setDropDownViewResource(R.layout.spinner_layout);
        secondSpinner.setAdapter(adapter1);

        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(getApplicationContext(), R.array.weber_data, R.layout.spinner_layout);
        adapter3.setDropDownViewResource(R.layout.spinner_layout);
        thirdSpinner.setAdapter(adapter3);

        ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(getApplicationContext(), R.array.force_data, R.layout.spinner_layout);
        adapter4.setDropDownViewResource(R.layout.spinner_layout);
        fourthSpinner.setAdapter(adapter4);

        // Each unit spinner gets its own listener object built with this activity.
        firstSpinner.setOnItemSelectedListener(new WeberFirstUnitListener(this));
        secondSpinner.setOnItemSelectedListener(new WeberSecondUnitListener(this));
        thirdSpinner.setOnItemSelectedListener(new WeberThirdUnitListener(this));
        fourthSpinner.setOnItemSelectedListener(new WeberFourthUnitListener(this));

        // The calculate-button and reset-button listeners also get this activity.
        circularButton.setOnClickListener(new WeberCalculateListener(this));
        rectButton.setOnClickListener(new WeberResetListener(this));

    }


}
