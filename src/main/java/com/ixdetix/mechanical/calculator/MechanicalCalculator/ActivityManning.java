/*
 * Solves Manning's flow formula in one of four modes, using three number inputs, several unit
 * spinners, two calculate and reset buttons, and a native banner ad. onCreate sets the layout and
 * binds views, then fills the type spinner and two of the unit spinners from array resources. It
 * passes this activity to listener objects for each spinner, both buttons and the back arrow.
 * calculateResult reads calcMode, unitIndex, dataIndex and unitSuffix from the activity and parses
 * the inputs. It scales them by entries of the two factor tables and writes the rounded result to
 * perimeterAnswer as HTML. Those fields must hold valid values before calculateResult runs.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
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

public class ActivityManning extends AppCompatActivity {
    public NativeBannerAd nativeBannerAd;

    public LinearLayout adView;
    private NativeAdLayout adContainer;
    /**
     * calcMode picks the branch in calculateResult: 0, 1 and 2 have their own formulas and any
     * other value takes the final branch. unitIndex and dataIndex index the factor tables, and
     * calculateResult reads subIndex only in a log line.
     */
    int position, calcMode, dataIndex, subIndex, unitIndex;
    Context context;
    EditText editCalculate, editCalculate1, editCalculate2;
    TextView perimeterAnswer, firstLabel, secondLabel, thirdLabel;
    Button circularButton, rectButton;
    MaterialSpinner typeSpinner;
    Spinner spinner, spinner2, spinner3;
    LinearLayout thirdLayout;

    void bindAd(NativeBannerAd nativeBannerAd) {
        // Add the Native Banner Ad to the native banner ad container
        // Unregister last ad
        nativeBannerAd.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(ActivityManning.this.getApplicationContext());
        // Add the Banner Ad to the Banner Ad container.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(ActivityManning.this.getApplicationContext()), nativeBannerAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);

    }

    /**
     * 19 factors, so indexes 0 to 18 are valid; each one multiplies a raw input, and index 0 with
     * factor 1 leaves the input unchanged.
     */
    double[] lengthFactors = new double[]{1, 3.2808398950131, 3.2808398950131E-18, 0.032808398950131, 32.808398950131, 0.32808398950131,
            3.2808398950131e18, 3.2808398950131e-15, 328.08398950131, 0.083333333333333, 3280.8398950131, 3.2808398950131e6,
            3.2808398950131e-6, 5280, 0.0032808398950131, 3.2808398950131e-9, 3.2808398950131e15, 3.2808398950131e-12, 3};

    /**
     * 14 factors, so indexes 0 to 13 are valid; modes 2 and 3 index this table with unitIndex, so
     * there it must stay below 14 even though lengthFactors accepts up to 18.
     */
    double[] areaFactors = new double[]{1, 3.2808398950131, 9.1134441525591e-6, 0.032808398950131, 1.1574074074081e-5,
            2.3148148148163e-5, 0.083333333333333, 3280.8398950131, 1.687809855643, 3.7972683970144e-5,
            1.4666666666667, 5280, 0.0032808398950131, 3};
    /**
     * Appended as is after the closing font tag and run through Html.fromHtml, so it may carry
     * markup; it must be assigned before calculateResult runs.
     */
    String unitSuffix;

    // Manning's equation, solved for the quantity selected by calcMode
    final void calculateResult() {
        // Every branch parses all three fields with Double.parseDouble, so an empty or non-numeric
        // field throws NumberFormatException out of this method and no answer is written. A zero
        // divisor gives Infinity or NaN instead, which formatValue passes through unchanged.
        double ans;
        if (calcMode == 0) {
            double radius = Double.parseDouble(editCalculate.getText().toString());
            double slope = Double.parseDouble(editCalculate1.getText().toString());
            double roughness = Double.parseDouble(editCalculate2.getText().toString());
            // These lines only print the current indices at error level and do not affect ans.
            Log.e("position==", "" + unitIndex);
            Log.e("pos==", "" + dataIndex);
            Log.e("possub==", "" + subIndex);
            // This is the mode 1 formula with roughness also multiplied by areaFactors[dataIndex],
            // so with dataIndex 0 the two modes give the same result.
            ans = Math.pow(radius * lengthFactors[unitIndex], 0.66) * 1.49 * Math.pow(slope, 0.5) / (roughness * areaFactors[dataIndex]);
        } else if (calcMode == 1) {
            double radius = Double.parseDouble(editCalculate.getText().toString());
            double slope = Double.parseDouble(editCalculate1.getText().toString());
            double roughness = Double.parseDouble(editCalculate2.getText().toString());
            // With unitIndex 0, radius 1, slope 0.01 and roughness 0.0149 give 1^0.66 × 1.49 × 0.1
            // / 0.0149 = 10.
            ans = Math.pow(radius * lengthFactors[unitIndex], 0.66) * 1.49 * Math.pow(slope, 0.5) / roughness;
        } else if (calcMode == 2) {
            double velocity = Double.parseDouble(editCalculate.getText().toString());
            double roughness = Double.parseDouble(editCalculate1.getText().toString());
            double coefficient = Math.pow(Double.parseDouble(editCalculate2.getText().toString()), 0.5) * 1.49;
            // 1.5151… equals 1/0.66, which undoes the 0.66 power in mode 1. With velocity 10,
            // roughness 0.0149, slope 0.01 and unitIndex 0, the coefficient is 0.149 and (10 ×
            // 0.0149 / 0.149)^1.515 = 1, the radius of the mode 1 example.
            ans = Math.pow(velocity * areaFactors[unitIndex] * roughness / coefficient, 1.5151515151515151);
        } else {
            double velocity = Double.parseDouble(editCalculate.getText().toString());
            double roughness = Double.parseDouble(editCalculate1.getText().toString());
            // Here the third field is the radius, scaled by lengthFactors[dataIndex], while
            // unitIndex scales the first field through areaFactors.
            double coefficient = Math.pow(Double.parseDouble(editCalculate2.getText().toString()) * lengthFactors[dataIndex], 0.66) * 1.49;
            double s = velocity * areaFactors[unitIndex] * roughness / coefficient;
            // Squaring undoes the square root applied to slope in mode 1: 10 × 0.0149 / 1.49 =
            // 0.1, and 0.1 squared is 0.01, the slope from that example.
            ans = s * s;
        }
        // The number is wrapped in a black font tag and unitSuffix follows outside it. Because
        // formatValue returns a double, Java's default double-to-text conversion prints it, so
        // values of 10^7 or more appear in E notation, such as 1.0E7.
        perimeterAnswer.setText(Html.fromHtml("<font color='#000000'>" + formatValue(ans) + "</font>" + unitSuffix));
    }

    private void setupViews() {
        // Must follow setContentView, because each findViewById below returns null before the
        // layout exists.
        position = getIntent().getIntExtra("pos", 0);
        editCalculate = findViewById(R.id.edit_calculate);
        editCalculate1 = findViewById(R.id.edit_calculate1);
        editCalculate2 = findViewById(R.id.edit_calculate2);
        perimeterAnswer = findViewById(R.id.txt_perimeter_ans);
        firstLabel = findViewById(R.id.text);
        secondLabel = findViewById(R.id.text1);
        thirdLabel = findViewById(R.id.text2);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        spinner = findViewById(R.id.spinner);
        spinner2 = findViewById(R.id.spinner2);
        spinner3 = findViewById(R.id.spinner3);
        typeSpinner = findViewById(R.id.spinner1);
        thirdLayout = findViewById(R.id.third_layout);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ManningBackListener(ActivityManning.this));
    }

    private void loadAd() {
        // The listener is set before loadAd so that the SDK's callback reaches it.
        nativeBannerAd = new NativeBannerAd(ActivityManning.this, getResources().getString(R.string.facebook_native_banner));
        nativeBannerAd.setAdListener(new ManningAdListener(ActivityManning.this));
        nativeBannerAd.loadAd();

    }

    double formatValue(double data) {
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(data) || Double.isNaN(data)) {
            return data;
        }
        // The pattern keeps at most seven fraction digits, using DecimalFormat's default half-even
        // rounding. US symbols give a '.' separator and the pattern has no grouping, so
        // Double.valueOf can parse the text back: 2.123456789 becomes "2.1234568". A value below 1
        // prints as ".5", which Double.valueOf still accepts.
        DecimalFormat numberFormat = new DecimalFormat(".#######", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(numberFormat.format(data));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manning);
        setupViews();
        loadAd();
        // The mode list comes from the manning_type array resource, shown with spinner_layout in
        // both the closed and dropdown states.
        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(this, R.array.manning_type, R.layout.spinner_layout);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        typeSpinner.setAdapter(arrayAdapter);

        typeSpinner.setOnItemSelectedListener(new ManningModeSelectListener(ActivityManning.this));

        // spinner3 takes its entries from manning_data1 and spinner takes its entries from
        // manning_data2.
        ArrayAdapter<CharSequence> arrayAdapter3 = ArrayAdapter.createFromResource(this, R.array.manning_data1, R.layout.spinner_layout);
        arrayAdapter3.setDropDownViewResource(R.layout.spinner_layout);
        spinner3.setAdapter(arrayAdapter3);
        ArrayAdapter<CharSequence> arrayAdapter2 = ArrayAdapter.createFromResource(this, R.array.manning_data2, R.layout.spinner_layout);
        arrayAdapter2.setDropDownViewResource(R.layout.spinner_layout);
        spinner.setAdapter(arrayAdapter2);
        spinner.setOnItemSelectedListener(new ManningSpinnerListener(ActivityManning.this));

        // calculateResult indexes the factor tables with unitIndex and dataIndex, so both must be
        // in range for the current calcMode whenever the calculate button fires.
        spinner2.setOnItemSelectedListener(new ManningTypeSpinnerListener(ActivityManning.this));
        spinner3.setOnItemSelectedListener(new ManningDataIndexListener(ActivityManning.this));

        // Both buttons are wired after all the spinners, and they need setupViews to have assigned
        // their fields.
        circularButton.setOnClickListener(new ManningCalculateClickListener(ActivityManning.this));
        rectButton.setOnClickListener(new ManningResetListener(ActivityManning.this));


    }
}
