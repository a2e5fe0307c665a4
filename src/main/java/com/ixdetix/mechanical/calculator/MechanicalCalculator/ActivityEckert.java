/*
 * Computes an Eckert number as the square of a unit-converted velocity divided by the product of a
 * unit-converted specific heat and a unit-converted temperature difference. The result is rounded
 * to at most seven decimals for display. Three spinners feed package-private index fields, and
 * calculate looks up each index in its factor array on every call, so the arrays' lengths and
 * order must match the spinner resource lists. onCreate sets the layout, binds the widgets in
 * initViews and starts a native banner ad load; only then does it attach adapters and listeners.
 * Calculating and clearing run from listeners on the two buttons, each of which holds this
 * activity.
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

/**
 * Eckert number screen with three numeric inputs. The spinner listeners set specificHeatUnitIndex,
 * velocityUnitIndex and temperatureUnitIndex, which pick factors from the arrays below.
 */
public class ActivityEckert extends AppCompatActivity {

    Context context;
    Spinner specificHeatSpinner;
    Spinner temperatureSpinner;
    /**
     * As an int field it starts at 0, whose factor in specificHeatFactors is 1.
     */
    int specificHeatUnitIndex;
    int velocityUnitIndex;
    String unitLabel;
    /**
     * Starts at 0; positions 0 and 1 both give factor 1, so only the third choice changes the
     * result.
     */
    int temperatureUnitIndex;
    int position;

    /**
     * ids for facebook ad
     */
    public LinearLayout adContainer;
    public NativeBannerAd bannerAd;
    private NativeAdLayout adContainerLayout;

    /**
     * Indexed by specificHeatUnitIndex. It has two entries, so specificHeatUnitIndex must stay 0 or
     * 1.
     */
    double[] specificHeatFactors = new double[]{
            1, 4186.8
    };
    /**
     * Indexed by velocityUnitIndex and has 14 entries. The order must line up with the spinner
     * positions that set velocityUnitIndex.
     */
    double[] velocityFactors = new double[]{
            1, 0.3048, 2.7777777777E-6, 0.01, 3.52777777778E-6, 7.05555555556E-6, 0.0254, 1000, 0.514444444, 1.15740740741E-5, 0.44704, 1609.344, 1.0E-03, 0.9144
    };
    /**
     * Indexed by temperatureUnitIndex and has 3 entries.
     */
    double[] temperatureFactors = new double[]{
            1, 1, 0.555555555555
    };

    EditText inputFirst;
    EditText inputSecond;
    EditText inputThird;
    TextView resultView;
    TextView labelView1;
    TextView labelView2;
    TextView labelView3;
    Button circularButton;
    Button rectButton;
    Spinner velocitySpinner;

    /**
     * ad inflation
     */
    void inflateAdView(NativeBannerAd nativeAd) {

        // Unregistering first lets the ad be bound again to the newly inflated views.
        nativeAd.unregisterView();

        adContainerLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());

