/*
 * Computes a Strouhal number from a length, a frequency and a velocity typed into three fields.
 * Each value is scaled by a factor from its own table, picked by an index field. onCreate binds
 * the views and starts a native banner ad load. It then fills three spinners from array resources
 * and attaches listener objects that hold this activity. Because the fields and calculate() are
 * package-private, those listener classes can reach them. calculate() forms frequency times length
 * over velocity, rounds the result to seven decimals and writes it to resultText.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.content.Context;
import android.content.Intent;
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ActivityStrouhal extends AppCompatActivity {

    Button circularButton,rectButton;

    /**
     * Index into CalculatorUtils.calculatorTitles, read from the "pos" intent extra; it is 0 when
     * the extra is missing.
     */
    int position;

    String unitLabel;

    Spinner lengthSpinner,frequencySpinner,velocitySpinner;

    EditText firstInput,secondInput,thirdInput;

    TextView resultText,labelText1,labelText2,labelText3;

    /**
     * Factors to m/s, indexed by velocityUnitIndex. Entry order must match the spinner that sets
     * that index; an index of 14 or more throws ArrayIndexOutOfBoundsException in calculate().
     */
    double[] speedToMetersPerSecond = {
            1.0,
            0.3048,
            2.7777777777e-06,
            0.01,
            3.52777777778e-06,
            7.05555555556e-06,
            0.0254,
            1000.0,
            0.514444444,
            1.15740740741e-05,
            0.44704,
            1609.344,
            0.001,
            0.9144
    };

    /**
     * Scale factors indexed by frequencyUnitIndex. Only indices 0 to 3 are valid.
     */
    double[] prefixScale = {
            1.0,
            0.001,
            1e-06,
            1e-09
    };

    /**
     * Factors indexed by lengthUnitIndex, 19 entries. As with the other tables, order must follow
     * the spinner entries.
     */
    double[] lengthUnitFactors = {
            1.0,
            0.01,
            1e-18,
            10.0,
            0.1,
            1E18,
            1e-15,
            0.3048,
            100.0,
            0.0254,
            1000.0,
            1E06,
            1e-06,
            1609.344,
            0.001,
            1e-09,
            1E15,
            1e-12,
            0.9144
    };
    /**
     * Selected rows of the frequency, velocity and length tables. As int fields they start at 0,
     * so calculate() uses each table's first factor until something assigns them.
     */
    int lengthUnitIndex,velocityUnitIndex,frequencyUnitIndex;


    /**
     * Must run after setContentView, because every findViewById here searches the inflated layout
     * and would otherwise return null.
     */
    private void initViews() {
        Intent intent = getIntent();
        position = intent.getIntExtra("pos", 0);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        thirdInput = findViewById(R.id.edit_calculate2);
        resultText = findViewById(R.id.txt_perimeter_ans);
        labelText1 = findViewById(R.id.text);
        labelText2 = findViewById(R.id.text1);
        labelText3 = findViewById(R.id.text2);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        lengthSpinner = findViewById(R.id.spinner);
        frequencySpinner = findViewById(R.id.spinner2);
        velocitySpinner = findViewById(R.id.spinner3);
        context = this;

        Toolbar toolbar;
        toolbar = findViewById(R.id.toolbar);
        // A position outside the titles array throws ArrayIndexOutOfBoundsException here, before
        // the toolbar is installed.
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);

        // getSupportActionBar() returns the toolbar only after setSupportActionBar above, so these
        // two calls must keep this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new StrouhalBackClick(this));
    }

    /**
     * All three fields must hold text that Double.parseDouble accepts; an empty or non-numeric
     * field throws NumberFormatException. Example with every index at 0, where each factor is 1.0:
     * length 2, frequency 5 and velocity 10 give 5 × 2 × 1.0 / 10 = 1.0, shown as "1.0 Strouhal
     * Number".
     */
    final void calculate() {
        double length = Double.parseDouble(firstInput.getText().toString());
        double frequency = Double.parseDouble(secondInput.getText().toString());
        double velocity = Double.parseDouble(thirdInput.getText().toString());

        double frequencyHz = frequency * prefixScale[frequencyUnitIndex];
        double velocityMetersPerSecond = velocity * speedToMetersPerSecond[velocityUnitIndex];

        double strouhalNumber;
        // A zero speed gives an infinite or NaN quotient, which roundToDigits passes through
        // unchanged.
        strouhalNumber= frequencyHz * length * lengthUnitFactors[lengthUnitIndex] / velocityMetersPerSecond;

        // Html.fromHtml renders the number in black inside the font tag, and a plain label follows
        // it.
        resultText.setText(Html.fromHtml("<font color='#000000'>" + roundToDigits(strouhalNumber) + "</font>" + " " + "Strouhal Number"));
    }

    /**
     * Builds the ad from the placement id in R.string.facebook_native_banner. StrouhalAdListener,
     * which holds this activity, is set before loadAd so that no load callback can be missed.
     */
    private void loadBannerAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new StrouhalAdListener(this));
        bannerAd.loadAd();
    }

    public NativeBannerAd bannerAd;
    public LinearLayout adUnitView;
    Context context;

    /**
     * Detaches the ad from any earlier views first. It then inflates the ad unit with attachToRoot
     * false and adds it to the container explicitly. Only the title and the call-to-action button
     * are registered as clickable; the icon view is passed separately.
     */
    void bindAdView(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        adUnitView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit,
                adContainer, false);
        adContainer.addView(adUnitView);
        RelativeLayout adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adContainer);
        // Clearing the choices container leaves the new AdOptionsView as its only child, at index
        // 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adUnitView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adUnitView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                adUnitView, nativeAdIconView, clickableViews);
    }
    private NativeAdLayout adContainer;

    // Rounds to at most 7 decimal places
    double roundToDigits(double value) {
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            return value;
        }
        // Locale.US symbols make the decimal separator a dot, which Double.valueOf requires.
        // Example: 0.123456789 formats as ".1234568" and parses back to 0.1234568. The pattern has
        // no minimum integer digits, so 0.5 becomes ".5", which Double.valueOf still accepts.
        DecimalFormat df = new DecimalFormat(".#######", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(df.format(value));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initViews looks up its views; the ad load starts only
        // once they exist.
        setContentView(R.layout.activity_strouhal);
        initViews();
        loadBannerAd();

        // This adapter fills lengthSpinner from R.array.force_data1. The next one fills
        // frequencySpinner from R.array.strouhal, and the third fills velocitySpinner from
        // R.array.practice_data4. The same spinner_layout serves both the closed row and the
        // drop-down rows.
        ArrayAdapter<CharSequence> adapterForce = ArrayAdapter.createFromResource(getApplicationContext(),
                R.array.force_data1, R.layout.spinner_layout);
        adapterForce.setDropDownViewResource(R.layout.spinner_layout);

        lengthSpinner.setAdapter(adapterForce);

        ArrayAdapter<CharSequence> adapterDensity = ArrayAdapter.createFromResource(getApplicationContext(),
                R.array.strouhal, R.layout.spinner_layout);
        adapterDensity.setDropDownViewResource(R.layout.spinner_layout);

        frequencySpinner.setAdapter(adapterDensity);

        ArrayAdapter<CharSequence> adapterLength = ArrayAdapter.createFromResource(getApplicationContext(),
                R.array.practice_data4, R.layout.spinner_layout);
        adapterLength.setDropDownViewResource(R.layout.spinner_layout);

        velocitySpinner.setAdapter(adapterLength);

        // Each spinner gets its own listener object holding this activity; the two buttons below
        // follow the same pattern with StrouhalCalculateClick and StrouhalClearClick.
        lengthSpinner.setOnItemSelectedListener(new StrouhalLengthUnitListener(this));

        frequencySpinner.setOnItemSelectedListener(new StrouhalFrequencyUnitListener(this));

        velocitySpinner.setOnItemSelectedListener(new StrouhalVelocityUnitListener(this));

        circularButton.setOnClickListener(new StrouhalCalculateClick(this));

        rectButton.setOnClickListener(new StrouhalClearClick(this));

    }

}
