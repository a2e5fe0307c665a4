/*
 * Builds a screen that evaluates one of four force formulas from three numeric inputs, each
 * multiplied by a unit factor before the formula runs. onCreate inflates the layout, binds views
 * in initViews, starts a native banner ad load, then attaches listener objects built with this
 * activity to the spinners and buttons. calculate reads forceType, the three unit indices and
 * unitSuffix from package-private fields, which classes in the same package can set before calling
 * it. formatValue rounds the result before it is shown as HTML text.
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

public class ActivityForce extends AppCompatActivity {
    Button circularButton;
    Spinner firstSpinner;
    Spinner secondSpinner;
    Spinner thirdSpinner;
    EditText inputField1;
    EditText inputField2;
    EditText inputField3;
    TextView resultView;
    /**
     * Chooses the formula in calculate: 0, 1 and 2 each have a branch, and any other value takes
     * the last branch.
     */
    int forceType;
    int position;
    /**
     * Each unit index goes into the factor array that the current formula pairs with that input,
     * so it must stay below that array's length: 3 for area, 8 for force and 19 for length.
     */
    int firstUnitIndex;
    int secondUnitIndex;
    int thirdUnitIndex;
    MaterialSpinner forceTypeSpinner;
    Context context;
    /**
     * Appended after the closing font tag, so it is outside the black span, and it goes through
     * Html.fromHtml along with the number.
     */
    String unitSuffix;
    Button rectButton;
    TextView labelView1;
    TextView labelView2;
    TextView labelView3;
    // Unit conversion factors
    double[] forceFactors = new double[]{1, 0.00001, 0.00980665, 1, 9.80665, 4448.22161526, 4.44822162, 0.138254954376};
    double[] areaFactors = new double[]{1, 14.5939029372, 175.126835246};
    double[] lengthFactors = new double[]{1, 0.01, 1e-18, 10, 0.1, 1e+18, 1e-15, 0.3048, 100, 0.0254, 1000, 1e+6, 1e-6, 1609.344, 1e-3, 1e-9, 1e+15, 1e-12, 0.9144};

    public NativeBannerAd nativeBannerAd;
    public LinearLayout adView;
    private NativeAdLayout adContainer;

    /**
     * Fills the banner container from the given ad's metadata. unregisterView comes first so the
     * ad is detached from any earlier views before the new unit is registered at the end.
     */
    void populateNativeAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();

        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());

        // Inflated with attachToRoot false, so the explicit addView on the next line is what puts
        // the unit into the container.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adContainer);
        // Clearing first leaves exactly one AdOptionsView, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle =  adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext =  adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel =  adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView =  adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the row, so the layout does not shift when there
        // is no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are registered as clickable; the icon view
        // is passed separately for the SDK to render the icon.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    /**
     * Each field must hold a parseable number, or Double.parseDouble throws NumberFormatException
     * before any branch runs.
     */
    final void calculate() {

        double value1 = Double.parseDouble(inputField1.getText().toString());
        double value2 = Double.parseDouble(inputField2.getText().toString());
        double value3 = Double.parseDouble(inputField3.getText().toString());

        // Negates the area-scaled first value times the difference of the two scaled lengths. With
        // all factors 1 and inputs 2, 5, 3 it gives -(2*(5-3)) = -4.
        if (forceType == 0)
            resultView.setText(Html.fromHtml("<font color='#000000'>" + formatValue(-(value1 * areaFactors[firstUnitIndex] * ((value2 * lengthFactors[secondUnitIndex]) - (value3 * lengthFactors[thirdUnitIndex])))) + "</font>" + unitSuffix));
        else if (forceType == 1)
            resultView.setText(Html.fromHtml("<font color='#000000'>" + formatValue((value1 * forceFactors[firstUnitIndex]) / ((value2 * lengthFactors[secondUnitIndex]) - (value3 * lengthFactors[thirdUnitIndex]))) + "</font>" + unitSuffix));
        else if (forceType == 2)
            resultView.setText(Html.fromHtml("<font color='#000000'>" + formatValue((value1 * lengthFactors[firstUnitIndex]) - ((value2 * forceFactors[secondUnitIndex]) / (value3 * areaFactors[thirdUnitIndex]))) + "</font>" + unitSuffix));
        else
            resultView.setText(Html.fromHtml("<font color='#000000'>" + formatValue(value1 * forceFactors[firstUnitIndex] / (value2 * areaFactors[secondUnitIndex]) + (value3 * lengthFactors[thirdUnitIndex])) + "</font>" + unitSuffix));

    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout. A missing
     * "pos" extra defaults to 0, and the value must be a valid index into
     * CalculatorUtils.calculatorTitles.
     */
    private void initViews() {
        position = this.getIntent().getIntExtra("pos", 0);
        inputField1 = findViewById(R.id.edit_calculate);
        inputField2 = findViewById(R.id.edit_calculate1);
        inputField3 = findViewById(R.id.edit_calculate2);
        resultView = findViewById(R.id.txt_perimeter_ans);
        labelView1 = findViewById(R.id.text);
        labelView2 = findViewById(R.id.text1);
        labelView3 = findViewById(R.id.text2);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        firstSpinner = findViewById(R.id.spinner);
        secondSpinner = findViewById(R.id.spinner2);
        thirdSpinner = findViewById(R.id.spinner3);
        forceTypeSpinner = findViewById(R.id.spinner1);
        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar was just given the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ForceBackListener(this));

    }

    private void loadBannerAd() {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        nativeBannerAd.setAdListener(new ForceAdListener(this));

        // The load is asynchronous, and its outcome goes to the listener set on the line above.
        nativeBannerAd.loadAd();

    }

    /**
     * Rounds to at most seven fractional digits and returns the rounded double. For example,
     * 0.123456789 is formatted as ".1234568" and parsed back as 0.1234568.
     */
    double formatValue(double value) {
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            return value;
        }

        // Fixed symbols so the formatted text can always be parsed back
        DecimalFormat decimalFormat = new DecimalFormat("." + "#######", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(decimalFormat.format(value));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout has to be set first, or the lookups in initViews return null.
        setContentView(R.layout.activity_force);

        initViews();
        loadBannerAd();

        //Setup spinner
        final ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(this, R.array.force_type, R.layout.spinner_layout);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_layout);
        forceTypeSpinner.setAdapter(spinnerAdapter);
        // The listener keeps this activity so that it can reach the fields calculate depends on.
        forceTypeSpinner.setOnItemSelectedListener(new ForceModeListener(this));

        //Set up spinner
        final ArrayAdapter<CharSequence> spinner1Adapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.force_data1, R.layout.spinner_layout);
        spinner1Adapter.setDropDownViewResource(R.layout.spinner_layout);
        firstSpinner.setAdapter(spinner1Adapter);
        // The first and second spinners share one adapter, so both list the same force_data1
        // entries.
        secondSpinner.setAdapter(spinner1Adapter);
        firstSpinner.setOnItemSelectedListener(new ForceFirstUnitListener(this));
        secondSpinner.setOnItemSelectedListener(new ForceSecondUnitListener(this));
        thirdSpinner.setOnItemSelectedListener(new ForceThirdUnitListener(this));
        // Both buttons hand their clicks to listener objects that hold this activity.
        circularButton.setOnClickListener(new ForceCalculateClickListener(this));

        rectButton.setOnClickListener(new ForceResetListener(this));
    }
}
