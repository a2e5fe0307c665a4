/*
 * A five-input calculator whose formula is picked by practiceType. calculate parses all five
 * fields, scales each by a factor chosen from lengthFactors, areaFactors, forceFactors or
 * speedFactors through an index field, and writes the unrounded result followed by unitSuffix.
 * Branches 0, 1 and the final one combine a linear term, a squared term, a difference of two
 * force-scaled values and the constant 18. Branch 2 takes a square root, and branches 3 and 4
 * subtract a fraction from, or add it to, a force term. calculate only reads practiceType,
 * unitSuffix and the index fields, so they must be valid before it runs.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ActivityPractice extends AppCompatActivity {

    MaterialSpinner typeSpinner;
    Spinner firstSpinner;
    Spinner secondSpinner;
    Spinner thirdSpinner;
    Spinner fourthSpinner;
    Spinner fifthSpinner;
    int position;
    EditText firstInput;
    EditText secondInput;
    EditText thirdInput;
    EditText fourthInput;
    EditText fifthInput;
    TextView resultText;
    Context context;
    TextView labelText;
    TextView labelText1;
    TextView labelText2;
    TextView labelText3;
    TextView labelText4;

    Button circularButton;
    Button rectButton;

    /**
     * Eight factors. They are indexed by firstIndex in branch 0 and the final branch, by
     * thirdIndex in branch 2, and by fourthIndex in branches 3 and 4.
     */
    double[] lengthFactors = new double[]{1, 0.01, 0.3048, 0.0254, 1000, 1609.344, 0.001, 0.9144};
    /**
     * Eighteen factors. They are indexed by secondIndex in branches 0, 1 and the final one, and by
     * fifthIndex in branches 3 and 4. Each use multiplies the factor twice next to a squared
     * input, so it enters the result squared.
     */
    double[] areaFactors = new double[]{1, 0.01, 10, 0.1, 1000000000000000000.0, 0.000000000000001, 0.3048, 100, 0.0254, 1000, 1000000, 0.000001, 1609.344, 0.001, 0.000000001, 1000000000000000.0, 0.000000000001, 0.9144};
    /**
     * Five factors, used in pairs for the c − d style difference: thirdIndex and fourthIndex in
     * branches 0 and 1, fourthIndex and fifthIndex in branch 2, and firstIndex alone in branches 3
     * and 4. Indexes 0 and 4 are both 1.
     */
    double[] forceFactors = new double[]{1, 1000000, 16018.463374, 1000, 1};
    /**
     * Fourteen factors. In practiceType 1, secondIndex indexes both this table and areaFactors, so
     * it must be below 14 there.
     */
    double[] speedFactors = new double[]{1, 0.3048, 0.0000027777777777, 0.01, 0.00000352777777778, 0.00000705555555556, 0.0254, 1000, 0.514444444, 0.0000115740740741, 0.44704, 1609.344, 0.001, 0.9144};

    /**
     * Which table an index reads depends on practiceType, so its valid range does too. For
     * example, fifthIndex must be below 5 in branch 2 (forceFactors) and below 14 in the final
     * branch (speedFactors), but any value works in branches 0 and 1, where it only feeds the
     * switch.
     */
    int firstIndex;
    int thirdIndex;
    int fourthIndex;
    int fifthIndex;
    String unitSuffix;
    int secondIndex;
    /**
     * Values 0 to 4 select their own branch. Any other value, including a negative one, falls
     * through to the last else.
     */
    int practiceType;

    public NativeBannerAd bannerAd;
    private NativeAdLayout adBannerContainer;
    public LinearLayout adUnitView;

    // Gives the ad listener access to the private ad binding.
    static void showNativeAd(ActivityPractice activity, NativeBannerAd nativeBannerAd) {
        activity.inflateNativeAd(nativeBannerAd);
    }

    void inflateNativeAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        adBannerContainer = findViewById(R.id.native_banner_ad_container);
        adUnitView = (LinearLayout) LayoutInflater
                .from(getApplicationContext())
                .inflate(R.layout.native_banner_ad_unit, adBannerContainer, false);
        adBannerContainer.addView(adUnitView);
        RelativeLayout relativeLayout = adUnitView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adBannerContainer);
        relativeLayout.removeAllViews();
        relativeLayout.addView(adOptionsView, 0);
        TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adUnitView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adUnitView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(adUnitView, nativeAdIconView, clickableViews);
    }

    final void calculate() {
        // All five fields are parsed before branching, so any empty or non-numeric field throws
        // NumberFormatException whichever branch would run.
        double a = Double.parseDouble(firstInput.getText().toString());
        double b = Double.parseDouble(secondInput.getText().toString());
        double c = Double.parseDouble(thirdInput.getText().toString());
        double d = Double.parseDouble(fourthInput.getText().toString());
        double e = Double.parseDouble(fifthInput.getText().toString());
        if (practiceType == 0) {
            double forceRatio = 1;
            // Picks 1 or 1000, or 0.277777777778 (1/3.6) for any other index. Here the index is
            // fifthIndex.
            switch (fifthIndex) {
                case 0:
                    forceRatio = 1;
                    break;
                case 1:
                    forceRatio = 1000;
                    break;
                default:
                    forceRatio = 0.277777777778;
            }
            // b is squared, and areaFactors[secondIndex] is applied to each factor. With all
            // factors 1: a=1, b=2, c=5, d=3, e=1 gives 1·4·2/18 ≈ 0.444.
            double result = a * lengthFactors[firstIndex] * b * areaFactors[secondIndex] * b * areaFactors[secondIndex] * (c * forceFactors[thirdIndex] - d * forceFactors[fourthIndex]) / (e * forceRatio * 18);
            // The double goes out unrounded through Double.toString, and unitSuffix follows the
            // closing tag with no separator.
            resultText.setText(Html.fromHtml("<font color='#000000'>" + result + "</font>" + unitSuffix));
        } else if (practiceType == 1) {
            double force = 1;
            switch (fifthIndex) {
                case 0:
                    force = 1;
                    break;
                case 1:
                    force = 1000;
                    break;
                default:
                    force = 0.277777777778;
            }
            // This is the inverse of branch 0, with speedFactors in place of lengthFactors. With
            // all factors 1: a=1, b=2, c=5, d=3, e=1 gives 18/(4·2) = 2.25. If c equals d, double
            // division gives Infinity (or NaN when the numerator is 0) instead of throwing.
            double result = e * force * 18 * (a * speedFactors[firstIndex]) / (areaFactors[secondIndex] * b * b * areaFactors[secondIndex] * (c * forceFactors[thirdIndex] - d * forceFactors[fourthIndex]));
            resultText.setText(Html.fromHtml("<font color='#000000'>" + result + "</font>" + unitSuffix));
        } else if (practiceType == 2) {
            double distance = 1;
            // Here the fixed ratio is chosen by firstIndex and multiplies a, not the divisor.
            switch (firstIndex) {
                case 0:
                    distance = 1;
                    break;
                case 1:
                    distance = 1000;
                    break;
                default:
                    distance = 0.277777777778;
            }
            // With all factors 1: a=3, b=2, c=1, d=4, e=1 gives √(3·18·2/(1·3)) = √36 = 6. When
            // d's scaled value is below e's, the radicand is negative and Math.sqrt returns NaN,
            // which is shown as text.
            double result = Math.sqrt(a * distance * 18 * (b * speedFactors[secondIndex]) / (c * lengthFactors[thirdIndex] * (d * forceFactors[fourthIndex] - e * forceFactors[fifthIndex])));
            resultText.setText(Html.fromHtml("<font color='#000000'>" + result + "</font>" + unitSuffix));
        } else if (practiceType == 3) {
            double speedRatio = 1;
            // In branches 3 and 4 the ratio is chosen by secondIndex and scales b.
            switch (secondIndex) {
                case 0:
                    speedRatio = 1;
                    break;
                case 1:
                    speedRatio = 1000;
                    break;
                default:
                    speedRatio = 0.277777777778;
            }
            // By precedence, only the fraction is subtracted from a·forceFactors[firstIndex]. e is
            // squared with areaFactors[fifthIndex] applied twice.
            double result = a * forceFactors[firstIndex] - b * speedRatio * 18 * (c * speedFactors[thirdIndex]) / (d * lengthFactors[fourthIndex] * (areaFactors[fifthIndex] * e * e * areaFactors[fifthIndex]));
            resultText.setText(Html.fromHtml("<font color='#000000'>" + result + "</font>" + unitSuffix));
        } else if (practiceType == 4) {
            double force = 1;
            // secondIndex picks the ratio as in branch 3. The inputs from that example give 10 + 2
            // = 12 here.
            switch (secondIndex) {
                case 0:
                    force = 1;
                    break;
                case 1:
                    force = 1000;
                    break;
                default:
                    force = 0.277777777778;
            }
            // Same shape as branch 3, but the fraction is added.
            double result = a * forceFactors[firstIndex] + b * force * 18 * (c * speedFactors[thirdIndex]) / (d * lengthFactors[fourthIndex] * (areaFactors[fifthIndex] * e * e * areaFactors[fifthIndex]));
            resultText.setText(Html.fromHtml("<font color='#000000'>" + result + "</font>" + unitSuffix));
        } else {
            // Same shape as branch 0, except speedFactors[fifthIndex] replaces the fixed
            // 1/1000/(1/3.6) ratio.
            double result = a * lengthFactors[firstIndex] * (areaFactors[secondIndex] * b * b * areaFactors[secondIndex]) * (c * forceFactors[thirdIndex] - d * forceFactors[fourthIndex]) / (e * speedFactors[fifthIndex] * 18);
            resultText.setText(Html.fromHtml("<font color='#000000'>" + result + "</font>" + unitSuffix));
        }
    }


    private void initViews() {
        Toolbar toolbar;
        // Defaults to 0 without a "pos" extra, and must be a valid index into calculatorTitles.
        position = getIntent().getIntExtra("pos", 0);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        thirdInput = findViewById(R.id.edit_calculate2);
        fourthInput = findViewById(R.id.edit_calculate3);
        fifthInput = findViewById(R.id.edit_calculate4);
        resultText = findViewById(R.id.txt_perimeter_ans);
        labelText = findViewById(R.id.text);
        labelText1 = findViewById(R.id.text1);
        labelText2 = findViewById(R.id.text2);
        labelText3 = findViewById(R.id.text3);
        labelText4 = findViewById(R.id.text4);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        firstSpinner = findViewById(R.id.spinner);
        secondSpinner = findViewById(R.id.spinner2);
        thirdSpinner = findViewById(R.id.spinner3);
        fourthSpinner = findViewById(R.id.spinner4);
        fifthSpinner = findViewById(R.id.spinner5);
        // The type spinner is bound to R.id.spinner1 while secondSpinner uses R.id.spinner2, so
        // the view ids do not follow the field order.
        typeSpinner = findViewById(R.id.spinner1);

        context = this;
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);

        // Not null, because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        toolbar.setNavigationOnClickListener(new PracticeBackClickListener(this));
    }

    private void loadNativeAd() {
        // The listener is set before loadAd so that it receives the load callbacks for this ad.
        bannerAd = new NativeBannerAd(ActivityPractice.this, getResources().getString(R.string.facebook_native_banner));
        PracticeAdListener nativeAdListener = new PracticeAdListener(this);

        bannerAd.setAdListener(nativeAdListener);

        bannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initViews looks up views in it.
        setContentView(R.layout.activity_practice);
        initViews();
        loadNativeAd();
        ArrayAdapter<CharSequence> firstAdapter = ArrayAdapter.createFromResource(this, R.array.practice_type, R.layout.spinner_layout);
        firstAdapter.setDropDownViewResource(R.layout.spinner_layout);
        typeSpinner.setAdapter(firstAdapter);
        // Attached right after its adapter. The unit spinners get their listeners only once every
        // adapter is in place.
        typeSpinner.setOnItemSelectedListener(new PracticeTypeListener(this));

        ArrayAdapter<CharSequence> strainDataAdapter = ArrayAdapter.createFromResource(this, R.array.strain_data, R.layout.spinner_layout);
        strainDataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        secondSpinner.setAdapter(strainDataAdapter);

        ArrayAdapter<CharSequence> data2Adapter = ArrayAdapter.createFromResource(this, R.array.practice_data2, R.layout.spinner_layout);
        data2Adapter.setDropDownViewResource(R.layout.spinner_layout);
        thirdSpinner.setAdapter(data2Adapter);
        // One adapter instance backs both spinners, so both list the same practice_data2 entries.
        fourthSpinner.setAdapter(data2Adapter);

        ArrayAdapter<CharSequence> data3Adapter = ArrayAdapter.createFromResource(this, R.array.practive_data3, R.layout.spinner_layout);
        data3Adapter.setDropDownViewResource(R.layout.spinner_layout);
        fifthSpinner.setAdapter(data3Adapter);

        ArrayAdapter<CharSequence> data1Adapter = ArrayAdapter.createFromResource(this, R.array.practice_data1, R.layout.spinner_layout);
        data1Adapter.setDropDownViewResource(R.layout.spinner_layout);
        firstSpinner.setAdapter(data1Adapter);
        firstSpinner.setOnItemSelectedListener(new PracticeFirstUnitListener(this));
        secondSpinner.setOnItemSelectedListener(new PracticeSecondUnitListener(this));
        thirdSpinner.setOnItemSelectedListener(new PracticeThirdUnitListener(this));
        fourthSpinner.setOnItemSelectedListener(new PracticeFourthUnitListener(this));
        fifthSpinner.setOnItemSelectedListener(new PracticeFifthUnitListener(this));
        // Both listener objects get this activity, which lets them call calculate and reach the
        // input fields.
        circularButton.setOnClickListener(new PracticeSubmitListener(this));
        rectButton.setOnClickListener(new PracticeClearClickListener(this));
    }
}
