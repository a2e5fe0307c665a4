/*
 * Computes one horsepower-related result from two numeric inputs, using a mode chosen with a type
 * spinner and a unit index into conversionFactors. onCreate binds the views, starts the banner ad
 * and fills three spinners: the type spinner from horsepower_type, and both data spinners from one
 * shared horsepower_data adapter. Each spinner and button gets a listener built with this
 * activity. calculate reads formulaType, selectedIndex and unit, none of which is assigned in this
 * class, checks both inputs, applies the formula and shows the result rounded by formatValue.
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

import fr.ganfra.materialspinner.MaterialSpinner;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ActivityCalculateHorsePower extends AppCompatActivity {

    Context context;
    public LinearLayout adView;
    public NativeBannerAd bannerAd;
    Button circularButton;
    Button rectButton;
    EditText input, input1;
    TextView answer, label, label1;
    Spinner dataSpinner, dataSpinner1;
    String unit;
    int position;
    MaterialSpinner typeSpinner;
    int selectedType;
    int selectedIndex;
    int formulaType;
    private NativeAdLayout adContainer;

    // Conversion factors, indexed by the selected unit
    double[] conversionFactors = {1.0, 0.0013410220895955, 0.0018181818181806, 0.0013410220895955,
            1.3410220895955, 1.3410220895955, 0.0013410220895955};
    /**
     * Same ad binding as the other calculator screens: the ad is released from earlier views, a
     * fresh unit is added without clearing the container, the options view is placed in the
     * choices slot, and the title and button are registered as clickable.
     */
    void populateAd(NativeBannerAd nativeAd) {
        nativeAd.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
    }

    /**
     * Validates the first input and then the second, marking only the first bad field with an
     * error, and computes only when both pass. Division by zero is not rejected: a zero second
     * input gives Infinity, or NaN when both inputs are 0, and formatValue passes these through
     * unrounded.
     */
    final void calculate() {
        // The regex catches "", "-", "." and "-.", which an input can hold while still being
        // rejected by parseDouble.
        if (TextUtils.isEmpty(input.getText().toString()) || input.getText().toString().matches("-?\\.?")) {
            input.setError("please enter value");
        } else {
            if (TextUtils.isEmpty(input1.getText().toString()) || input1.getText().toString().matches("-?\\.?")) {
                input1.setError("please enter value");
            } else {
                double rad, rad1, res, rpm;
                rad = Double.parseDouble(input.getText().toString());
                rad1 = Double.parseDouble(input1.getText().toString());
                if (formulaType == 0) {
                    // Mode 0 ignores the conversion factor. For example, 300 and 1750 give 525000
                    // / 5252, shown as 99.9619193.
                    res = (rad * rad1) / 5252.0;
                    answer.setText(Html.fromHtml("<font color='#000000'>" + formatValue(res) + "</font>" + unit));
                } else if (formulaType == 1) {
                    // Mode 1 and every other mode use the same expression. With factor 1.0 at
                    // index 0, inputs 100 and 5252 give 100 * 5252 * 1.0 / 5252 = 100.
                    res = ((rad * 5252.0) * conversionFactors[selectedIndex])/rad1;
                    answer.setText(Html.fromHtml("<font color='#000000'>" + formatValue(res) + "</font>" + unit));
                } else {
                    rpm = ((rad * 5252.0) * conversionFactors[selectedIndex])/rad1;
                    answer.setText(Html.fromHtml("<font color='#000000'>" + formatValue(rpm) + "</font>" + unit));
                }

            }
        }
    }
    private void initViews() {
        // The "pos" extra defaults to 0 and must be a valid index into calculatorTitles.
        position = getIntent().getIntExtra("pos", 0);
        input = findViewById(R.id.edit_calculate);
        input1 = findViewById(R.id.edit_calculate1);
        answer = findViewById(R.id.txt_perimeter_ans);
        label = findViewById(R.id.text);
        label1 = findViewById(R.id.text1);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        dataSpinner = findViewById(R.id.spinner);
        dataSpinner1 = findViewById(R.id.spinner2);
        typeSpinner = findViewById(R.id.spinner1);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new CalculateHorsePowerBackClick(this));
    }
    private void loadAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new CalculateHorsePowerAdListener(this));
        bannerAd.loadAd();
    }
    // Rounds to at most seven decimal places
    double formatValue(double var) {
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(var) || Double.isNaN(var)) {
            return var;
        }
        // Locale.US symbols keep '.' as the separator so Double.valueOf can parse the text. Up to
        // seven fraction digits survive, with half-even rounding.
        DecimalFormat twoDForm = new DecimalFormat(".#######", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(twoDForm.format(var));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate_horsepower);
        initViews();
        loadAd();
        // Both data spinners share this one adapter, so they list the same unit entries, and
        // positions chosen in either match the same labels.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.horsepower_type, R.layout.spinner_layout);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        typeSpinner.setAdapter(adapter);
        typeSpinner.setOnItemSelectedListener(new HorsePowerModeListener(this));
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this,
                R.array.horsepower_data, R.layout.spinner_layout);
        adapter1.setDropDownViewResource(R.layout.spinner_layout);
        dataSpinner.setAdapter(adapter1);
        dataSpinner1.setAdapter(adapter1);
        dataSpinner.setOnItemSelectedListener(new HorsePowerFirstSpinnerListener(this));
        dataSpinner1.setOnItemSelectedListener(new HorsePowerSecondSpinnerListener(this));
        // The listeners are attached after initViews because the button fields stay null until
        // then.
        circularButton.setOnClickListener(new CalculateHorsePowerCalculateListener(this));
        rectButton.setOnClickListener(new CalculateHorsePowerClearClick(this));
    }
}
