/*
 * Runs a calculator screen with eight numeric inputs, eight unit spinners and a formula spinner.
 * It computes one of four energy-style sums and shows the rounded result, and it also fills a
 * native banner ad slot. onCreate inflates the layout, binds views, starts the ad load, then
 * attaches adapters and listener objects that are each handed this activity. Those objects reach
 * the package-visible fields, notably formulaIndex, the per-spinner unit indexes and unitSuffix,
 * which calculate reads only when it runs. calculate converts every entry by multiplying it with a
 * factor taken from one of five tables at the matching unit index.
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

public class ActivityHeadLoss extends AppCompatActivity {
    Spinner firstUnitSpinner;
    Spinner secondUnitSpinner;
    Spinner thirdUnitSpinner;
    Spinner fourthUnitSpinner;
    Spinner fifthUnitSpinner;
    Spinner sixthUnitSpinner;
    Spinner seventhUnitSpinner;
    Spinner eighthUnitSpinner;
    EditText firstInput;
    EditText secondInput;
    EditText thirdInput;
    EditText fourthInput;
    EditText fifthInput;
    EditText sixthInput;
    EditText seventhInput;
    EditText eighthInput;
    TextView resultText;
    MaterialSpinner typeSpinner;
    TextView labelText;
    TextView label1;
    TextView label2;
    TextView label3;
    TextView label4;
    TextView label5;
    TextView label6;
    TextView label7;
    /**
     * Index from the launching intent's "pos" extra, default 0, used to pick the toolbar title
     * from CalculatorUtils.calculatorTitles; a value past that array's end makes bindViews throw
     * ArrayIndexOutOfBoundsException.
     */
    int position;
    /**
     * Selected unit positions, one per input. They start at 0 and nothing in this class writes
     * them, so until something outside the class updates them, calculate uses the first factor of
     * every table.
     */
    int firstUnitIndex;
    int secondUnitIndex;
    int thirdUnitIndex;
    int fourthUnitIndex;
    int fifthUnitIndex;
    int sixthUnitIndex;
    int seventhUnitIndex;
    int eighthUnitIndex;
    /**
     * Appended after the rounded number in the result, outside the black font tag, so it keeps the
     * view's own text colour.
     */
    String unitSuffix;
    Button circularButton;
    Button rectButton;
    /**
     * Picks the calculate branch: 0, 1 and 2 each have a formula, and every other value falls
     * through to the square-root branch.
     */
    int formulaIndex;
    Context context;
    /**
     * Multiplying an entered length by the factor at its unit index brings it into the unit of
     * index 0, whose factor is 1.0; for example 2 at index 13 becomes 2 × 5280 = 10560. Position i
     * must be the unit shown at position i of whichever spinner list's index is looked up here.
     */
    double[] elevationFactors = {
            1.0,
            3.2808398950131,
            3.2808398950131E-18,
            0.032808398950131,
            32.808398950131,
            0.32808398950131,
            3.2808398950131E18,
            3.2808398950131e-15,
            328.08398950131,
            0.083333333333333,
            3280.8398950131,
            3.2808398950131E06,
            3.2808398950131e-06,
            5280.0,
            0.0032808398950131,
            3.2808398950131e-09,
            3.2808398950131E15,
            3.2808398950131e-12,
            3.0
    };

    /**
     * Pressure factors, used the same way: the value is multiplied by the factor at the chosen
     * index, and index 0 is the base unit with factor 1.0.
     */
    double[] pressureFactors = {
            1.0,
            0.020885434233133,
            2116.2166236734,
            2088.5434233133,
            0.0020885434233133,
            62.365577454904,
            70.726187159613,
            5.1971314545825,
            20.885434233133,
            2.0885434233133,
            0.020885434233133,
            144.00000000009,
            2.7844955574642
    };
    /**
     * calculate multiplies the factor in twice around v·v, so a velocity term scales by the factor
     * squared; for example 2 at index 13 gives (2 × 3.0)² = 36.
     */
    double[] velocityFactors = {
            1.0,
            3.2808398950131,
            9.1134441525591e-06,
            0.032808398950131,
            1.1574074074081e-05,
            2.3148148148163e-05,
            0.083333333333333,
            3280.8398950131,
            1.687809855643,
            3.7972683970144e-05,
            1.4666666666667,
            5280.0,
            0.0032808398950131,
            3.0
    };
    /**
     * Density factors. The density·gravity product is a divisor in the pressure terms, so a zero
     * entry there yields Infinity or NaN rather than an exception.
     */
    double[] densityFactors = {
            1.0,
            0.062427960575989,
            62.427960575989,
            6.2427960575989e-05,
            6.2427960575989e-05
    };
    double[] gravityFactors = {
            1.0,
            3.2808398950131,
            0.032808398950131,
            0.083333333333333,
            3280.8398950131,
            5280.0,
            0.0032808398950131,
            3.0
    };

    public LinearLayout nativeAdUnit;
    private NativeAdLayout nativeAdLayout;
    /**
     * Created in loadNativeAd; showNativeAd works on the ad passed to it rather than reading this
     * field.
     */
    public NativeBannerAd nativeBannerAd;


    /**
     * Lays out a loaded ad. It first unbinds the ad from any earlier views, then inflates
     * native_banner_ad_unit unattached so the container supplies its layout params, and adds it
     * explicitly. Each call adds a further unit to the container.
     */
    void showNativeAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        nativeAdUnit = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdUnit);

        RelativeLayout adChoicesContainer = nativeAdUnit.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, nativeAdLayout);
        // Emptying the slot first leaves the options view as its only child, placed first.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = nativeAdUnit.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdUnit.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeAdUnit.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = nativeAdUnit.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdUnit.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the banner layout does not shift
        // when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the call-to-action button become click targets; the social-context
        // and sponsored labels do not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registering the ad view for interaction
        nativeBannerAd.registerViewForInteraction(nativeAdUnit, nativeAdIconView, clickableViews);
    }

    /**
     * All eight fields are parsed in every formula, so each must hold text Double.parseDouble
     * accepts. An empty or non-numeric field throws NumberFormatException, which is not caught
     * here, and the result view then keeps its old text.
     */
    final void calculate() {
        double first = Double.parseDouble(firstInput.getText().toString());
        double second = Double.parseDouble(secondInput.getText().toString());
        double third = Double.parseDouble(thirdInput.getText().toString());
        double fourth = Double.parseDouble(fourthInput.getText().toString());
        double fifth = Double.parseDouble(fifthInput.getText().toString());
        double sixth = Double.parseDouble(sixthInput.getText().toString());
        double seventh = Double.parseDouble(seventhInput.getText().toString());
        double eighth = Double.parseDouble(eighthInput.getText().toString());
        double ans = 0;
        if (formulaIndex == 0) {
            // Formula 0 is (z1 − z2) + (p3 − p4)/(ρ7·g8) + (v5² − v6²)/(2·g8). With all unit
            // indexes 0 and entries 10, 4, 2000, 1000, 3, 1, 1000, 10, this gives 6 + 0.1 + 0.4 =
            // 6.5.
            ans = ((first * elevationFactors[firstUnitIndex]) - (second * elevationFactors[secondUnitIndex])) + (((third * pressureFactors[thirdUnitIndex]) - (fourth * pressureFactors[fourthUnitIndex])) / (seventh * densityFactors[seventhUnitIndex] * eighth * gravityFactors[eighthUnitIndex])) + (((velocityFactors[fifthUnitIndex] * fifth * fifth * velocityFactors[fifthUnitIndex]) - (velocityFactors[sixthUnitIndex] * sixth * sixth * velocityFactors[sixthUnitIndex])) / (eighth * 2 * gravityFactors[eighthUnitIndex]));
            // Html.fromHtml turns the black font tag around the number into styled text, and the
            // suffix follows unstyled.
            resultText.setText(Html.fromHtml("<font color='#000000'>" + roundResult(ans) + "</font>" + unitSuffix));
        } else if (formulaIndex == 1) {
            // Formula 1 is z1 + (p3 − p2)/(ρ6·g7) + (v5² − v4²)/(2·g7) + z8. Inputs two, four,
            // six, seven and eight play different roles than in formula 0, so the same spinner
            // index is looked up in a different table.
            ans = (first * elevationFactors[firstUnitIndex]) + (((third * pressureFactors[thirdUnitIndex]) - (second * pressureFactors[secondUnitIndex])) / (densityFactors[sixthUnitIndex] * sixth * seventh * gravityFactors[seventhUnitIndex])) + (((velocityFactors[fifthUnitIndex] * fifth * fifth * velocityFactors[fifthUnitIndex]) - (velocityFactors[fourthUnitIndex] * fourth * fourth * velocityFactors[fourthUnitIndex])) / (seventh * 2 * gravityFactors[seventhUnitIndex])) + (eighth * elevationFactors[eighthUnitIndex]);
            resultText.setText(Html.fromHtml("<font color='#000000'>" + roundResult(ans) + "</font>" + unitSuffix));
        } else if (formulaIndex == 2) {
            // Formula 2 is ρ6·g7·[(z2 − z1) + p3/(ρ6·g7) + (v5² − v4²)/(2·g7) + z8]. The outer
            // product cancels the pressure divisor, so p3 contributes itself while the other terms
            // are scaled by ρ·g.
            ans = sixth * densityFactors[sixthUnitIndex] * seventh * gravityFactors[seventhUnitIndex] * (((second * elevationFactors[secondUnitIndex]) - (first * elevationFactors[firstUnitIndex])) + ((third * pressureFactors[thirdUnitIndex]) / (densityFactors[sixthUnitIndex] * sixth * seventh * gravityFactors[seventhUnitIndex])) + (((velocityFactors[fifthUnitIndex] * fifth * fifth * velocityFactors[fifthUnitIndex]) - (velocityFactors[fourthUnitIndex] * fourth * fourth * velocityFactors[fourthUnitIndex])) / (2 * seventh * gravityFactors[seventhUnitIndex])) + (eighth * elevationFactors[eighthUnitIndex]));
            resultText.setText(Html.fromHtml("<font color='#000000'>" + roundResult(ans) + "</font>" + unitSuffix));
        } else {
            // This branch computes √(2·g7·[(z2 − z1) + (p4 − p3)/(ρ6·g7) + v5²/(2·g7) + z8]). A
            // negative bracket makes Math.sqrt return NaN; for example, with all factors 1, z2 −
            // z1 = −10 and the other terms 0, the result is √(2g·−10) = NaN.
            ans = Math.sqrt(seventh * 2 * gravityFactors[seventhUnitIndex] * (((second * elevationFactors[secondUnitIndex]) - (first * elevationFactors[firstUnitIndex])) + (((fourth * pressureFactors[fourthUnitIndex]) - (third * pressureFactors[thirdUnitIndex])) / (sixth * densityFactors[sixthUnitIndex] * seventh * gravityFactors[seventhUnitIndex])) + ((velocityFactors[fifthUnitIndex] * fifth * fifth * velocityFactors[fifthUnitIndex]) / (gravityFactors[seventhUnitIndex] * (seventh * 2))) + (eighth * elevationFactors[eighthUnitIndex])));
            resultText.setText(Html.fromHtml("<font color='#000000'>" + roundResult(ans) + "</font>" + unitSuffix));
        }
    }

    /**
     * Must run after setContentView, because every findViewById here searches the inflated layout.
     */
    private void bindViews() {
        position = getIntent().getIntExtra("pos", 0);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        thirdInput = findViewById(R.id.edit_calculate2);
        fourthInput = findViewById(R.id.edit_calculate3);
        fifthInput = findViewById(R.id.edit_calculate4);
        sixthInput = findViewById(R.id.edit_calculate5);
        seventhInput = findViewById(R.id.edit_calculate6);
        eighthInput = findViewById(R.id.edit_calculate7);
        resultText = findViewById(R.id.txt_perimeter_ans);
        labelText = findViewById(R.id.text);

        label1 = findViewById(R.id.text1);
        label2 = findViewById(R.id.text2);
        label3 = findViewById(R.id.text3);
        label4 = findViewById(R.id.text4);
        label5 = findViewById(R.id.text5);
        label6 = findViewById(R.id.text6);
        label7 = findViewById(R.id.text7);

        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        firstUnitSpinner = findViewById(R.id.spinner);
        secondUnitSpinner = findViewById(R.id.spinner2);
        thirdUnitSpinner = findViewById(R.id.spinner3);
        fourthUnitSpinner = findViewById(R.id.spinner4);
        fifthUnitSpinner = findViewById(R.id.spinner5);
        sixthUnitSpinner = findViewById(R.id.spinner6);
        seventhUnitSpinner = findViewById(R.id.spinner7);
        eighthUnitSpinner = findViewById(R.id.spinner8);
        typeSpinner= findViewById(R.id.spinner1);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar-backed bar installed on the previous line. The
        // navigation listener set after setSupportActionBar then handles taps on the up arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new HeadLossBackClickListener(this));
    }

    /**
     * The listener is attached before loadAd so that callbacks from the load reach it.
     */
    private void loadNativeAd() {
        nativeBannerAd = new NativeBannerAd(this,
                getResources().getString(R.string.facebook_native_banner));
        nativeBannerAd.setAdListener(new HeadLossAdListener(this));
        nativeBannerAd.loadAd();
    }


    /**
     * Rounds to at most seven decimals by formatting and reparsing. DecimalFormat's default
     * HALF_EVEN rounding turns 2.123456789 into "2.1234568", and 0.25 becomes ".25", which
     * Double.valueOf still parses. Locale.US fixes a dot as the separator so parsing works under
     * comma locales, and the pattern has no grouping, so large values carry no separators.
     */
    double roundResult(double value) {
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            return value;
        }
        DecimalFormat df = new DecimalFormat(".#######", DecimalFormatSymbols.getInstance(Locale.US));
        String format = df.format(value);
        return Double.valueOf(format);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, or its findViewById calls would return null.
        setContentView(R.layout.activity_head_loss);
        bindViews();
        loadNativeAd();

        ArrayAdapter<CharSequence> headLossLabelAdapter = ArrayAdapter.createFromResource(this,
                R.array.head_loss_type, R.layout.spinner_layout);
        headLossLabelAdapter.setDropDownViewResource(R.layout.spinner_layout);
        typeSpinner.setAdapter(headLossLabelAdapter);
        // calculate reads formulaIndex only when it runs, so a new selection takes effect on the
        // next calculation.
        typeSpinner.setOnItemSelectedListener(new HeadLossFormulaListener(this));

        // Inputs one and two share this list. Their indexes go to elevationFactors in every
        // formula except formula 1, where input two's index goes to pressureFactors.
        ArrayAdapter<CharSequence> headLossDataAdapter2 = ArrayAdapter.createFromResource(getApplicationContext(),
                R.array.manning_data2, R.layout.spinner_layout);
        headLossDataAdapter2.setDropDownViewResource(R.layout.spinner_layout);
        firstUnitSpinner.setAdapter(headLossDataAdapter2);
        secondUnitSpinner.setAdapter(headLossDataAdapter2);

        // Input three is a pressure in every formula. Input four is a pressure in formulas 0 and 3
        // and a velocity in formulas 1 and 2.
        ArrayAdapter<CharSequence> headLossDataAdapter3 = ArrayAdapter.createFromResource(getApplicationContext(),
                R.array.head_loss_data1, R.layout.spinner_layout);
        headLossDataAdapter3.setDropDownViewResource(R.layout.spinner_layout);
        thirdUnitSpinner.setAdapter(headLossDataAdapter3);
        fourthUnitSpinner.setAdapter(headLossDataAdapter3);

        // Input five is a velocity in every formula. Input six is a velocity only in formula 0 and
        // a density in the others.
        ArrayAdapter<CharSequence> headLossDataAdapter4 = ArrayAdapter.createFromResource(getApplicationContext(),
                R.array.manning_data1, R.layout.spinner_layout);
        headLossDataAdapter4.setDropDownViewResource(R.layout.spinner_layout);
        fifthUnitSpinner.setAdapter(headLossDataAdapter4);
        sixthUnitSpinner.setAdapter(headLossDataAdapter4);

        // Input seven is a density in formula 0 and a gravity in the other formulas.
        ArrayAdapter<CharSequence> headLossDataAdapter5 = ArrayAdapter.createFromResource(getApplicationContext(),
                R.array.head_loss_data2, R.layout.spinner_layout);
        headLossDataAdapter5.setDropDownViewResource(R.layout.spinner_layout);
        // seventhUnitSpinner and eighthUnitSpinner each get their own list, unlike the pairs above.
        seventhUnitSpinner.setAdapter(headLossDataAdapter5);

        // Input eight is a gravity in formula 0 and an elevation in the other formulas.
        ArrayAdapter<CharSequence> headLossDataAdapter6 = ArrayAdapter.createFromResource(getApplicationContext(),
                R.array.head_loss_data3, R.layout.spinner_layout);
        headLossDataAdapter6.setDropDownViewResource(R.layout.spinner_layout);
        eighthUnitSpinner.setAdapter(headLossDataAdapter6);

        // Each spinner gets its own listener instance holding this activity; the unit index fields
        // are read only when calculate runs.
        firstUnitSpinner.setOnItemSelectedListener(new HeadLossFirstUnitListener(this));
        secondUnitSpinner.setOnItemSelectedListener(new HeadLossSecondUnitListener(this));
        thirdUnitSpinner.setOnItemSelectedListener(new HeadLossThirdUnitListener(this));
        fourthUnitSpinner.setOnItemSelectedListener(new HeadLossFourthUnitListener(this));
        fifthUnitSpinner.setOnItemSelectedListener(new HeadLossFifthUnitListener(this));
        sixthUnitSpinner.setOnItemSelectedListener(new HeadLossSixthUnitListener(this));
        seventhUnitSpinner.setOnItemSelectedListener(new HeadLossSeventhUnitListener(this));
        eighthUnitSpinner.setOnItemSelectedListener(new HeadLossEighthUnitListener(this));

        circularButton.setOnClickListener(new HeadLossCalculateListener(this));

        rectButton.setOnClickListener(new HeadLossClearListener(this));

    }
}
