/*
 * Drives a calculator screen. onCreate inflates activity_pressure, binds views and the toolbar,
 * starts a native banner ad load, and attaches listener objects to three spinners and two buttons.
 * calculate parses both text fields and scales them by entries of three conversion tables, picked
 * by forceUnitIndex and secondUnitIndex. It combines them by the formula that formulaType selects,
 * rounds through roundResult, and writes the number plus unitSuffix into resultText as HTML.
 * calculate only reads those four fields, so they must hold valid values before it runs.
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

public class ActivityPressure extends AppCompatActivity {
    /**
     * Eight multipliers for the first input, indexed by forceUnitIndex whenever formulaType is not
     * 1, so that index must then be 0 to 7.
     */
    double[] forceFactors;
    Button rectButton;
    Button circularButton;
    Spinner unitSpinner1;
    Spinner unitSpinner2;
    EditText valueInput;
    EditText secondValueInput;
    TextView resultText;
    TextView labelText;
    TextView labelText1;
    MaterialSpinner pressureTypeSpinner;
    /**
     * Ten multipliers for the second input when formulaType is 0 or 1, indexed by secondUnitIndex,
     * which must then be 0 to 9.
     */
    double[] areaFactors;
    /**
     * Thirteen multipliers (indices 0 to 12): forceUnitIndex indexes them for the first input when
     * formulaType is 1, and secondUnitIndex indexes them for the second input in the final branch
     * of calculate.
     */
    double[] pressureFactors;
    int position;
    String unitSuffix;
    int forceUnitIndex;
    int secondUnitIndex;
    /**
     * 0 selects a quotient with an area factor, 1 a product with an area factor, and any other
     * value the final quotient branch.
     */
    int formulaType;
    Context context;
    private NativeAdLayout adContainer;
    public NativeBannerAd bannerAd;
    public LinearLayout adView;

    public ActivityPressure() {
        this.forceFactors = new double[]{1.0, 1.0E-5, 0.00980665, 1.0, 9.80665, 4448.22161526, 4.44822162, 0.138254954376};
        this.areaFactors = new double[]{1.0, 100.0, 1.0E-28, 1.0E-4, 0.09290304, 10000.0, 6.4516E-4, 2589988.11034, 1000000.0, 0.83612736};
        this.pressureFactors = new double[]{1.0, 101325.00000005, 100000.0, 0.1, 2986.0800000014, 3386.3881578967, 248.84000000046, 1000.0, 100.0, 1.0, 47.880258980374, 6894.7572931783, 133.32236842109};
    }

    void populateAdView(final NativeBannerAd ad) {
        // Detaches the ad from views of any earlier registration before it is bound to the newly
        // inflated unit.
        ad.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        // Inflated with attachToRoot false, so the returned view is the unit's own LinearLayout
        // root; it is then added to the container by hand.
        adView = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), ad, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        // Only the title and the call-to-action button respond to taps; the social context and
        // sponsored label are left out.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    /**
     * parseDouble takes the raw text, so an empty or non-numeric field throws
     * NumberFormatException. A zero second input makes the quotient branches yield Infinity, or
     * NaN when the first input is also zero, and roundResult returns those unchanged.
     */
    final void calculate() {
        double inputValue1 = Double.parseDouble(valueInput.getText().toString());
        double inputValue2 = Double.parseDouble(secondValueInput.getText().toString());
        double result;
        if (formulaType == 0) {
            // Example with forceUnitIndex 0 and secondUnitIndex 1: inputs 6 and 3 give 6 × 1.0 /
            // (3 × 100.0) = 0.02.
            result = inputValue1 * forceFactors[forceUnitIndex] / (inputValue2 * areaFactors[secondUnitIndex]);
            // Only the number sits inside the black font tag; unitSuffix follows it and is parsed
            // as HTML too.
            resultText.setText(Html.fromHtml("<font color='#000000'>" + roundResult(result) + "</font>" + unitSuffix));
        } else if (formulaType == 1) {
            // Product rather than quotient: with both indices 0, inputs 2 and 5 give 2 × 1.0 × (5
            // × 1.0) = 10.0.
            result = inputValue1 * pressureFactors[forceUnitIndex] * (inputValue2 * areaFactors[secondUnitIndex]);
            resultText.setText(Html.fromHtml("<font color='#000000'>" + roundResult(result) + "</font>" + unitSuffix));
        } else {
            // secondUnitIndex reads pressureFactors here, so it may go up to 12.
            result = inputValue1 * forceFactors[forceUnitIndex] / (inputValue2 * pressureFactors[secondUnitIndex]);
            resultText.setText(Html.fromHtml("<font color='#000000'>" + roundResult(result) + "</font>" + unitSuffix));
        }
    }

    private void bindViews() {
        // Defaults to 0 and indexes CalculatorUtils.calculatorTitles, so it must be a valid index into
        // that array.
        position = this.getIntent().getIntExtra("pos", 0);
        valueInput = findViewById(R.id.edit_calculate);
        secondValueInput = findViewById(R.id.edit_calculate1);
        resultText = findViewById(R.id.txt_perimeter_ans);
        labelText = findViewById(R.id.text);
        labelText1 = findViewById(R.id.text1);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        unitSpinner1 = findViewById(R.id.spinner);
        unitSpinner2 = findViewById(R.id.spinner2);
        pressureTypeSpinner = findViewById(R.id.spinner1);
        context = ActivityPressure.this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // Not null here because setSupportActionBar installed the toolbar on the previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new PressureBackClickListener(this));
    }

    private void loadBannerAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new PressureAdListener(this));
        // The listener is set before loadAd, so it is present for every load callback.
        bannerAd.loadAd();
    }

    /**
     * Rounds to at most seven decimals by formatting and reparsing. For example, 1.234567891
     * formats as 1.2345679 and parses back to that value, while 2.5 stays 2.5 because optional #
     * digits drop trailing zeros.
     */
    double roundResult(double value) {
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            return value;
        }
        // fixed symbols so the formatted text can always be parsed back
        DecimalFormat decimalFormat = new DecimalFormat(".#######", DecimalFormatSymbols.getInstance(Locale.US));
        String result = decimalFormat.format(value);
        return Double.valueOf(result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pressure);
        // bindViews must follow setContentView and come before the adapter setup below, which uses
        // the spinner fields it assigns.
        bindViews();
        loadBannerAd();

        // spinners are initialized
        ArrayAdapter<CharSequence> pressureTypeAdapter = ArrayAdapter.createFromResource(this, R.array.pressure_type, R.layout.spinner_layout);
        pressureTypeAdapter.setDropDownViewResource(R.layout.spinner_layout);
        pressureTypeSpinner.setAdapter(pressureTypeAdapter);
        pressureTypeSpinner.setOnItemSelectedListener(new PressureSpinnerListener(this));

        // Both unit spinners draw on the same calculate_strees array, each through its own
        // adapter.
        ArrayAdapter<CharSequence> forceAdapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.calculate_strees, R.layout.spinner_layout);
        forceAdapter.setDropDownViewResource(R.layout.spinner_layout);
        unitSpinner1.setAdapter(forceAdapter);

        ArrayAdapter<CharSequence> areaAdapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.calculate_strees, R.layout.spinner_layout);
        areaAdapter.setDropDownViewResource(R.layout.spinner_layout);
        unitSpinner2.setAdapter(areaAdapter);
        unitSpinner1.setOnItemSelectedListener(new PressureUnitSelectListener(this));
        unitSpinner2.setOnItemSelectedListener(new PressureSecondUnitListener(this));
        // circularButton triggers PressureCalcClickListener and rectButton triggers
        // PressureClearClickListener, each holding this activity.
        circularButton.setOnClickListener(new PressureCalcClickListener(this));
        rectButton.setOnClickListener(new PressureClearClickListener(this));
    }
}
