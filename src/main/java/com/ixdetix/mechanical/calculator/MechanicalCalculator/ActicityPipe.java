/*
 * Solves one of six rearrangements of a single formula from five numeric inputs, each paired with
 * a unit spinner, and shows the result next to a native banner ad. onCreate sets the layout, looks
 * up the views in initViews, starts the ad load, fills the spinners from array resources, and
 * hands this activity to separate listener objects for the mode spinner, the five unit spinners
 * and the two buttons. calculate reads the five fields, scales them by the factor tables at the
 * current unit indexes, picks a formula by calcMode, rounds through roundValue and writes the text
 * with unitSuffix into resultText.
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
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ActicityPipe extends AppCompatActivity {
    /**
     * Created and loaded in loadNativeAd; inflateAdView takes the ad as a parameter rather than
     * reading this field.
     */
    public NativeBannerAd nativeBannerAd;
    public LinearLayout adView;
    EditText firstInput, secondInput, thirdInput, fourthInput, fifthInput;
    TextView resultText, labelOne, labelTwo, labelThree, labelFour, labelFive;
    Button circularButton, rectButton;
    Spinner firstUnitSpinner, secondUnitSpinner, thirdUnitSpinner, fourthUnitSpinner, fifthUnitSpinner;
    MaterialSpinner typeSpinner;
    Context context;
    /**
     * Read from the intent extra "pos", defaulting to 0, and used as an index into
     * CalculatorUtils.calculatorTitles for the toolbar title.
     */
    int selectedPosition;
    private NativeAdLayout adContainer;
    /**
     * calcMode picks the branch in calculate: values 0 to 4 each have their own formula, and any
     * other value falls through to the square-root branch. The unit indexes are used directly as
     * array positions in calculate, so each must be in range for every table it reads there.
     */
    int calcMode, fourthUnitIndex, thirdUnitIndex, fifthUnitIndex, secondUnitIndex, firstUnitIndex;
    /**
     * Appended after the closing font tag and passed through Html.fromHtml, so any markup in it is
     * interpreted rather than shown literally.
     */
    String unitSuffix;

    // Unit conversion factors, indexed by the unit index fields.
    double[] lengthFactors = {1.0, 3.2808398950131, 3.2808398950131E-18, 0.032808398950131, 32.808398950131, 0.32808398950131, 3.2808398950131E18, 3.2808398950131e-15, 328.08398950131, 0.083333333333333, 3280.8398950131, 3.2808398950131E06, 3.2808398950131e-06, 5280.0, 0.0032808398950131, 3.2808398950131e-09, 3.2808398950131E15, 3.2808398950131e-12, 3.0};
    /**
     * Bounds: lengthFactors has 19 entries, velocityFactors has 14 and gravityFactors has 8.
     * fourthUnitIndex reads lengthFactors and velocityFactors, so it must stay below 14.
     * fifthUnitIndex reads velocityFactors and gravityFactors, so it must stay below 8.
     */
    double[] velocityFactors = {1.0, 3.2808398950131, 9.1134441525591e-06, 0.032808398950131, 1.1574074074081e-05, 2.3148148148163e-05, 0.083333333333333, 3280.8398950131, 1.687809855643, 3.7972683970144e-05, 1.4666666666667, 5280.0, 0.0032808398950131, 3.0};
    double[] gravityFactors = {1.0, 3.2808398950131, 0.032808398950131, 0.083333333333333, 3280.8398950131, 5280.0, 0.0032808398950131, 3.0};

    /**
     * Builds the ad row by unregistering any earlier view binding on the ad, inflating the unit
     * layout, filling its text views from the ad metadata and registering it for clicks. Each call
     * adds one more inflated view to the container.
     */
    void inflateAdView(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        adContainer = findViewById(R.id.native_banner_ad_container);

        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);

        adContainer.addView(adView);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adContainer);
        // The container is cleared first so repeated inflation leaves exactly one options view at
        // position 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when an
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button react to clicks; the icon view is passed
        // separately as the ad's media view.
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }

    // Solves for the quantity chosen by calcMode from the other inputs.
    final void calculate() {
        // Each field is parsed to a double. value1 is never multiplied by a unit factor except in
        // mode 3, where firstUnitIndex scales it.
        double value1 = Double.parseDouble(firstInput.getText().toString());
        double value2 = Double.parseDouble(secondInput.getText().toString());
        double value3 = Double.parseDouble(thirdInput.getText().toString());
        double value4 = Double.parseDouble(fourthInput.getText().toString());
        double value5 = Double.parseDouble(fifthInput.getText().toString());
        double v;

        // Worked example, all unit indexes 0 so every factor is 1.0: value1=0.02, value2=100,
        // value3=0.5, value4=2, value5=9.81 gives 0.02*100*4/(2*0.5*9.81) = 8/9.81 =
        // 0.81549439..., which roundValue turns into 0.8154944.
        if (calcMode == 0) {
            // The velocity factor appears on both sides of value4*value4, which equals
            // (factor*value4) squared, so the speed is converted before it is squared.
            v = (value1 * (value2 * lengthFactors[secondUnitIndex]) * (velocityFactors[fourthUnitIndex] * value4 * value4 * velocityFactors[fourthUnitIndex])) / (2 * (value3 * lengthFactors[thirdUnitIndex]) * (value5 * gravityFactors[fifthUnitIndex]));
            resultText.setText(Html.fromHtml("<font color='#000000'>" + roundValue(v) + "</font>" + unitSuffix));
        } else if (calcMode == 1) {
            // Same shape as mode 0, but the squared speed comes from value5 and fifthUnitIndex,
            // and the denominator uses value4 as a length instead of a gravity term.
            v = (value1 * (value3 * lengthFactors[thirdUnitIndex]) * (velocityFactors[fifthUnitIndex] * value5 * value5 * velocityFactors[fifthUnitIndex])) / (2 * (value2 * lengthFactors[secondUnitIndex]) * (value4 * lengthFactors[fourthUnitIndex]));
            resultText.setText(Html.fromHtml("<font color='#000000'>" + roundValue(v) + "</font>" + unitSuffix));
        } else if (calcMode == 2) {
            v = (value1 * (value3 * lengthFactors[thirdUnitIndex]) * (velocityFactors[fourthUnitIndex] * value4 * value4 * velocityFactors[fourthUnitIndex])) / (2 * (value2 * lengthFactors[secondUnitIndex]) * (value5 * gravityFactors[fifthUnitIndex]));
            resultText.setText(Html.fromHtml("<font color='#000000'>" + roundValue(v) + "</font>" + unitSuffix));
        } else if (calcMode == 3) {
            // Rearrangement of the mode 0 relation that moves the squared speed into the
            // denominator. A zero divisor yields Infinity or NaN instead of throwing, and
            // roundValue passes those through.
            v = (2 * (value1 * lengthFactors[firstUnitIndex]) * (value3 * lengthFactors[thirdUnitIndex]) * (value5 * gravityFactors[fifthUnitIndex])) / ((value2 * lengthFactors[secondUnitIndex]) * (velocityFactors[fourthUnitIndex] * value4 * value4 * velocityFactors[fourthUnitIndex]));
            resultText.setText(Html.fromHtml("<font color='#000000'>" + roundValue(v) + "</font>" + unitSuffix));
        } else if (calcMode == 4) {
            // Like mode 3 without value1 in the numerator: value1 divides the result instead,
            // unscaled by any unit factor.
            v = (2 * (value2 * lengthFactors[secondUnitIndex]) * (value5 * gravityFactors[fifthUnitIndex]) * (value3 * lengthFactors[thirdUnitIndex])) / (value1 * (velocityFactors[fourthUnitIndex] * value4 * value4 * velocityFactors[fourthUnitIndex]));
            resultText.setText(Html.fromHtml("<font color='#000000'>" + roundValue(v) + "</font>" + unitSuffix));
        } else {
            // A negative quotient inside the square root produces NaN, which is displayed as it
            // is.
            v = Math.sqrt((2 * (value2 * lengthFactors[secondUnitIndex]) * (value4 * lengthFactors[fourthUnitIndex]) * (value5 * gravityFactors[fifthUnitIndex])) / (value1 * (value3 * lengthFactors[thirdUnitIndex])));
            resultText.setText(Html.fromHtml("<font color='#000000'>" + roundValue(v) + "</font>" + unitSuffix));
        }

    }

    private void initViews() {
        selectedPosition = getIntent().getIntExtra("pos", 0);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        thirdInput = findViewById(R.id.edit_calculate2);
        fourthInput = findViewById(R.id.edit_calculate3);
        fifthInput = findViewById(R.id.edit_calculate4);
        resultText = findViewById(R.id.txt_perimeter_ans);
        labelOne = findViewById(R.id.text);
        labelTwo = findViewById(R.id.text1);
        labelThree = findViewById(R.id.text2);
        labelFour = findViewById(R.id.text3);
        labelFive = findViewById(R.id.text4);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        firstUnitSpinner = findViewById(R.id.spinner);
        secondUnitSpinner = findViewById(R.id.spinner2);
        thirdUnitSpinner = findViewById(R.id.spinner3);
        fourthUnitSpinner = findViewById(R.id.spinner4);
        fifthUnitSpinner = findViewById(R.id.spinner5);
        typeSpinner = findViewById(R.id.spinner1);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[selectedPosition]);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new PipeBackClickListener(this));
    }

    private void loadNativeAd() {
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        PipeAdListener adListener = new PipeAdListener(this);
        nativeBannerAd.setAdListener(adListener);
        nativeBannerAd.loadAd();
    }

    /**
     * Rounds to at most seven decimal places by formatting to text and parsing it back. Example:
     * 2.123456789 formats to "2.1234568", which parses to 2.1234568. DecimalFormat rounds
     * HALF_EVEN by default.
     */
    double roundValue(double d) {
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return d;
        }
        // Fixed symbols so that the formatted text parses back in any locale.
        DecimalFormat decimalFormat = new DecimalFormat(".#######", DecimalFormatSymbols.getInstance(Locale.US));
        // The pattern has no grouping separator, so large values format without separators and
        // parse back without error.
        return Double.valueOf(decimalFormat.format(d));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because every findViewById there depends on it.
        setContentView(R.layout.activity_pipe);
        // The ad SDK is initialised before loadNativeAd creates and loads the first ad.
        AudienceNetworkAds.initialize(this);
        initViews();
        context = this;

        loadNativeAd();
        ArrayAdapter<CharSequence> type = ArrayAdapter.createFromResource(this, R.array.pipe_type, R.layout.spinner_layout);
        type.setDropDownViewResource(R.layout.spinner_layout);
        typeSpinner.setAdapter(type);
        typeSpinner.setOnItemSelectedListener(new PipeModeListener(this));


        ArrayAdapter<CharSequence> manningData = ArrayAdapter.createFromResource(getApplicationContext(), R.array.manning_data2, R.layout.spinner_layout);
        manningData.setDropDownViewResource(R.layout.spinner_layout);
        firstUnitSpinner.setAdapter(manningData);
        // The first and second spinners share one adapter and so list the same units. The third
        // and fourth share another.
        secondUnitSpinner.setAdapter(manningData);


        ArrayAdapter<CharSequence> headLossData = ArrayAdapter.createFromResource(getApplicationContext(), R.array.head_loss_data1, R.layout.spinner_layout);
        headLossData.setDropDownViewResource(R.layout.spinner_layout);
        thirdUnitSpinner.setAdapter(headLossData);
        fourthUnitSpinner.setAdapter(headLossData);

        ArrayAdapter<CharSequence> manningData1 = ArrayAdapter.createFromResource(getApplicationContext(), R.array.manning_data1, R.layout.spinner_layout);
        manningData1.setDropDownViewResource(R.layout.spinner_layout);
        fifthUnitSpinner.setAdapter(manningData1);

        // Each listener is constructed with this activity so that it can reach the activity's
        // fields when a selection changes.
        firstUnitSpinner.setOnItemSelectedListener(new PipeFirstUnitListener(this));
        secondUnitSpinner.setOnItemSelectedListener(new PipeSecondUnitListener(this));
        thirdUnitSpinner.setOnItemSelectedListener(new PipeThirdUnitListener(this));
        fourthUnitSpinner.setOnItemSelectedListener(new PipeFourthUnitListener(this));
        fifthUnitSpinner.setOnItemSelectedListener(new PipeFifthUnitListener(this));

        // The two buttons get separate listeners, both constructed with this activity.
        circularButton.setOnClickListener(new PipeCalculateClickListener(this));
        rectButton.setOnClickListener(new PipeClearListener(this));
    }
}
