/*
 * Runs one of four coil-spring formulas, chosen by a spinner, over up to five text inputs, and
 * shows the results as black HTML text next to a native banner ad. onCreate binds the views,
 * starts the ad, fills the spinner from the spring_type array, and attaches spinner, calculate and
 * clear listeners built with this activity. calculate branches on selectedType, which starts at 0,
 * so the first formula applies until that field changes. formatResult rounds finite outputs to at
 * most seven decimals before three of the branches display them.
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

public class ActivitySpringIndex extends AppCompatActivity {

    /**
     * selectedType picks the branch in calculate; any value other than 0, 1 or 2 runs the default
     * branch.
     */
    int position, selectedType;
    MaterialSpinner typeSpinner;
    Button circularButton, rectButton;
    EditText input1, input2, input3, input4, input5;
    TextView result1, result2, result3, result4, result5, label1, label2, label3, resultLabel1, resultLabel2, resultLabel3;
    LinearLayout layout1, layout2, layout3, layout4, layout5;
    Context context;
    public NativeBannerAd bannerAd;
    private NativeAdLayout bannerContainer;
    /**
     * Root of the inflated ad unit, null until populateAdView first runs.
     */
    public LinearLayout adContainer;

    void populateAdView(NativeBannerAd bannerAd) {
        // Drops earlier view bindings so the ad is registered only with the layout built in this
        // call.
        bannerAd.unregisterView();
        bannerContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this.getApplicationContext());
        // attachToRoot is false; the explicit addView that follows attaches the unit, while parent
        // LayoutParams still apply.
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, bannerContainer, false);
        bannerContainer.addView(adContainer);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(this.getApplicationContext()), bannerAd, bannerContainer);
        // Clearing first leaves one AdOptionsView in the holder, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsouredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdCallToAction.setText(bannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(bannerAd.getAdSocialContext());
        sponsouredLabel.setText(bannerAd.getSponsoredTranslation());

        // add all the clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and button are tap targets; the icon goes to registration as a separate
        // argument.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the ad container, the icon view and the clickable views for interaction.
        bannerAd.registerViewForInteraction(adContainer, nativeAdIconView, clickableViews);

    }

    // Computes the result for the calculation type selected in the spinner.
    final void calculate() {
        double doubleResults;
        // Each branch checks its fields in order and stops at the first bad one, marking only that
        // field; results are written only when every field passes.
        switch (selectedType) {

            case 0:
                // The pattern matches "", "-", "." and "-.", which Double.parseDouble cannot read,
                // so these get the error instead of being parsed.
                if (TextUtils.isEmpty(input1.getText().toString()) || input1.getText().toString().matches("-?\\.?")) {
                    input1.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(input2.getText().toString()) || input2.getText().toString().matches("-?\\.?")) {
                    input2.setError(getString(R.string.EditTextError));
                } else {

                    // A plain ratio: inputs 20 and 2 give 10.0. A zero second input gives Infinity
                    // or NaN, which formatResult returns unchanged.
                    doubleResults = (Double.parseDouble(input1.getText().toString()) / Double.parseDouble(input2.getText().toString()));
                    result1.setText(Html.fromHtml("<font color='#000000'>" + formatResult(doubleResults) + "</font>"));

                }
                break;


            // Uses three inputs and fills result1, result2 and result3 with the computed value, c
            // and d.
            case 1:
                if (TextUtils.isEmpty(input1.getText().toString()) || input1.getText().toString().matches("-?\\.?")) {
                    input1.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(input2.getText().toString()) || input2.getText().toString().matches("-?\\.?")) {
                    input2.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(input3.getText().toString()) || input3.getText().toString().matches("-?\\.?")) {
                    input3.setError(getString(R.string.EditTextError));
                } else {

                    double p = Math.PI;
                    // q is 8 × input1 × input2, r is input3, and c is input2 / r.
                    double q = (Double.parseDouble(input1.getText().toString()) * 8 * Double.parseDouble(input2.getText().toString()));
                    double r = Double.parseDouble(input3.getText().toString());
                    double c = (Double.parseDouble(input2.getText().toString()) / r);
                    // With inputs 100, 20 and 2, c = 10 and d = 39/36 + 0.0615 ≈ 1.1448. If input2
                    // equals input3, c is 1 and the first term divides by zero.
                    double d = (((c * 4) - 1) / ((c * 4) - 4) + 0.615 / c);

                    // result1 is q·d/(π·r³); for the example, 16000 × 1.1448 / (8π) ≈ 728.8. These
                    // three values skip formatResult, so they show every digit of the double's
                    // string form.
                    result1.setText(Html.fromHtml("<font color='#000000'>" + (q * d / (p * r * r * r)) + "</font>"));
                    result2.setText(Html.fromHtml("<font color='#000000'>" + c + "</font>"));
                    result3.setText(Html.fromHtml("<font color='#000000'>" + d + "</font>"));


                }
                break;


            // Requires all five inputs to pass validation before any result is written.
            case 2:
                if (TextUtils.isEmpty(input1.getText().toString()) || input1.getText().toString().matches("-?\\.?")) {
                    input1.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(input2.getText().toString()) || input2.getText().toString().matches("-?\\.?")) {
                    input2.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(input3.getText().toString()) || input3.getText().toString().matches("-?\\.?")) {
                    input3.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(input4.getText().toString()) || input4.getText().toString().matches("-?\\.?")) {
                    input4.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(input5.getText().toString()) || input5.getText().toString().matches("-?\\.?")) {
                    input5.setError(getString(R.string.EditTextError));
                } else {
                    // F, D, d, n and G are read from inputs one to five in that order.
                    double F = Double.parseDouble(input1.getText().toString());
                    double D = Double.parseDouble(input2.getText().toString());

                    double d = Double.parseDouble(input3.getText().toString());
                    double n = Double.parseDouble(input4.getText().toString());

                    double G = Double.parseDouble(input5.getText().toString());
                    double c = D / d;
                    // Evaluated left to right as (F·8·c³·n / (G·d)) × (0.5/c² + 1). With F = 100,
                    // D = 20, d = 2, n = 10 and G = 80000, c = 10, the first part is 8,000,000 /
                    // 160,000 = 50, and 50 × 1.005 = 50.25.
                    double k = F * 8 * c * c * c * n / (G * d) * (0.5 / (c * c) + 1);
                    result1.setText(Html.fromHtml("<font color='#000000'>" + formatResult(k) + "</font>"));

                }
                break;


            default:
                // Reached for every selectedType other than 0, 1 and 2; only four inputs are
                // checked, so input5 may stay empty here.
                if (TextUtils.isEmpty(input1.getText().toString()) || input1.getText().toString().matches("-?\\.?")) {
                    input1.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(input2.getText().toString()) || input2.getText().toString().matches("-?\\.?")) {
                    input2.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(input3.getText().toString()) || input3.getText().toString().matches("-?\\.?")) {
                    input3.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(input4.getText().toString()) || input4.getText().toString().matches("-?\\.?")) {
                    input4.setError(getString(R.string.EditTextError));
                } else {
                    double D = Double.parseDouble(input1.getText().toString());
                    double d = Double.parseDouble(input2.getText().toString());
                    double G = Double.parseDouble(input3.getText().toString());
                    double n = Double.parseDouble(input4.getText().toString());
                    double c = D / d;
                    // Computes G·d / (8·c³·n). With D = 20, d = 2, G = 80000 and n = 10, c = 10
                    // and 160000 / 80000 = 2.0.
                    result1.setText(Html.fromHtml("<font color='#000000'>" + formatResult(G * d / (8 * c * c * c * n)) + "</font>"));

                }


        }
    }

    /**
     * Empties all five inputs and result1 to result3; result4 and result5 keep whatever text they
     * had.
     */
    final void clearInputs() {
        input1.setText(null);
        input2.setText(null);
        input3.setText(null);
        input4.setText(null);
        input5.setText(null);
        result1.setText(null);
        result2.setText(null);
        result3.setText(null);
    }

    private void initViews() {
        // Read from the "pos" extra with 0 as the default, and used below to index
        // calculatorTitles, where an out-of-range value throws.
        position = getIntent().getIntExtra("pos", 0);
        input1 = findViewById(R.id.edit_calculate);
        input2 = findViewById(R.id.edit_calculate1);
        input3 = findViewById(R.id.edit_calculate2);
        input4 = findViewById(R.id.edit_calculate3);
        input5 = findViewById(R.id.edit_calculate4);
        result1 = findViewById(R.id.txt_perimeter_ans);
        result2 = findViewById(R.id.txt_perimeter_ans1);
        result3 = findViewById(R.id.txt_perimeter_ans2);
        result4 = findViewById(R.id.text1);
        result5 = findViewById(R.id.text2);
        label1 = findViewById(R.id.text3);
        label2 = findViewById(R.id.text4);
        label3 = findViewById(R.id.text5);
        resultLabel1 = findViewById(R.id.result1);
        resultLabel2 = findViewById(R.id.result2);
        resultLabel3 = findViewById(R.id.result3);
        layout1 = findViewById(R.id.third_layout);
        layout2 = findViewById(R.id.fourth_layout);
        layout3 = findViewById(R.id.fifth_layout);
        layout4 = findViewById(R.id.result_lay2);
        layout5 = findViewById(R.id.result_lay3);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        typeSpinner = findViewById(R.id.spinner);
        context = this;


        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // requireNonNull makes a missing action bar fail here with a NullPointerException.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new SpringIndexBackClickListener(this));

    }

    private void loadAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new SpringIndexAdListener(this));
        bannerAd.loadAd();
    }

    /**
     * Returns a double, so the shown text is that double's string form: a result of 2 displays as
     * "2.0".
     */
    double formatResult(double a) {
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(a) || Double.isNaN(a)) {
            return a;
        }
        // Fixed symbols so the formatted text always parses back as a double.
        DecimalFormat f = new DecimalFormat(".#######", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(f.format(a));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initViews so its lookups find these views.
        setContentView(R.layout.activity_spring_index);
        initViews();
        loadAd();
        // spring_type entries fill the spinner in array order, with spinner_layout used for both
        // the closed and the drop-down rows.
        ArrayAdapter<CharSequence> Adapter = ArrayAdapter.createFromResource(this,
                R.array.spring_type, R.layout.spinner_layout);
        Adapter.setDropDownViewResource(R.layout.spinner_layout);
        typeSpinner.setAdapter(Adapter);
        typeSpinner.setOnItemSelectedListener(new SpringIndexSpinnerListener(this));
        // The buttons and spinner are assigned in initViews, so listeners are attached only after
        // it.
        circularButton.setOnClickListener(new SpringIndexClickListener(this));
        rectButton.setOnClickListener(new SpringIndexClearClickListener(this));
    }
}
