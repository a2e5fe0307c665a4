/*
 * Runs a two-input calculator whose mode and units come from three spinners: typeSpinner lists
 * R.array.calculate_type, firstSpinner R.array.calculate_strees and secondSpinner
 * R.array.calculate_stress1. calculate parses both inputs, scales each by an entry from one of
 * three factor tables chosen by mode, combines them and writes the value with unitSuffix into
 * resultText. mode, firstUnitIndex, secondUnitIndex and unitSuffix are not assigned in this class,
 * so they start as 0, 0, 0 and null. The spinner and button listeners each get this activity, and
 * a native banner ad is loaded into native_banner_ad_container.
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
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ActivityStress extends AppCompatActivity {


    /**
     * calculate reads this table with firstUnitIndex in modes 0 and 2, so in those modes that
     * index must be below its 8 entries.
     */
    double[] factorsFirst = new double[]{1, 1.0E-5, 0.00980665, 1, 9.80665, 4448.22161526, 4.44822162, 0.138254954376};
    /**
     * calculate reads this table with secondUnitIndex in modes 0 and 1, where the index must be
     * below its 10 entries.
     */
    double[] factorsSecond = new double[]{1, 100, 1.0E-28, 0.0001, 0.09290304, 10000, 6.4516E-4, 2.58998811034E6, 1000000, 0.83612736};
    /**
     * calculate reads this table with firstUnitIndex in mode 1 and with secondUnitIndex in mode 2,
     * so the valid range of each index depends on the mode; here it is below 13.
     */
    double[] factorsThird = new double[]{1, 101325.00000005, 100000, 0.1, 2986.0800000014, 3386.3881578967, 248.84000000046, 1000, 100, 1, 47.880258980374, 6894.7572931783, 133.32236842109};
    int position;
    Context context;
    EditText firstInput, secondInput;
    Button circularButton, rectButton;
    TextView resultText;
    String[] units = new String[]{"m", "ft"};
    TextView firstLabel, secondLabel;
    Spinner firstSpinner;
    public LinearLayout adView;
    public NativeBannerAd nativeBannerAd;
    Spinner secondSpinner;
    MaterialSpinner typeSpinner;
    int mode, firstUnitIndex, secondUnitIndex;
    String unitSuffix;

    private NativeAdLayout adContainer;


    /**
     * Clears earlier registration, inflates the ad row unattached and appends it to the container,
     * then puts a fresh options view at index 0 of the cleared choices container.
     */
    void populateAdView(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);

        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);

        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Only the title and the button are clickable; the icon view is passed separately.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * parseDouble throws NumberFormatException on a blank or non-numeric field, ending the call
     * before resultText changes. A zero divisor gives Infinity or NaN, which is printed as is.
     */
    final void calculate() {
        double result;
        double input1 = Double.parseDouble(firstInput.getText().toString());
        double input2 = Double.parseDouble(secondInput.getText().toString());
        if (this.mode == 0) {
            // Example: 10 at firstUnitIndex 0 (1) over 2 at secondUnitIndex 1 (100) gives 10 / 200
            // = 0.05.
            result = (input1 * factorsFirst[firstUnitIndex]) / (input2 * factorsSecond[secondUnitIndex]);
            this.resultText.setText(Html.fromHtml("<font color='#000000'>" + result + "</font>" + unitSuffix));
        } else if (this.mode == 1) {
            // Both scaled values multiply: 5 at factorsThird index 2 (100000) times 2 at
            // factorsSecond index 0 (1) gives 1000000.0.
            result = (input1 * factorsThird[firstUnitIndex]) * (input2 * factorsSecond[secondUnitIndex]);
            this.resultText.setText(Html.fromHtml("<font color='#000000'>" + result + "</font>" + unitSuffix));
        } else {
            // Example: 4 at factorsFirst index 0 (1) over 2 at factorsThird index 8 (100) gives 4
            // / 200 = 0.02.
            result = (input1 * factorsFirst[firstUnitIndex]) / (input2 * factorsThird[secondUnitIndex]);
            this.resultText.setText(Html.fromHtml("<font color='#000000'>" + result + "</font>" + unitSuffix));
        }
    }

    private void initViews() {
        // A missing "pos" gives 0; an index outside calculatorTitles throws at the title line.
        position = getIntent().getIntExtra("pos", 0);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        resultText = findViewById(R.id.txt_perimeter_ans);
        firstLabel = findViewById(R.id.text);
        secondLabel = findViewById(R.id.text1);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        firstSpinner = findViewById(R.id.spinner);
        secondSpinner = findViewById(R.id.spinner2);
        typeSpinner = findViewById(R.id.spinner1);
        context = this;
        Toolbar stressToolbar = findViewById(R.id.toolbar);
        stressToolbar.setTitle(CalculatorUtils.calculatorTitles[position]);

        setSupportActionBar(stressToolbar);
        // getSupportActionBar returns this toolbar only because setSupportActionBar ran on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        stressToolbar.setNavigationOnClickListener(new StressBackListener(this));


    }

    private void loadAd() {
        // Loading is asynchronous; StressAdListener is attached before loadAd so its callbacks
        // apply to this request.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        NativeAdListener nativeAdListener = new StressAdListener(this);

        nativeBannerAd.setAdListener(nativeAdListener);
        nativeBannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede initViews, whose lookups all search this layout.
        setContentView(R.layout.activity_strees);

        initViews();
        loadAd();
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.calculate_type, R.layout.spinner_layout);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        typeSpinner.setAdapter(adapter);

        typeSpinner.setOnItemSelectedListener(new StressModeListener(this));

        // Each spinner gets its own adapter. Their list lengths are not checked against the factor
        // tables here, so any position stored in an index must fit the table the current mode
        // reads.
        adapter = ArrayAdapter.createFromResource(this, R.array.calculate_stress1, R.layout.spinner_layout);

        adapter.setDropDownViewResource(R.layout.spinner_layout);
        secondSpinner.setAdapter(adapter);

        adapter = ArrayAdapter.createFromResource(this, R.array.calculate_strees, R.layout.spinner_layout);

        adapter.setDropDownViewResource(R.layout.spinner_layout);
        firstSpinner.setAdapter(adapter);

        firstSpinner.setOnItemSelectedListener(new StressFirstUnitListener(this));


        secondSpinner.setOnItemSelectedListener(new StressSecondUnitListener(this));

        // Both button listeners get this activity and reach its package-private inputs, result
        // view and state fields.
        circularButton.setOnClickListener(new StressCalcListener(this));
        rectButton.setOnClickListener(new StressClearListener(this));
    }
}
