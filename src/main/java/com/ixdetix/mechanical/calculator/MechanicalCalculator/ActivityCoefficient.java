/*
 * Builds a three-input calculator screen that evaluates one of three formulas, chosen by
 * modeIndex, and shows the result rounded to at most seven decimals followed by unitSuffix, next
 * to a native banner ad. onCreate sets the layout, binds views, starts the ad load and fills four
 * spinners from array resources. It then passes every selection and click to small listener
 * objects that receive this activity. Those listeners and calculate share state only through the
 * package-visible fields, so modeIndex, the three unit indexes and unitSuffix must hold the wanted
 * values before calculate runs. The three factor tables scale each raw input by plain
 * multiplication.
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

public class ActivityCoefficient extends AppCompatActivity {

    EditText inputFirst;
    EditText inputSecond;
    EditText inputThird;
    TextView resultView;
    TextView titleView;
    TextView labelView;
    TextView unitLabelView;
    Button circularButton;
    Button rectButton;
    Spinner primarySpinner;
    Spinner secondarySpinner;
    Spinner tertiarySpinner;
    MaterialSpinner typeSpinner;
    /**
     * Index into CalculatorUtils.calculatorTitles, taken from the "pos" intent extra; it is 0 when
     * the extra is absent.
     */
    int position;
    /**
     * Selects the formula in calculate: 0 and 1 pick the first two branches, and every other value
     * falls through to the third.
     */
    int modeIndex;
    Context context;
    String unitSuffix;
    int firstUnitIndex;
    int secondUnitIndex;
    int thirdUnitIndex;
    public NativeBannerAd bannerAd;
    private NativeAdLayout adLayout;
    public LinearLayout adContainer;
    /**
     * Indexed by firstUnitIndex in mode 0 but by secondUnitIndex in mode 2. With 14 entries, an
     * index of 14 or more throws ArrayIndexOutOfBoundsException. Entry 0 is 1.0, so index 0 leaves
     * the input unchanged.
     */
    double[] flowUnitFactors = {
            1.0, 3.2808398950131, 9.1134441525591E-6, 0.032808398950131,
            1.1574074074081E-5, 2.3148148148163E-5, 0.083333333333333, 3280.8398950131,
            1.687809855643, 3.7972683970144E-5, 1.4666666666667, 5280.0, 0.0032808398950131, 3.0
    };
    /**
     * Indexed by secondUnitIndex in modes 0 and 1; its 19 entries bound that index.
     */
    double[] lengthUnitFactors = {
            1.0, 3.2808398950131, 3.2808398950131E-18, 0.032808398950131, 32.808398950131,
            0.32808398950131, 3.2808398950131E18, 3.2808398950131E-15, 328.08398950131,
            0.083333333333333, 3280.8398950131, 3280839.8950131, 3.2808398950131E-6,
            5280.0, 0.0032808398950131, 3.2808398950131E-9, 3280839895013100.0,
            3.2808398950131E-12, 3.0
    };
    /**
     * Indexed by thirdUnitIndex in every mode; with only 8 entries it is the shortest of the three
     * tables.
     */
    double[] areaUnitFactors = {
            1.0, 3.2808398950131, 0.032808398950131, 0.083333333333333, 3280.8398950131,
            5280.0, 0.0032808398950131, 3.0
    };

    /**
     * Unregisters the ad from any earlier views, then inflates the ad unit into the container and
     * fills its text from the loaded ad. Only the title and call-to-action button are registered
     * as clickable, and the icon view is passed separately.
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
        // The choices container is cleared before adding, so it holds exactly one AdOptionsView.
        adChoicesContainer.addView(adOptionsView, 0);

        TextView adTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView adSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView adSponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView adIconView = adContainer.findViewById(R.id.native_icon_view);
        Button adCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);
        adCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when an
        // ad has no call to action.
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
     * All three fields are parsed before any branch, so an empty or non-numeric field throws
     * NumberFormatException and no result is written. Division by zero is not caught: it produces
     * Infinity or NaN, which roundValue passes through unchanged.
     */
    final void calculate() {
        double firstValue = Double.parseDouble(inputFirst.getText().toString());
        double secondValue = Double.parseDouble(inputSecond.getText().toString());
        double thirdValue = Double.parseDouble(inputThird.getText().toString());
        double result;
        int mode = modeIndex;
        if (mode == 0) {
            // Mode 0 computes length × 2 × area ÷ flow², with each input scaled by its table. For
            // example, first 2, second 3 and third 4 with all factors 1 give 3 × (8 ÷ 4) = 6.
            double lengthTerm = secondValue * lengthUnitFactors[secondUnitIndex];
            double areaTerm = thirdValue * areaUnitFactors[thirdUnitIndex] * 2.0;
            double denominator = flowUnitFactors[firstUnitIndex] * firstValue * firstValue * flowUnitFactors[firstUnitIndex];
            result = lengthTerm * (areaTerm / denominator);
            resultView.setText(Html.fromHtml("<font color='#000000'>" + roundValue(result) + "</font>" + unitSuffix));
        } else if (mode == 1) {
            // Mode 1 takes the square root of 2 × area × length ÷ first, and the first input is
            // not scaled. For example, third 4, second 2 and first 4 give √(16 ÷ 4) = 2. A
            // negative quotient gives NaN.
            double numerator = thirdValue * areaUnitFactors[thirdUnitIndex] * 2.0 * (secondValue * lengthUnitFactors[secondUnitIndex]);
            result = Math.sqrt(numerator / firstValue);
            resultView.setText(Html.fromHtml("<font color='#000000'>" + roundValue(result) + "</font>" + unitSuffix));
        } else {
            // Mode 2 squares the second input scaled by flowUnitFactors, divides by twice the
            // scaled area and multiplies by the unscaled first input. For example, second 2, third
            // 1 and first 3 give (4 ÷ 2) × 3 = 6.
            double numerator = (flowUnitFactors[secondUnitIndex] * secondValue * 1.0) * (secondValue * 1.0 * flowUnitFactors[secondUnitIndex]);
            double denominator = 2.0 * (thirdValue * 1.0 * areaUnitFactors[thirdUnitIndex]);
            result = (numerator / denominator) * firstValue * 1.0;
            resultView.setText(Html.fromHtml("<font color='#000000'>" + roundValue(result) + "</font>" + unitSuffix));
        }
    }

    /**
     * Must run after setContentView, because every lookup here reads the inflated layout. A "pos"
     * value beyond calculatorTitles throws ArrayIndexOutOfBoundsException.
     */
    private void bindViews(){
        position = getIntent().getIntExtra("pos", 0);
        inputFirst = findViewById(R.id.edit_calculate);
        inputSecond = findViewById(R.id.edit_calculate1);
        inputThird = findViewById(R.id.edit_calculate2);
        resultView = findViewById(R.id.txt_perimeter_ans);
        titleView = findViewById(R.id.text);
        labelView = findViewById(R.id.text1);
        unitLabelView = findViewById(R.id.text2);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        primarySpinner = findViewById(R.id.spinner);
        secondarySpinner = findViewById(R.id.spinner2);
        tertiarySpinner = findViewById(R.id.spinner3);
        typeSpinner = findViewById(R.id.spinner1);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        // The title is set on the toolbar before it becomes the support action bar, and
        // getSupportActionBar returns it only after this call.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new CoefficientBackListener(this));
    }

    /**
     * The listener is attached before loadAd so that load callbacks reach it; the placement id
     * comes from a string resource.
     */
    private void loadBannerAd(){
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new CoefficientAdListener(this));
        bannerAd.loadAd();
    }

    double roundValue(double number){
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(number) || Double.isNaN(number)) {
            return number;
        }
        // The pattern keeps at most seven fraction digits using the format's default half-even
        // rounding. US symbols force a '.' separator so that Double.valueOf can parse the text
        // back; for example, 2.0 / 3 formats as ".6666667" and returns 0.6666667.
        DecimalFormat df = new DecimalFormat(".#######", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(df.format(number));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView comes before bindViews because findViewById finds nothing until a layout
        // is set.
        setContentView(R.layout.activity_coefficient);

        bindViews();
        loadBannerAd();

        // The type adapter uses the activity context, while the three unit adapters use the
        // application context; all of them use spinner_layout for both item and drop-down rows.
        ArrayAdapter<CharSequence> typeAdapter = ArrayAdapter.createFromResource(this, R.array.coefficient_type, R.layout.spinner_layout);
        typeAdapter.setDropDownViewResource(R.layout.spinner_layout);
        typeSpinner.setAdapter(typeAdapter);
        typeSpinner.setOnItemSelectedListener(new CoefficientModeListener(this));

        ArrayAdapter<CharSequence> primaryAdapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.manning_data1, R.layout.spinner_layout);
        primaryAdapter.setDropDownViewResource(R.layout.spinner_layout);
        primarySpinner.setAdapter(primaryAdapter);

        ArrayAdapter<CharSequence> secondaryAdapter = ArrayAdapter.createFromResource(getApplicationContext(),
                R.array.manning_data2, R.layout.spinner_layout);
        secondaryAdapter.setDropDownViewResource(R.layout.spinner_layout);
        secondarySpinner.setAdapter(secondaryAdapter);

        ArrayAdapter<CharSequence> tertiaryAdapter = ArrayAdapter.createFromResource(getApplicationContext(),
                R.array.head_loss_data3, R.layout.spinner_layout);
        tertiaryAdapter.setDropDownViewResource(R.layout.spinner_layout);
        tertiarySpinner.setAdapter(tertiaryAdapter);

        // Each selection listener is attached only after its spinner has an adapter.
        primarySpinner.setOnItemSelectedListener(new CoefficientFirstUnitListener(this));
        secondarySpinner.setOnItemSelectedListener(new CoefficientSecondUnitListener(this));
        tertiarySpinner.setOnItemSelectedListener(new CoefficientThirdUnitListener(this));
        circularButton.setOnClickListener(new CoefficientCalculateClickListener(this));
        rectButton.setOnClickListener(new CoefficientClearClickListener(this));
    }
}
