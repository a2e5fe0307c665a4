/*
 * Runs a five-mode calculator screen. onCreate inflates the layout, binds four inputs and five
 * spinners, and starts a native banner ad load; each spinner listener, button listener and the
 * toolbar listener receives this activity. updateResult parses all four inputs and scales them
 * with pressure, density and length factor tables picked by four index fields. It then evaluates
 * the formula chosen by modeIndex and writes the rounded value and unitSuffix to resultView. Which
 * table an index field reads changes with the mode, so an index valid in one mode can be out of
 * range in another.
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ActivityCavitation extends AppCompatActivity {
    EditText firstInput;
    EditText secondInput;
    EditText thirdInput;
    EditText fourthInput;
    TextView labelView;
    TextView labelView1;
    TextView labelView2;
    TextView labelView3;
    TextView resultView;
    MaterialSpinner typeSpinner;
    Spinner dataSpinner;
    Spinner dataSpinner2;
    Spinner dataSpinner3;
    Spinner practiceSpinner;
    Button circularButton;
    Button rectButton;
    String unitSuffix;
    int position;
    /**
     * 0 to 3 choose their own formulas; any other value reaches the square-root branch.
     */
    int modeIndex;
    /**
     * Go by the formulas, not the names: mode 1 uses pressureIndexB for densityFactors,
     * densityIndex for lengthFactors and lengthIndex for pressureFactors, and the final branch
     * uses lengthIndex for densityFactors.
     */
    int pressureIndexA;
    int pressureIndexB;
    int densityIndex;
    int lengthIndex;
    Context context;
    private NativeAdLayout adContainer;
    public LinearLayout adView;
    public NativeBannerAd bannerAd;



    /**
     * Thirteen entries, so a pressure index must be 0 to 12; entries 0 and 1 are both 1.
     */
    double[] pressureFactors = new double[] {1,1,101325.00000005 ,100000,0.100000000,2986.0800000014,3386.3881578967,248.84000000046,1000,100,47.880258980374,6894.7572931783,133.32236842109};
    /**
     * Five entries, so any index field used with this table, whatever its name, must be below 5.
     */
    double[] densityFactors = new double[] {1,1000,16.018463374,0.001000000,0.001000000};
    /**
     * Fourteen entries; each factor is applied on both sides of the squared input, so the squared
     * term scales by the factor squared.
     */
    double[] lengthFactors = new double[] {1,0.3048,2.7777777777e-06,0.010000000,3.52777777778e-06,7.05555555556e-06,0.0254,1000,0.514444444,1.15740740741e-05,0.44704,1609.344,0.001000000,0.914400000};

    /**
     * Binds a loaded ad to a fresh unit layout. The ad's earlier registration is dropped first,
     * and the unit is inflated unattached, then added to the container. The AdChoices slot is
     * cleared before the options view goes in at index 0, and only the title and call-to-action
     * are registered as clickable, with the icon view as the image target.
     */
    void inflateBannerAd(NativeBannerAd bannerAdd)
    {


        bannerAdd.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), bannerAdd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);

        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);

        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(bannerAdd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(bannerAdd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(bannerAdd.getAdvertiserName());

        nativeAdSocialContext.setText(bannerAdd.getAdSocialContext());
        sponsoredLabel.setText(bannerAdd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);

        clickableViews.add(nativeAdCallToAction);
        bannerAdd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);


    }

    /**
     * All four inputs are parsed before the mode is checked, so each must hold a number; an empty
     * field throws NumberFormatException. Division by zero gives Infinity or NaN, which
     * roundResult passes through.
     */
    final void updateResult() {
        double valueFirst = Double.parseDouble(firstInput.getText().toString());
        double valueSecond = Double.parseDouble(secondInput.getText().toString());
        double valueThird = Double.parseDouble(thirdInput.getText().toString());
        double valueForth = Double.parseDouble(fourthInput.getText().toString());
        double resultValue;
        if (modeIndex==0)
        {
            // Example with both pressure indices 3 (100000) and the others 0: inputs 2, 1, 1000,
            // 10 give 2*(200000-100000)/(1000*100) = 2.
            resultValue = (2 * ((valueFirst * pressureFactors[pressureIndexA]) - (valueSecond * pressureFactors[pressureIndexB]))) / ((valueThird*densityFactors[densityIndex]) * (valueForth * lengthFactors[lengthIndex] * valueForth*lengthFactors[lengthIndex]));
            resultView.setText(Html.fromHtml("<font color='#000000'>" + roundResult(resultValue) + "</font>" + unitSuffix));
        }
        else if (modeIndex==1)
        {
            // Java precedence applies the /2 only to the product, and the scaled fourth input is
            // added afterwards. Example with all indices 0: inputs 1, 1000, 2, 100 give 1*1000*4/2
            // + 100 = 2100.
            resultValue = (valueFirst * (valueSecond*densityFactors[pressureIndexB])* (valueThird*lengthFactors[densityIndex]*valueThird*lengthFactors[densityIndex])) / 2 + (valueForth*pressureFactors[lengthIndex]);
            resultView.setText(Html.fromHtml("<font color='#000000'>" + roundResult(resultValue) + "</font>" + unitSuffix));
        }
        else if (modeIndex==2)
        {
            // Example with pressureIndexA 3 and the others 0: inputs 1, 0.5, 1000, 10 give 100000
            // - 0.5*1000*100/2 = 75000.
            resultValue = (valueFirst * pressureFactors[pressureIndexA]) - ((valueSecond * (valueThird*densityFactors[densityIndex]) ) * (valueForth * lengthFactors[lengthIndex]*valueForth*lengthFactors[lengthIndex])) / 2;
            resultView.setText(Html.fromHtml("<font color='#000000'>" + roundResult(resultValue) + "</font>" + unitSuffix));
        }
        else if (modeIndex==3)
        {
            // Same as mode 0 but valueThird enters the divisor unscaled, so densityIndex has no
            // effect. Example with all indices 0: inputs 3, 1, 1, 2 give 2*2/(1*4) = 1.
            resultValue =  (2 * ((valueFirst * pressureFactors[pressureIndexA]) - (valueSecond * pressureFactors[pressureIndexB]))) / (valueThird * (valueForth * lengthFactors[lengthIndex]*valueForth*lengthFactors[lengthIndex]));
            resultView.setText(Html.fromHtml("<font color='#000000'>" + roundResult(resultValue) + "</font>" + unitSuffix));
        }
        else {

            // Here lengthIndex must be below 5 because it indexes densityFactors. A second
            // pressure above the first makes the ratio negative and the result NaN. Example with
            // all indices 0: inputs 3, 1, 2, 1 give sqrt(4/2) = 1.4142136 after rounding.
            resultValue = Math.sqrt((2 * ((valueFirst * pressureFactors[pressureIndexA]) - (valueSecond * pressureFactors[pressureIndexB]))) / ((valueForth*densityFactors[lengthIndex]) * (valueThird)));
            resultView.setText(Html.fromHtml("<font color='#000000'>" + roundResult(resultValue) + "</font>" + unitSuffix));
        }
    }

    /**
     * Must run after setContentView, since the lookups search the inflated layout. The pos extra,
     * 0 when absent, indexes CalculatorUtils.calculatorTitles, so it has to be inside that array.
     */
    private void initViews() {
        position = getIntent().getIntExtra("pos", 0);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        thirdInput = findViewById(R.id.edit_calculate2);
        fourthInput = findViewById(R.id.edit_calculate3);
        resultView = findViewById(R.id.txt_perimeter_ans);
        labelView = findViewById(R.id.text);
        labelView1 = findViewById(R.id.text1);
        labelView2 = findViewById(R.id.text2);
        labelView3 = findViewById(R.id.text3);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);

        dataSpinner = findViewById(R.id.spinner);
        dataSpinner2 = findViewById(R.id.spinner2);
        dataSpinner3 = findViewById(R.id.spinner3);
        practiceSpinner = findViewById(R.id.spinner4);
        typeSpinner = findViewById(R.id.spinner1);

        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new CavitationBackListener(this));
    }

    /**
     * The listener, given this activity, is set before loadAd starts the request, so it is in
     * place for the load's callbacks.
     */
    private void loadBannerAd(){
        bannerAd = new NativeBannerAd(this,getResources().getString(R.string.facebook_native_banner));
        NativeAdListener adListener = new CavitationAdListener(this);
        bannerAd.setAdListener(adListener);

        bannerAd.loadAd();

    }
    double roundResult(double d) {
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return d;
        }
        // Seven fraction digits at most, with '.' fixed as separator so the text parses back.
        // Example: 1.41421356 formats as 1.4142136.
        DecimalFormat decimalFormat = new DecimalFormat(".#######", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(decimalFormat.format(d)).doubleValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before initViews so its lookups succeed, and initViews runs before the
        // spinner fields are used below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cavtation);
        initViews();
        loadBannerAd();

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.cavitation_type, R.layout.spinner_layout);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        typeSpinner.setAdapter(adapter);
        typeSpinner.setOnItemSelectedListener(new CavitationTypeListener(this));

        ArrayAdapter<CharSequence> dataAdapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.cavitation_data, R.layout.spinner_layout);

        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        dataSpinner.setAdapter(dataAdapter);
        // Both spinners share one adapter instance, so they list the same entries.
        dataSpinner2.setAdapter(dataAdapter);


        // dataSpinner3 reuses the cauchy_data array resource.
        ArrayAdapter<CharSequence> data2Adapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.cauchy_data, R.layout.spinner_layout);

        data2Adapter.setDropDownViewResource(R.layout.spinner_layout);
        dataSpinner3.setAdapter(data2Adapter);

        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.practice_data4, R.layout.spinner_layout);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        practiceSpinner.setAdapter(arrayAdapter);
        // Listeners are attached only after every adapter is in place.
        dataSpinner.setOnItemSelectedListener(new CavitationUnitListener(this));
        dataSpinner2.setOnItemSelectedListener(new CavitationSelectionListener(this));
        dataSpinner3.setOnItemSelectedListener(new CavitationUnitSpinnerListener(this));
        practiceSpinner.setOnItemSelectedListener(new CavitationSpinnerListener(this));
        circularButton.setOnClickListener(new CavitationCalculateClickListener(this));
        rectButton.setOnClickListener(new CavitationClearListener(this));

    }
}
