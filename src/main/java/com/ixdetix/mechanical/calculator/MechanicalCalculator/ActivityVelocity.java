/*
 * Computes a velocity from a flow value and a diameter and shows it in one of two velocity units.
 * onCreate sets the layout, binds the views, starts loading a native banner ad, fills the three
 * spinners and attaches listener objects that receive this activity. calculate reads the two text
 * fields together with flowUnitIndex, diameterUnitIndex and resultUnitIndex, so those indices must
 * hold the wanted units before it runs. populateAdView lays out the NativeBannerAd it is given,
 * and resetFields puts the result spinner back on its first entry and blanks the answer.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ActivityVelocity extends AppCompatActivity {
    /**
     * Read from the intent extra "pos", defaulting to 0, and used to index
     * CalculatorUtils.calculatorTitles, so it must lie within that array.
     */
    int position;
    EditText valueInput;
    EditText secondValueInput;
    TextView resultText;
    Button circularButton;
    Button rectButton;
    Spinner resultUnitSpinner;
    Spinner flowUnitSpinner;
    Spinner diameterUnitSpinner;
    /**
     * calculate gives indices 0 to 3 their own flow factor; any other value takes the default
     * branch.
     */
    int flowUnitIndex;
    /**
     * 0 gives a diameter factor of 1; any other value gives 25.4.
     */
    int diameterUnitIndex;
    /**
     * 0 leaves the velocity as computed; any other value divides it by 0.305.
     */
    int resultUnitIndex;
    String selectedUnitLabel;
    /**
     * Labels shown by resultUnitSpinner. Index 0 is m/s and index 1 is ft/s.
     */
    String[] unitNames = new String[]{"m/s", "ft/s"};
    Context context;
    String selectedUnit;
    Boolean resetFlag;
    /**
     * The chained assignment sets resetFlag to true first and then copies it, so both flags start
     * true.
     */
    Boolean initialFlag = resetFlag = true;

    private NativeAdLayout adContainer;
    public NativeBannerAd bannerAd;
    public LinearLayout adView;

    /**
     * unregisterView drops any earlier view binding before the ad is attached to a newly inflated
     * layout.
     */
    void populateAdView(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflate the Ad view.
        adView = (LinearLayout) inflater
                .inflate(R.layout.native_banner_ad_unit, adContainer, false);
        // inflate was called with attachToRoot false, so the container's layout params apply but
        // the view is only attached here.
        adContainer.addView(adView);

        // Create native UI using the ad metadata.
        RelativeLayout choicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adContainer);
        // Clearing first leaves the choices container holding just the options view built for this
        // ad.
        choicesContainer.removeAllViews();
        choicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the button are passed as clickable; the icon view is handed over
        // separately.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    /**
     * Computes velocity = 4·Q / (π·d²) after scaling flow by flow_conversion and diameter by
     * diameter_conversion, then divides by result_conversion.
     */
    final void calculate() {


        // Every path through the switch, including default, assigns this value again.
        double flow_conversion = 0.2777777777777778;
        switch (flowUnitIndex) {

            case 0:
                flow_conversion = 0.2777777777777778;
                break;
            case 1:
                // 60.0 forces floating-point division; the integer division 1 / 60 would give 0.
                flow_conversion = 1 / 60.0;
                break;
            case 2:
                flow_conversion = 1;
                break;
            case 3:
                flow_conversion = 0.06308352258390108;
                break;
            default:
                flow_conversion = 0.07575757575757576;
                break;
        }

        double diameter_conversion = 1;
        double result_conversion = 1;


        switch (diameterUnitIndex) {

            case 0:
                diameter_conversion = 1;
                break;
            default:

                diameter_conversion = 25.4;
                break;
        }
        switch (resultUnitIndex) {
            case 0:
                result_conversion = 1;
                break;
            default:

                result_conversion = 0.305;
                break;
        }
        //check whether value is empty or only one (-) sign is present as value
        if (TextUtils.isEmpty(valueInput.getText().toString()) || valueInput.getText().toString().matches("-?\\.?"))
            valueInput.setError("please enter value");
        else if (TextUtils.isEmpty(secondValueInput.getText().toString()) || secondValueInput.getText().toString().matches("-?\\.?"))
            secondValueInput.setError("please enter value");

        else {
            // velocity = 4 * flow / (pi * diameter^2)
            Double flowTerm = ((Double.parseDouble(valueInput.getText().toString()) * flow_conversion) / 1000) * 4;
            // This branch runs only when neither field is empty or a lone "-", "." or "-.", which
            // Double.parseDouble would reject. The else-if chain flags only the first bad field.
            // Example: flow 36 at index 0 gives 36 × 0.2777… = 10, then 10 / 1000 × 4 = 0.04.
            // Diameter 100 at index 0 gives 0.1, which squared and multiplied by 3.14159 is
            // 0.0314159.
            Double areaTerm = 3.14159 * Math.pow((Double.parseDouble(secondValueInput.getText().toString()) * diameter_conversion) / 1000, 2);

            // Continuing the example, 0.04 / 0.0314159 ≈ 1.27324, or about 4.17456 with
            // resultUnitIndex 1. The double is concatenated unrounded. A zero diameter gives
            // Infinity rather than an exception.
            resultText.setText(Html.fromHtml("<font color='#000000'>" + (flowTerm / (areaTerm * result_conversion)) + "</font>"));
        }
    }

    /**
     * Must run after setContentView because findViewById searches the inflated layout.
     * getSupportActionBar is non-null only after setSupportActionBar.
     */
    private void bindViews() {
        position = getIntent().getIntExtra("pos", 0);
        valueInput = findViewById(R.id.edit_calculate);
        secondValueInput = findViewById(R.id.edit_calculate1);
        resultText = findViewById(R.id.txt_perimeter_ans);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        resultUnitSpinner = findViewById(R.id.spinner);
        flowUnitSpinner = findViewById(R.id.spinner1);
        diameterUnitSpinner = findViewById(R.id.spinner2);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new VelocityBackListener(this));

    }

    private void loadBannerAd() {
        // The placement ID comes from a string resource. The listener is set before loadAd so that
        // it receives the callbacks from this load.
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new VelocityAdListener(this));
        bannerAd.loadAd();
    }
    /**
     * Leaves the two text inputs and the flow and diameter spinners as they are.
     */
    public void resetFields() {
        resultUnitSpinner.setSelection(0);
        resetFlag = true;
        resultText.setText(null);

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_dynamic);
        bindViews();
        loadBannerAd();

        // The item order of each resource array must match the index cases in calculate.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.dynamic_data, R.layout.spinner_layout);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        flowUnitSpinner.setAdapter(adapter);
        flowUnitSpinner.setOnItemSelectedListener(new VelocityFlowUnitListener(this));

        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.dynamic_data1, R.layout.spinner_layout);
        adapter1.setDropDownViewResource(R.layout.spinner_layout);
        diameterUnitSpinner.setAdapter(adapter1);
        diameterUnitSpinner.setOnItemSelectedListener(new VelocityDiameterUnitListener(this));

        // Selecting index 0 starts the result spinner on "m/s".
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, unitNames);
        resultUnitSpinner.setAdapter(arrayAdapter);
        resultUnitSpinner.setSelection(0);
        resultUnitSpinner.setOnItemSelectedListener(new VelocityResultUnitListener(this));


        // Both button listeners get this activity, so they can reach its fields and calculate.
        circularButton.setOnClickListener(new VelocityCalculateClickListener(this));
        rectButton.setOnClickListener(new VelocityClearListener(this));


    }
}
