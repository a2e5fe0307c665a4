/*
 * Computes a kinetic-energy difference. It reads a mass and two speeds, scales the mass by
 * massConversions[selectedUnit] and both speeds by lengthConversions[lengthUnit], and shows half
 * the mass times the third field's speed squared, minus the same for the second field's speed,
 * rounded to seven decimals, in Joules. onCreate sets the layout, binds views in initViews, starts
 * the ad load, fills both unit spinners and attaches listener objects that each get this activity
 * and so share its fields. inflateNativeAd, reached through showNativeAd, builds a banner unit
 * into the ad container.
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ActivityPotential extends AppCompatActivity {

    Spinner firstSpinner;
    Spinner secondSpinner;
    int position;
    EditText firstInput;
    EditText secondInput;
    EditText thirdInput;
    TextView resultText;
    Context context;
    TextView labelText;
    TextView labelText2;
    Button circularButton;
    Button rectButton;
    int selectedUnit;
    int lengthUnit;
    LinearLayout secondLayout;
    LinearLayout thirdLayout;
    String unitLabel;
    String[] unitNames = {"m", "ft"};
    /**
     * Three mass factors, so selectedUnit must be 0 to 2 when calculate runs, or the lookup throws
     * ArrayIndexOutOfBoundsException. Index 1 leaves the mass unchanged.
     */
    double[] massConversions = new double[]{175.125, 1, 0.001};
    /**
     * Five factors for lengthUnit 0 to 4. The same factor scales both speeds, and index 4 leaves
     * them unchanged.
     */
    double[] lengthConversions = new double[]{0.0254, 0.3048, 0.001, 0.01, 1};
    public NativeBannerAd bannerAd;
    private NativeAdLayout adBannerContainer;
    public LinearLayout adUnitView;

    // Gives the ad listener access to the private ad binding.
    static void showNativeAd(ActivityPotential activity, NativeBannerAd nativeBannerAd) {
        activity.inflateNativeAd(nativeBannerAd);
    }

    void inflateNativeAd(NativeBannerAd nativeBannerAd) {
        // Drops any earlier view binding of this ad before it is bound to the freshly inflated
        // unit below.
        nativeBannerAd.unregisterView();
        adBannerContainer = findViewById(R.id.native_banner_ad_container);
        // attachToRoot is false, so the returned root is the unit's own LinearLayout, which makes
        // the cast valid. It is added to the container on the next line.
        adUnitView = (LinearLayout) LayoutInflater
                .from(getApplicationContext())
                .inflate(R.layout.native_banner_ad_unit, adBannerContainer, false);
        adBannerContainer.addView(adUnitView);
        RelativeLayout relativeLayout = adUnitView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adBannerContainer);
        // Clearing first leaves the AdOptionsView, inserted at index 0, as the only child of the
        // choices container.
        relativeLayout.removeAllViews();
        relativeLayout.addView(adOptionsView, 0);
        TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adUnitView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adUnitView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Only the title and the call-to-action button react to clicks. The icon is passed
        // separately as the icon view.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(adUnitView, nativeAdIconView, clickableViews);
    }

    final void calculate() {
        // All three fields are parsed before any result is built, so an empty or non-numeric field
        // throws NumberFormatException and the result text keeps its old value.
        double value = Double.parseDouble(firstInput.getText().toString());
        double finalVel = Double.parseDouble(secondInput.getText().toString());
        double initVel = Double.parseDouble(thirdInput.getText().toString());

        double finalVelMeters = lengthConversions[lengthUnit] * finalVel;
        double initVelMeters = lengthConversions[lengthUnit] * initVel;
        double massKilograms = massConversions[selectedUnit] * value;
        // The third field's speed adds and the second's subtracts. With factors of 1, a mass of 2,
        // a second speed of 3 and a third speed of 5 give 0.5·2·25 − 0.5·2·9 = 16.
        double energy = 0.5 * massKilograms * (initVelMeters * initVelMeters) - 0.5 * massKilograms * (finalVelMeters * finalVelMeters);
        double result = roundValue(energy);

        // The rounded double is concatenated with Double.toString, so 16 shows as "16.0 Joules",
        // and values of 10^7 or more show in exponent form, such as 1.0E7.
        resultText.setText(Html.fromHtml("<font color='#000000'>" + result + "<" + "/font> Joules"));
    }

    private void initViews() {
        Toolbar toolbar;
        // Defaults to 0 when the intent has no "pos" extra. The value must index calculatorTitles,
        // or setTitle is never reached.
        position = getIntent().getIntExtra("pos", 0);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        thirdInput = findViewById(R.id.edit_calculate2);
        resultText = findViewById(R.id.txt_perimeter_ans);
        labelText = findViewById(R.id.text);
        labelText2 = findViewById(R.id.text1);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        firstSpinner = findViewById(R.id.spinner);
        secondSpinner = findViewById(R.id.spinner1);
        secondLayout = findViewById(R.id.sec_layout);
        thirdLayout = findViewById(R.id.third_layout);
        context = this;
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);

        // Not null here, because setSupportActionBar has just installed the toolbar as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        toolbar.setNavigationOnClickListener(new PotentialBackClickListener(this));
    }

    private void loadNativeAd() {
        // The placement id comes from a string resource. The listener is attached before loadAd so
        // that it receives the load callbacks.
        bannerAd = new NativeBannerAd(ActivityPotential.this, getResources().getString(R.string.facebook_native_banner));
        PotentialAdListener nativeAdListener = new PotentialAdListener(this);

        bannerAd.setAdListener(nativeAdListener);

        bannerAd.loadAd();
    }

    double roundValue(double val) {
        // Locale.US keeps '.' as the decimal separator so Double.valueOf can parse the output
        DecimalFormat myformatter = new DecimalFormat(".#######", DecimalFormatSymbols.getInstance(Locale.US));
        // DecimalFormat's default rounding is HALF_EVEN, so 1.23456789 becomes "1.2345679", which
        // is parsed back into a double.
        String output = myformatter.format(val);
        return Double.valueOf(output);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews, because the findViewById calls there only find views once
        // this layout is set.
        setContentView(R.layout.activity_potential);
        initViews();
        loadNativeAd();

        // Both spinners use spinner_layout for the closed item and for the dropdown rows.
        ArrayAdapter<CharSequence> firstAdapter = ArrayAdapter.createFromResource(this, R.array.potential, R.layout.spinner_layout);
        firstAdapter.setDropDownViewResource(R.layout.spinner_layout);
        firstSpinner.setAdapter(firstAdapter);
        ArrayAdapter<CharSequence> secondAdapter = ArrayAdapter.createFromResource(this, R.array.potential1, R.layout.spinner_layout);
        secondAdapter.setDropDownViewResource(R.layout.spinner_layout);
        secondSpinner.setAdapter(secondAdapter);

        // Each listener object receives this activity, so it can read and set the unit fields used
        // by calculate.
        firstSpinner.setOnItemSelectedListener(new PotentialSpinnerListener(this));
        secondSpinner.setOnItemSelectedListener(new PotentialItemSelectedListener(this));
        circularButton.setOnClickListener(new PotentialCalculateClickListener(this));
        rectButton.setOnClickListener(new PotentialClearClickListener(this));
    }
}