        // attachToRoot is false, so the unit's own LinearLayout root is returned for the cast and
        // then added by hand; every call appends one more unit.
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainerLayout, false);
        adContainerLayout.addView(adContainer);

        RelativeLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeAd, adContainerLayout);
        // Cleared first so exactly one options view sits at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsouredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE keeps the row's layout width when there is no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ?  View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        sponsouredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and call-to-action are registered as clickable; the icon view is passed
        // on its own.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adContainer, nativeAdIconView, clickableViews);
    }

    final void calculate() {

        // All three fields must hold text that parseDouble accepts; empty or non-numeric text
        // throws NumberFormatException here.
        double velocity = Double.parseDouble(inputFirst.getText().toString());
        double specificHeat = Double.parseDouble(inputSecond.getText().toString());
        double temperatureDifference = Double.parseDouble(inputThird.getText().toString());
        double velocityFactor = velocityFactors[velocityUnitIndex];

        // velocityFactor appears twice, so the unit conversion is squared along with the first
        // input. Example: all indexes 0 and inputs 2, 4 and 0.5 give 2·2 / (4 · 1 · 0.5) = 2.
        double eckertNumber = velocityFactor * velocity * velocity * velocityFactor / ( specificHeat * specificHeatFactors[specificHeatUnitIndex] * ( temperatureDifference * temperatureFactors[temperatureUnitIndex] ) );

        // The rounded number is drawn in black, and the label text follows outside the font tag.
        resultView.setText(Html.fromHtml("<font color='#000000'>" + roundValue(eckertNumber) + "</font> Eckert Number"));
    }

    /**
     * initialize all the views.
     */
    private void initViews(){

        // Defaults to 0 without a "pos" extra; it indexes the title array, so it must be in range
        // there.
        position = getIntent().getIntExtra("pos", 0);

        inputFirst = findViewById(R.id.edit_calculate);
        inputSecond = findViewById(R.id.edit_calculate1);
        inputThird = findViewById(R.id.edit_calculate2);
        resultView =  findViewById(R.id.txt_perimeter_ans);
        labelView1 = findViewById(R.id.text);
        labelView2 = findViewById(R.id.text1);
        labelView3 = findViewById(R.id.text2);
        circularButton =  findViewById(R.id.btn_circular);
        rectButton =  findViewById(R.id.btn_rect);
        velocitySpinner =  findViewById(R.id.spinner);
        specificHeatSpinner =  findViewById(R.id.spinner2);
        temperatureSpinner =  findViewById(R.id.spinner3);

        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // Non-null because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new EckertBackClickListener(this));
    }

    /**
     * banner ad initialization and loading
     */
    private void loadBannerAd(){

        // The listener is attached before loadAd, so it is in place when the load completes or
        // fails.
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));

        bannerAd.setAdListener(new EckertAdListener(this));
        // request to load ad
        bannerAd.loadAd();
    }

    /**
     * Rounds to at most seven fraction digits by formatting and then reparsing. DecimalFormat
     * applies its default half-even rounding, and US symbols keep '.' as the separator so
     * Double.valueOf can read the text back. Example: 1.23456789 formats as "1.2345679" and
     * returns 1.2345679, and 0.5 formats as ".5", which also parses.
     */
    double roundValue(double r) {
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(r) || Double.isNaN(r)) {
            return r;
        }

        DecimalFormat newFormat = new DecimalFormat(".#######", DecimalFormatSymbols.getInstance(Locale.US));
        double twoDecimal = Double.valueOf(newFormat.format(r));

        return twoDecimal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before initViews looks up its widgets.
        setContentView(R.layout.activity_eckert);

        initViews();

        // for banner ad initialization and loading ad
        loadBannerAd();

        ArrayAdapter<CharSequence> velocityAdapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.practice_data4,
                R.layout.spinner_layout);
        velocityAdapter.setDropDownViewResource(R.layout.spinner_layout);
        velocitySpinner.setAdapter(velocityAdapter);

        // Positions in this list and in R.array.eckert1 below feed indexes into
        // specificHeatFactors (2 entries) and temperatureFactors (3 entries), so neither list may
        // be longer than its array.
        ArrayAdapter<CharSequence> specificHeatAdapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.eckert,
                R.layout.spinner_layout);
        specificHeatAdapter.setDropDownViewResource(R.layout.spinner_layout);
        specificHeatSpinner.setAdapter(specificHeatAdapter);

        ArrayAdapter<CharSequence> temperatureAdapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.eckert1,
                R.layout.spinner_layout);
        temperatureAdapter.setDropDownViewResource(R.layout.spinner_layout);
        temperatureSpinner.setAdapter(temperatureAdapter);

        // Listeners are attached after the adapters, so each spinner already has items; each
        // listener receives this activity to reach its index fields.
        velocitySpinner.setOnItemSelectedListener(new EckertVelocityUnitListener(this));

        specificHeatSpinner.setOnItemSelectedListener(new EckertSpecificHeatUnitListener(this));

        temperatureSpinner.setOnItemSelectedListener(new EckertTemperatureUnitListener(this));

        circularButton.setOnClickListener(new EckertCalculateClickListener(this));

        rectButton.setOnClickListener(new EckertClearClickListener(this));

    }
}
