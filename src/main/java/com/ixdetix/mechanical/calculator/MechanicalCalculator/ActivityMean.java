/*
 * Computes one of four square-root or squared-ratio results from three typed numbers and shows it,
 * rounded to seven decimals, beside a native banner ad. onCreate sets the layout, then initViews
 * binds every view field, then loadAd starts the ad request. Only after that are the formula and
 * unit spinners given adapters and listeners, because those calls need the fields initViews fills.
 * Each listener object is built around this activity. calculate reads formulaIndex,
 * firstUnitIndex, secondUnitIndex and unitLabel as they stand when it runs. bindNativeAd fills the
 * ad layout from the NativeBannerAd passed to it.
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

/**
 * Screen with three numeric inputs whose result formula is picked by formulaIndex; unit factors are
 * looked up by secondUnitIndex and firstUnitIndex in the two arrays below.
 */
public class ActivityMean extends AppCompatActivity {
    Spinner spinnerUnit, spinnerSecond;
    /**
     * The index fields start at 0, the Java default, until something assigns them. calculate uses
     * them directly as array positions, with no range check.
     */
    int firstUnitIndex, secondUnitIndex, resultIndex,pos,formulaIndex;
    TextView txtResult, textLabel1, textLabel2, textLabel3;
    Button btnCircular, btnRect;
    EditText editInput1, editInput2, editInput3;
    String unitLabel;
    /**
     * Nineteen factors at positions 0–18. An index outside that range makes calculate throw
     * ArrayIndexOutOfBoundsException.
     */
    double[] lengthFactors = new double[]{1, 0.01, 1e-18, 10, 0.1, 1e+18, 1e-15, 0.3048, 100, 0.0254, 1000, 1e+6,1e-6,1609.344,0.001,0.000000001, 1e+15, 0.000000000001,0.9144};
    /**
     * Fourteen factors at positions 0–13. Branches 2 and 3 index this array with secondUnitIndex,
     * so a value that is valid for lengthFactors, such as 15, is out of range here.
     */
    double[] speedFactors = new double[]{1, 0.3048, 0.0000027777777777, 0.01, 0.00000352777777778,0.00000705555555556, 0.0254, 1000,0.514444444,0.0000115740740741,0.44704, 1609.344,0.001,0.9144};
    public LinearLayout adContainerView;
    public NativeBannerAd nativeBannerAd;
    private NativeAdLayout adContainer;
    Spinner spinnerFirst;
    MaterialSpinner spinnerFormula;
    Context context;

    /**
     * Looks up the container on every call and appends a newly inflated ad unit to it; the
     * container is not emptied first. The layout set in onCreate must contain
     * native_banner_ad_container, or the addView call below has no container to add to.
     */
    void bindNativeAd(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflate the Ad view.
        adContainerView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adContainerView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adContainerView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adContainer);
        // Clears whatever the inflated layout holds in this slot, so the options view added at
        // index 0 is its only child.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adContainerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adContainerView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adContainerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adContainerView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button go into the clickable list; the social-context and
        // sponsored texts are left out of it.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adContainerView,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * All three fields are parsed before branching. Double.parseDouble throws
     * NumberFormatException on empty or non-numeric text, so every field must hold a number
     * whatever formulaIndex is.
     */
    final void calculate() {
        double val1 = Double.parseDouble(editInput1.getText().toString());
        double val2 = Double.parseDouble(editInput2.getText().toString());
        double val3 = Double.parseDouble(editInput3.getText().toString());

        if (formulaIndex == 0) {
            // Example: val1 = 2, val2 = 4, secondUnitIndex 0 (factor 1), val3 = 1 gives 2 × √4 = 4.
            // A negative product makes Math.sqrt return NaN.
            double ans = val2 * lengthFactors[secondUnitIndex] * val3;
            txtResult.setText(Html.fromHtml("<font color='#000000'>" + roundToSevenDigits(val1 * Math.sqrt(ans)) + "</font>" + unitLabel));
        }
        else if(formulaIndex == 1)
        {
            // Example: val1 = 3, firstUnitIndex 0 and secondUnitIndex 0 (both factors 1), val2 =
            // 4, val3 = 1 gives 3 / √4 = 1.5. A zero product divides by zero and yields Infinity,
            // which roundToSevenDigits returns unchanged.
            double ans = val2*lengthFactors[secondUnitIndex]*val3;
            txtResult.setText(Html.fromHtml("<font color='#000000'>"+roundToSevenDigits(val1*speedFactors[firstUnitIndex]/Math.sqrt(ans))+"</font>"+unitLabel));
        }
        else if(formulaIndex==2)
        {
            // firstUnitIndex plays no part in this branch, and val1 is used unscaled. Example:
            // val1 = 2, val2 = 6, secondUnitIndex 0, val3 = 3 gives (6 / 3)² / 2 = 2.
            double inside = val2*speedFactors[secondUnitIndex];
            double sum = (1.0/val1)*Math.pow(inside/val3,2);
            txtResult.setText(Html.fromHtml("<font color='#000000'>"+roundToSevenDigits(sum)+"</font>"+unitLabel));
        }

        else{
            // Any formulaIndex other than 0–2 lands here. val2 takes a speed factor by
            // secondUnitIndex, and val1 takes a length factor by firstUnitIndex.
            double inside = Math.pow(val2*speedFactors[secondUnitIndex]/val3,2);
            // Example: val1 = 2, firstUnitIndex 0, val2 = 6, secondUnitIndex 0, val3 = 3 gives (6
            // / 3)² / 2 = 2. This matches branch 2 whenever the val1 factor is 1.
            double sum = (1/(val1*lengthFactors[firstUnitIndex]))*inside;
            txtResult.setText(Html.fromHtml("<font color='#000000'>"+roundToSevenDigits(sum)+"</font>"+unitLabel));
        }
    }

