/*
 * Computes horsepower-style figures from a weight and one or two further inputs, with the formula
 * chosen by formulaType. Branch 0 multiplies the scaled weight by a cubed, scaled second input,
 * and branch 1 subtracts that product for the second input from the same product for the third.
 * Branch 2 divides the scaled weight by a cubed, scaled second input, and any other value
 * subtracts that quotient for the second input from the one for the third. Branches 0 and 1 scale
 * through factorsB and the others through factorsC, with unitIndex for the second input,
 * factorIndex for the third and weightFactors for the weight. These indexes and formulaType are
 * package-private fields that calculate reads on each call; the spinner listeners built in
 * onCreate receive this activity, and the result is rounded and shown with unitLabel appended.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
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

public class ActivityEngine extends AppCompatActivity {

    Spinner unitSpinner;
    Spinner extraSpinner;
    /**
     * Scales the second input in every branch; it indexes factorsB for formulas 0 and 1 and
     * factorsC otherwise.
     */
    int unitIndex;
    int weightUnitIndex;
    MaterialSpinner typeSpinner;
    LinearLayout thirdLayout;
    /**
     * Scales the third input and is read only by the two branches that compute a gain.
     */
    int factorIndex;
    /**
     * 0, 1 and 2 each select their own branch in calculate; every other value, negatives included,
     * takes the last branch.
     */
    int formulaType;
    /**
     * Appended after the closing font tag in every branch, so it renders in the view's default
     * color.
     */
    String unitLabel;
    /**
     * Indexed by weightUnitIndex in every formula. It has 10 entries.
     */
    double[] weightFactors = new double[]{
            1, 1, 2.20462262, 1.42857143E-4, 2.20462262E-3, 2.2046226E-6, 32.1740486, 2240, 2204.62262185, 2000
    };
    /**
     * Indexed by unitIndex and factorIndex in formulas 0 and 1. It has 14 entries.
     */
    double[] factorsB = new double[]{
            1, 2.2369362920544, -3.7630637079456, 7.8914141414191E-6, 0.68181818181818, -4.31818181818182, 0.056818181818182, 2236.9362920544, 1.1507794470293, 2.589046634328E-5, 3600, 0.0022369362920544, 2.0454545454545, 0.9144
    };
    /**
     * Used instead of factorsB in the last two formulas. With only 8 entries, unitIndex and
     * factorIndex must stay below 8 whenever formulaType is not 0 or 1.
     */
    double[] factorsC = new double[]{
            1, 3.1556925974675E9, 86399.999999931, 3.1556925974675E8, 3599.9999999971, 60.000000000072, 604799.99999952, 3.1556925974675E7
    };

    /**
     * ids for facebook ad
     */
    public LinearLayout adContainer;
    public NativeBannerAd bannerAd;
    private NativeAdLayout adContainerLayout;

    EditText inputFirst;
    EditText inputSecond;
    EditText inputThird;
    TextView resultView;
    TextView labelView1;
    TextView labelView2;
    TextView labelView3;
    Button circularButton;
    Button rectButton;
    Spinner weightSpinner;
    int position;
    Context context;

    /**
     * ad inflation
     */
    void inflateAdView(NativeBannerAd nativeAd) {

        // Unregistering first lets the ad bind to the views inflated below.
        nativeAd.unregisterView();

        adContainerLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());

        // With attachToRoot false, the unit's own root is returned for the cast and then added
        // manually; each call appends another unit.
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainerLayout, false);
        adContainerLayout.addView(adContainer);

        RelativeLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeAd, adContainerLayout);
        // Cleared first so that only one options view sits at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsouredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ?  View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        sponsouredLabel.setText(nativeAd.getSponsoredTranslation());

        // The title and call-to-action are the clickable parts; the icon view is registered
        // separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adContainer, nativeAdIconView, clickableViews);
    }

    final void calculate() {

        // Every branch returns early at the first field that is empty or a bare "-", "." or "-.",
        // leaving the earlier result on screen. Each branch checks only the fields it reads.
        if (formulaType == 0) {

            if (TextUtils.isEmpty(this.inputFirst.getText().toString()) || this.inputFirst.getText().toString().matches("-?\\.?")) {
                this.inputFirst.setError("please enter value");
                return;
            }

            if (TextUtils.isEmpty(this.inputSecond.getText().toString()) || this.inputSecond.getText().toString().matches("-?\\.?")) {
                this.inputSecond.setError("please enter value");
                return;
            }

            double weight = Double.parseDouble(inputFirst.getText().toString());
            double speed = Double.parseDouble(inputSecond.getText().toString());

            // Example: second input 234 with unitIndex 0 gives (234 · 1 / 234)³ = 1. With first
            // input 5 and weightUnitIndex 0, the result is 5.
            double speedCubed = Math.pow(speed * this.factorsB[unitIndex] / 234.0, 3.0);

            // With weightUnitIndex 2 instead, the same inputs give 5 · 2.20462262 · 1 =
            // 11.0231131.
            double horsepower = weight * this.weightFactors[weightUnitIndex] * speedCubed;

            this.resultView.setText(Html.fromHtml("<font color='#000000'>" + roundValue(horsepower) + "</font>" + unitLabel));

        } else if (formulaType == 1) {

            if (TextUtils.isEmpty(this.inputFirst.getText().toString()) || this.inputFirst.getText().toString().matches("-?\\.?")) {
                this.inputFirst.setError("please enter value");
                return;
            }

            if (TextUtils.isEmpty(this.inputSecond.getText().toString()) || this.inputSecond.getText().toString().matches("-?\\.?")) {
                this.inputSecond.setError("please enter value");
                return;
            }

            // This branch also needs the third field, which it scales by factorIndex rather than
            // unitIndex.
            if (TextUtils.isEmpty(this.inputThird.getText().toString()) || this.inputThird.getText().toString().matches("-?\\.?")) {
                this.inputThird.setError("please enter value");
                return;
            }

            double weight = Double.parseDouble(inputFirst.getText().toString());
            double speedBefore = Double.parseDouble(inputSecond.getText().toString());
            double speedAfter = Double.parseDouble(inputThird.getText().toString());

            // Example: weight 1 with all indexes 0, second input 234 and third input 468 give
            // cubes 1 and 8, so the gain is 8 − 1 = 7. A third input below the second gives a
            // negative result.
            double speedAfterCubed = Math.pow(speedAfter * this.factorsB[factorIndex] / 234.0, 3.0);
            double speedBeforeCubed = Math.pow(speedBefore * this.factorsB[unitIndex] / 234.0, 3.0);

            double horsepowerGain = weight * this.weightFactors[weightUnitIndex] * speedAfterCubed - weight * this.weightFactors[weightUnitIndex] * speedBeforeCubed;

            this.resultView.setText(Html.fromHtml("<font color='#000000'>" + roundValue(horsepowerGain) + "</font>" + unitLabel));

        } else {
            if (formulaType == 2) {

                if (TextUtils.isEmpty(this.inputFirst.getText().toString()) || this.inputFirst.getText().toString().matches("-?\\.?")) {
                    this.inputFirst.setError("please enter value");
                    return;
                }

                if (TextUtils.isEmpty(this.inputSecond.getText().toString()) || this.inputSecond.getText().toString().matches("-?\\.?")) {
                    this.inputSecond.setError("please enter value");
                    return;
                }

                double weight = Double.parseDouble(inputFirst.getText().toString());
                double elapsedTime = Double.parseDouble(inputSecond.getText().toString());

                // Example: 11.65 with unitIndex 0 gives (11.65 / 5.825)³ = 8. A first input of 16
                // then yields 16 / 8 = 2.
                double elapsedTimeCubed = Math.pow(elapsedTime * this.factorsC[unitIndex] / 5.825, 3.0);

                // Unlike branch 0, the weight is divided by the cube, so a second input of 0 makes
                // the divisor 0 and the result Infinity or NaN, which roundValue passes through
                // unchanged.
                double horsepower = weight * this.weightFactors[weightUnitIndex] / elapsedTimeCubed;

                this.resultView.setText(Html.fromHtml("<font color='#000000'>" + roundValue(horsepower) + "</font>" + unitLabel));

            } else {

                if (TextUtils.isEmpty(this.inputFirst.getText().toString()) || this.inputFirst.getText().toString().matches("-?\\.?")) {
                    this.inputFirst.setError("please enter value");
                    return;
                }

                if (TextUtils.isEmpty(this.inputSecond.getText().toString()) || this.inputSecond.getText().toString().matches("-?\\.?")) {
                    this.inputSecond.setError("please enter value");
                    return;
                }

                if (TextUtils.isEmpty(this.inputThird.getText().toString()) || this.inputThird.getText().toString().matches("-?\\.?")) {
                    this.inputThird.setError("please enter value");
                    return;
                }

                double weight = Double.parseDouble(inputFirst.getText().toString());
                double elapsedTime1 = Double.parseDouble(inputSecond.getText().toString());
                double elapsedTime2 = Double.parseDouble(inputThird.getText().toString());

                // The third input is scaled by factorIndex and the second by unitIndex. The result
                // is the difference of the two quotients.
                double elapsedTime2Cubed = Math.pow(elapsedTime2 * this.factorsC[factorIndex] / 5.825, 3.0);
                double elapsedTime1Cubed = Math.pow(elapsedTime1 * this.factorsC[unitIndex] / 5.825, 3.0);

                // Example: weight 16 with all indexes 0, second input 11.65 (cube 8) and third
                // input 5.825 (cube 1) give 16 / 1 − 16 / 8 = 14.
                double horsepowerGain = this.weightFactors[weightUnitIndex] * weight / elapsedTime2Cubed - (this.weightFactors[weightUnitIndex] * weight / elapsedTime1Cubed);

                this.resultView.setText(Html.fromHtml("<font color='#000000'>" + roundValue(horsepowerGain) + "</font>" + unitLabel));

            }

        }

    }

    /**
     * initialize all the views.
     */
    private void initViews() {

        // Defaults to 0 without a "pos" extra; it indexes the title array, so it must be in range
        // there.
        position = getIntent().getIntExtra("pos", 0);

        inputFirst = findViewById(R.id.edit_calculate);
        inputSecond = findViewById(R.id.edit_calculate1);
        inputThird = findViewById(R.id.edit_calculate2);
        resultView = findViewById(R.id.txt_perimeter_ans);
        labelView1 = findViewById(R.id.text);
        labelView2 = findViewById(R.id.text1);
        labelView3 = findViewById(R.id.text2);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        weightSpinner = findViewById(R.id.spinner);
        unitSpinner = findViewById(R.id.spinner2);
        extraSpinner = findViewById(R.id.spinner3);
        typeSpinner = findViewById(R.id.spinner1);
        thirdLayout = findViewById(R.id.third_layout);
        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // Non-null because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new EngineBackListener(this));
    }

    /**
     * banner ad initialization and loading
     */
    private void loadBannerAd() {

        // The placement id comes from a string resource.
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));

        // The listener is set before loadAd so it is attached when the load finishes.
        bannerAd.setAdListener(new EngineAdListener(this));

        bannerAd.loadAd();
    }

    /**
     * Rounds to at most seven fraction digits by formatting and then reparsing. The US symbols
     * keep '.' as the decimal separator so Double.valueOf accepts the text, and DecimalFormat's
     * default half-even rounding applies. Example: 7.123456789 becomes "7.1234568" and then
     * 7.1234568.
     */
    double roundValue(double r) {
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(r) || Double.isNaN(r)) {
            return r;
        }

        DecimalFormat newFormat = new DecimalFormat(".#######", DecimalFormatSymbols.getInstance(Locale.US));
        double twoDecimal = Double.valueOf(newFormat.format(r));

        return twoDecimal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initViews so its findViewById calls can find the widgets.
        setContentView(R.layout.activity_engine);

        initViews();

        // for banner ad initialization and loading ad
        loadBannerAd();

        ArrayAdapter<CharSequence> languageAdapter1 = ArrayAdapter.createFromResource(this, R.array.Engine_type,
                R.layout.spinner_layout);
        languageAdapter1.setDropDownViewResource(R.layout.spinner_layout);
        typeSpinner.setAdapter(languageAdapter1);

        // The type spinner gets its listener right after its adapter; that listener holds this
        // activity and so can reach formulaType and the other package-private fields.
        typeSpinner.setOnItemSelectedListener(new EngineTypeSpinnerListener(this));

        ArrayAdapter<CharSequence> languageAdapter2 = ArrayAdapter.createFromResource(this, R.array.engine_data2,
                R.layout.spinner_layout);
        languageAdapter2.setDropDownViewResource(R.layout.spinner_layout);
        unitSpinner.setAdapter(languageAdapter2);
        // Both unit spinners share one adapter and list the same units, yet each gets its own
        // listener. Because unitIndex and factorIndex index factorsB (14 entries) or factorsC (8
        // entries) depending on formulaType, the list must fit the array in use.
        extraSpinner.setAdapter(languageAdapter2);

        ArrayAdapter<CharSequence> languageAdapter3 = ArrayAdapter.createFromResource(this, R.array.engine_data1,
                R.layout.spinner_layout);
        languageAdapter3.setDropDownViewResource(R.layout.spinner_layout);
        weightSpinner.setAdapter(languageAdapter3);

        // The weight list is separate from the unit list; whatever index it yields must stay
        // within the 10 weightFactors entries.
        weightSpinner.setOnItemSelectedListener(new EngineWeightUnitListener(this));

        unitSpinner.setOnItemSelectedListener(new EngineUnitSpinnerListener(this));

        extraSpinner.setOnItemSelectedListener(new EngineExtraUnitListener(this));

        // Both button listeners hold this activity, so they act on its fields and on calculate.
        circularButton.setOnClickListener(new EngineCalculateListener(this));

        rectButton.setOnClickListener(new EngineClearListener(this));
    }
}
