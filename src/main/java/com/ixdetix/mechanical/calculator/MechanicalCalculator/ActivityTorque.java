/*
 * Runs a torque screen with two number inputs whose formula depends on calculationMode. Mode 0
 * multiplies a value scaled by forceUnitFactors by one scaled by lengthUnitFactors. Mode 1 divides
 * a torqueUnitFactors value by a lengthUnitFactors value. Any other mode divides a
 * torqueUnitFactors value by a forceUnitFactors value. onCreate binds views, starts the ad load,
 * fills the mode spinner and both unit spinners, and gives this activity to a listener for each
 * spinner, both buttons and the back arrow. calculate reads the mode, both indices and unitSuffix
 * as they stand when it runs, rounds through roundValue and writes HTML.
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

public class ActivityTorque extends AppCompatActivity {
    private NativeAdLayout adLayout;
    public LinearLayout adUnitView;
    public NativeBannerAd bannerAd;
    Context activityContext;
    EditText firstInput, secondInput;
    TextView resultView, unitTextView, unitTextView2;
    Button circularButton, rectButton;
    MaterialSpinner torqueTypeSpinner;
    Spinner firstUnitSpinner, secondUnitSpinner;

    /**
     * position picks the toolbar title from CalculatorUtils.calculatorTitles and comes from the
     * pos extra, 0 when absent. The mode and both indices also start at 0, so a calculate call
     * before any change runs mode 0 with each table's first entry.
     */
    int position,calculationMode, firstUnitIndex, secondUnitIndex;
    /**
     * Appended verbatim after the number in every result; string concatenation renders a null
     * suffix as the word null.
     */
    String unitSuffix;

    /**
     * firstUnitIndex reads this array in mode 0 and torqueUnitFactors otherwise, so both must keep
     * eight entries in step. secondUnitIndex reads lengthUnitFactors in modes 0 and 1 but this
     * array in mode 2, so in mode 2 it must stay below eight.
     */
    double[] forceUnitFactors = {1.0, 1E-5, 0.00980665, 1.0, 9.80665, 4448.22161526, 4.44822162, 0.138254954376};
    /**
     * Nineteen entries, the range of secondUnitIndex in modes 0 and 1. In Java, 10e-7 means 10 ×
     * 10^-7, that is 1e-6; likewise 10e-10 and 10e-13 equal 1e-9 and 1e-12.
     */
    double[] lengthUnitFactors = {1.0, 1.0 / 100, 1.0 / (1_000_000_000_000_000_000.0), 10.0, 0.1, 1_000_000_000_000_000_000.0, 1.0 / 1_000_000_000_000_000.0, 0.3048, 100, 0.0254, 1000, 1_000_000.0, 10e-7, 1609.344, .001, 10e-10, 1e15, 10e-13, .9144};
    /**
     * Eight entries, in step with forceUnitFactors as the comment above requires; 10e-8 here
     * equals 1e-7.
     */
    double[] torqueUnitFactors = {1, 10e-8, 9.80665e-5, 9.80665e-2, 9.80665, 0.01, 1.355817952, 0.112984829333};

    /**
     * Unregisters the ad and inflates a new banner unit into the container without clearing it, so
     * each call adds a unit. It fills the text views from the ad and registers only the title and
     * call-to-action button as clickable.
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
        // INVISIBLE keeps the button's space when the ad has no call to action, so the unit's
        // layout stays put.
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
        setContentView(R.layout.activity_torque);
        initViews();
        loadAd();
        // The mode list sits on the MaterialSpinner, and its listener receives this activity like
        // every other listener wired here.
        ArrayAdapter<CharSequence> torque_adapter = ArrayAdapter.createFromResource(this, R.array.torque_type, R.layout.spinner_layout);
        torque_adapter.setDropDownViewResource(R.layout.spinner_layout);
        torqueTypeSpinner.setAdapter(torque_adapter);
        torqueTypeSpinner.setOnItemSelectedListener(new TorqueModeListener(this));
        ArrayAdapter<CharSequence> stress_adapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.calculate_strees, R.layout.spinner_layout);
        stress_adapter.setDropDownViewResource(R.layout.spinner_layout);
        firstUnitSpinner.setAdapter(stress_adapter);

        ArrayAdapter<CharSequence> length_adapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.force_data1,
                R.layout.spinner_layout);
        length_adapter.setDropDownViewResource(R.layout.spinner_layout);
        secondUnitSpinner.setAdapter(length_adapter);

        firstUnitSpinner.setOnItemSelectedListener(new TorqueFirstUnitListener(this));

        secondUnitSpinner.setOnItemSelectedListener(new TorqueSecondUnitListener(this));
        circularButton.setOnClickListener(new TorqueCalculateClickListener(this));
        rectButton.setOnClickListener(new TorqueClearClickListener(this));

    }

    /**
     * Expects both inputs to hold parseable numbers; Double.parseDouble throws
     * NumberFormatException on empty or malformed text.
     */
    final void calculate() {
        double val;
        double valueA = Double.parseDouble(firstInput.getText().toString());
        double valueB = Double.parseDouble(secondInput.getText().toString());
        if (calculationMode == 0) {
            // Product in base units. For 10 at force index 6 (4.44822162) and 2 at length index 7
            // (0.3048): 44.4822162 × 0.6096 = 27.116358995…, which roundValue turns into
            // 27.116359.
            val = valueA * forceUnitFactors[firstUnitIndex] * (valueB * lengthUnitFactors[secondUnitIndex]);
            resultView.setText(Html.fromHtml("<font color='#000000'>" + roundValue(val) + "</font>" + unitSuffix));
        } else if (calculationMode == 1) {
            // With a nonzero first value, a zero divisor here or in the last branch gives
            // Infinity, which roundValue passes through unchanged.
            val = valueA * torqueUnitFactors[firstUnitIndex] / (valueB * lengthUnitFactors[secondUnitIndex]);
            resultView.setText(Html.fromHtml("<font color='#000000'>" + roundValue(val) + "</font>" + unitSuffix));
        } else {
            // Every mode other than 0 and 1 lands here. For 100 at torque index 0 and 50 at force
            // index 0, the result is 2, and it shows as 2.0 because the rounded double is
            // concatenated again.
            val = valueA * torqueUnitFactors[firstUnitIndex] / (valueB * forceUnitFactors[secondUnitIndex]);
            resultView.setText(Html.fromHtml("<font color='#000000'>" + roundValue(val) + "</font>" + unitSuffix));
        }
    }


    /**
     * Looks up the views the class reads and installs the toolbar; it has to run after
     * setContentView.
     */
    private void initViews() {
        position = getIntent().getIntExtra("pos", 0);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        resultView = findViewById(R.id.txt_perimeter_ans);
        unitTextView = findViewById(R.id.text);
        unitTextView2 = findViewById(R.id.text1);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        firstUnitSpinner = findViewById(R.id.spinner);
        secondUnitSpinner = findViewById(R.id.spinner2);
        torqueTypeSpinner = findViewById(R.id.spinner1);
        activityContext = ActivityTorque.this;
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // requireNonNull throws NullPointerException if no action bar was installed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new TorqueBackListener(this));
    }

    /**
     * Creates the banner ad from the placement id resource, attaches a listener holding this
     * activity and starts the load, whose outcome reaches that listener.
     */
    private void loadAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new TorqueAdListener(this));
        // Load the ad
        bannerAd.loadAd();
    }

    /**
     * Keeps up to seven fraction digits with no forced integer digit. For example, 0.123456789
     * formats as ".1234568" and parses back to 0.1234568, while 5.0 formats as "5". The result
     * text prints the double again, so very small or very large results may show in E notation.
     */
    double roundValue(double number) {
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(number) || Double.isNaN(number)) {
            return number;
        }
        // Fixed symbols so the formatted text always parses back as a double
        return Double.valueOf(new DecimalFormat(".#######", DecimalFormatSymbols.getInstance(Locale.US)).format(number));
    }

}