    /**
     * Binds every view field and the toolbar. It must follow setContentView, because findViewById
     * finds nothing before a layout is set, and it must precede any code that uses those fields.
     */
    private void initViews() {
        // pos is 0 when the intent carries no "pos" extra, and it must be a valid position in
        // CalculatorUtils.calculatorTitles.
        pos = getIntent().getIntExtra("pos",0);
        editInput1 = findViewById(R.id.edit_calculate);
        editInput2 = findViewById(R.id.edit_calculate1);
        editInput3 = findViewById(R.id.edit_calculate2);
        txtResult = findViewById(R.id.txt_perimeter_ans);
        textLabel1 = findViewById(R.id.text);
        textLabel2 = findViewById(R.id.text1);
        textLabel3 = findViewById(R.id.text2);
        btnCircular = findViewById(R.id.btn_circular);
        btnRect = findViewById(R.id.btn_rect);
        spinnerFirst = findViewById(R.id.spinner);
        spinnerSecond = findViewById(R.id.spinner2);
        spinnerUnit = findViewById(R.id.spinner3);
        spinnerFormula = findViewById(R.id.spinner1);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[pos]);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new MeanBackClick(this));
    }

    /**
     * The ad request completes in the background. Its outcome reaches the MeanAdListener built
     * around this activity, not a return value.
     */
    private void loadAd()
    {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        NativeAdListener nativeAdListener = new MeanAdListener(this);
        // Load the ad.
        nativeBannerAd.setAdListener(nativeAdListener);
        nativeBannerAd.loadAd();
    }
    /**
     * Rounds to at most seven decimals by formatting the value as text and parsing it back.
     * Example: 2.123456789 formats as "2.1234568" and returns 2.1234568.
     */
    double roundToSevenDigits(double val)
    {
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(val) || Double.isNaN(val)) {
            return val;
        }
        // Locale.US fixes the decimal separator to '.', so Double.valueOf can parse the text even
        // where the device locale uses a comma. The pattern has no grouping, so large values carry
        // no separators either.
        DecimalFormat df = new DecimalFormat(".#######", DecimalFormatSymbols.getInstance(Locale.US));
        double n = Double.valueOf(df.format(val));
        return n;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_force);
        initViews();
        loadAd();
        // The formula spinner is filled from the mean_type resource array.
        ArrayAdapter<CharSequence> optionAdapter = ArrayAdapter.createFromResource(this,
                R.array.mean_type, R.layout.spinner_layout);
        optionAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinnerFormula.setAdapter(optionAdapter);
        spinnerFormula.setOnItemSelectedListener(new MeanFormulaListener(this));

        ArrayAdapter<CharSequence> meanTypeAdapter = ArrayAdapter.createFromResource(getApplicationContext(),
                R.array.force_data1, R.layout.spinner_layout);
        meanTypeAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinnerFirst.setAdapter(meanTypeAdapter);
        // Both unit spinners share one adapter, so they always list the same force_data1 entries.
        spinnerSecond.setAdapter(meanTypeAdapter);
        spinnerFirst.setOnItemSelectedListener(new MeanFirstSpinnerListener(this));
        spinnerSecond.setOnItemSelectedListener(new MeanSecondSpinnerListener(this));
        // spinnerUnit gets a listener but no adapter in this method.
        spinnerUnit.setOnItemSelectedListener(new MeanThirdSpinnerListener(this));
        btnCircular.setOnClickListener(new MeanCalculateClick(this));
        btnRect.setOnClickListener( new MeanClearClick(this));
    }

}
