/*
 * Runs a four-mode calculator screen. onCreate inflates the layout, binds views through initViews,
 * starts a native banner ad load, and fills four spinners; each spinner listener, button listener
 * and the toolbar listener receives this activity. updateResult parses the three text inputs and
 * scales them by entries of the velocity, density and pressure factor tables, chosen by the index
 * fields. It then applies the formula picked by modeIndex and writes the rounded number plus
 * unitSuffix into resultView. The index fields must hold in-range values before updateResult runs,
 * since it reads them without checks.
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
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ActivityCauchy extends AppCompatActivity {
    EditText firstInput;
    EditText secondInput;
    EditText thirdInput;
    TextView labelView;
    TextView labelView1;
    TextView labelView2;
    TextView resultView;
    MaterialSpinner typeSpinner;
    Spinner dataSpinner;
    Spinner data1Spinner;
    Spinner velocitySpinner;
    Button circularButton;
    Button rectButton;
    /**
     * Appended after the closing font tag, so it passes through Html.fromHtml with the number and
     * may itself carry markup.
     */
    String unitSuffix;
    int position;
    /**
     * Selects the branch in updateResult: 0, 1 and 2 have their own formulas, and any other value
     * falls to the square-root branch.
     */
    int modeIndex;
    /**
     * Index into velocityFactors, which has 14 entries, so valid values are 0 to 13.
     */
    int velocityUnitIndex;
    /**
     * Indexes densityFactors (5 entries) in modes 0 and 1, and pressureFactors (10 entries) in
     * mode 2 and the final branch, so its valid range changes with the mode.
     */
    int unitIndexA;
    /**
     * Indexes pressureFactors in mode 0, is ignored in mode 1, and indexes velocityFactors in mode
     * 2 and densityFactors in the final branch.
     */
    int unitIndexB;
    Context context;
    private NativeAdLayout adContainer;
    public LinearLayout adView;
    public NativeBannerAd bannerAd;
    /**
     * Ten multipliers applied to an input before it enters a formula; entries 0 and 1 are both 1,
     * so those two indices scale alike.
     */
    double[] pressureFactors = new double[] {1,1,101325.00000005 ,100000,0.100000000,2986.0800000014,3386.3881578967,248.84000000046,1000,100};
    double[] velocityFactors = new double[] {1,0.3048,2.7777777777e-06,0.010000000,3.52777777778e-06,7.05555555556e-06,0.0254,1000,0.514444444,1.15740740741e-05,0.44704,1609.344,0.001000000,0.914400000};
    /**
     * Only five entries, and entries 3 and 4 are equal, so those two indices give the same result.
     */
    double[] densityFactors = new double[] {1,1000,16.018463374,0.001000000,0.001000000};



    /**
     * Binds a loaded ad to a fresh unit layout. The ad's earlier view registration is dropped
     * first. The unit is then inflated unattached and added to the container by hand, and the
     * AdChoices slot is emptied before the options view goes in at index 0. Only the title and the
     * call-to-action button are registered as clickable, with the icon view passed as the image
     * target.
     */
    void inflateBannerAd(NativeBannerAd bannerAdd)
    {


        bannerAdd.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), bannerAdd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);

        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);

        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(bannerAdd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(bannerAdd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(bannerAdd.getAdvertiserName());

        nativeAdSocialContext.setText(bannerAdd.getAdSocialContext());
        sponsoredLabel.setText(bannerAdd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);

        clickableViews.add(nativeAdCallToAction);
        bannerAdd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);


    }

    /**
     * All three inputs are parsed before the mode is checked, so each must hold a number; an empty
     * or non-numeric field makes Double.parseDouble throw NumberFormatException. A zero divisor
     * yields Infinity or NaN, which roundResult returns unchanged.
     */
    final void updateResult() {
        double value = Double.parseDouble(firstInput.getText().toString());
        double valueSecond = Double.parseDouble(secondInput.getText().toString());
        double value2 = Double.parseDouble(thirdInput.getText().toString());
         if (modeIndex==0)
        {
            // The velocity factor appears on both sides of the square, so the converted velocity is
            // what gets squared. Example: velocityUnitIndex 1 (0.3048) with value 10 gives
            // 9.290304. With valueSecond 1000 and factor 1, and value2 2 with pressure index 3
            // (100000), the result is 9290.304 / 200000 = 0.04645152.
            double resultValue = (velocityFactors[velocityUnitIndex]*value*value*velocityFactors[velocityUnitIndex]) * (valueSecond*densityFactors[unitIndexA]) / (value2*pressureFactors[unitIndexB]);
            resultView.setText(Html.fromHtml("<font color='#000000'>" + roundResult(resultValue) + "</font>" + unitSuffix));
        }
         else if (modeIndex==1)
        {
            // Same as mode 0 except that value2 divides the product as entered, with no pressure
            // factor, so unitIndexB has no effect here.
            double resultValue = (velocityFactors[velocityUnitIndex]*value*value*velocityFactors[velocityUnitIndex]) * (valueSecond*densityFactors[unitIndexA]) / value2;
            resultView.setText(Html.fromHtml("<font color='#000000'>" + roundResult(resultValue) + "</font>" + unitSuffix));
        }
         else if (modeIndex==2 )
        {
            // Here unitIndexA indexes the pressure table and unitIndexB the velocity table, so each
            // must be in range for that table.
            double resultValue = (value * (pressureFactors[unitIndexA]*valueSecond)) / (velocityFactors[unitIndexB]*value2*value2*velocityFactors[unitIndexB]);
            resultView.setText(Html.fromHtml("<font color='#000000'>" + roundResult(resultValue) + "</font>" + unitSuffix));
        }
        else
        {
            // A negative ratio makes Math.sqrt return NaN, which is shown as is. Example with all
            // indices 0: value 2, valueSecond 8, value2 2 gives sqrt(16/2) = 2.8284271 after
            // rounding.
            double resultValue = Math.sqrt((value * (pressureFactors[unitIndexA]*valueSecond)) / (value2* densityFactors[unitIndexB]));
            resultView.setText(Html.fromHtml("<font color='#000000'>" + roundResult(resultValue) + "</font>" + unitSuffix));
        }

    }

    /**
     * Must run after setContentView, because every lookup searches the inflated layout. The pos
     * extra, 0 when absent, indexes CalculatorUtils.calculatorTitles for the toolbar title, so it
     * has to be inside that array.
     */
    private void initViews() {
        position = getIntent().getIntExtra("pos", 0);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        thirdInput = findViewById(R.id.edit_calculate2);
        resultView = findViewById(R.id.txt_perimeter_ans);
        labelView = findViewById(R.id.text);
        labelView1 = findViewById(R.id.text1);
        labelView2 = findViewById(R.id.text2);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        velocitySpinner = findViewById(R.id.spinner);
        dataSpinner = findViewById(R.id.spinner2);
        data1Spinner = findViewById(R.id.spinner3);
        typeSpinner = findViewById(R.id.spinner1);

        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // Called after setSupportActionBar, so the action bar returned is the toolbar just
        // installed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new CauchyBackClickListener(this));
    }

    /**
     * Builds the ad from the placement id string resource, then attaches a listener that receives
     * this activity. The listener is set before loadAd starts the request, so it is in place for
     * the load's callbacks.
     */
    private void loadBannerAd(){
        bannerAd = new NativeBannerAd(this,getResources().getString(R.string.facebook_native_banner));
        NativeAdListener adListener = new CauchyAdListener(this);
        bannerAd.setAdListener(adListener);

        bannerAd.loadAd();

    }
    double roundResult(double d) {
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return d;
        }
        // The pattern keeps at most seven fraction digits, and Locale.US fixes '.' as the
        // separator so Double.valueOf can parse the text back. Example: 0.04645152 formats as
        // .0464515 and parses to 0.0464515.
        DecimalFormat decimalFormat = new DecimalFormat(".#######", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(decimalFormat.format(d)).doubleValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout is set before initViews looks up views, and the spinner fields
        // are bound before adapters and listeners are attached below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cauchy);
        initViews();
        loadBannerAd();

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.cauchy_type, R.layout.spinner_layout);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        typeSpinner.setAdapter(adapter);
        typeSpinner.setOnItemSelectedListener(new CauchyModeListener(this));

        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.practice_data4, R.layout.spinner_layout);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        velocitySpinner.setAdapter(arrayAdapter);


        ArrayAdapter<CharSequence> dataAdapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.cauchy_data, R.layout.spinner_layout);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        dataSpinner.setAdapter(dataAdapter);



        ArrayAdapter<CharSequence> data1Adapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.cauchy_data1, R.layout.spinner_layout);
        data1Adapter.setDropDownViewResource(R.layout.spinner_layout);
        data1Spinner.setAdapter(data1Adapter);
        // Listeners are attached only after every adapter is set.
        velocitySpinner.setOnItemSelectedListener(new CauchyVelocityUnitListener(this));
        dataSpinner.setOnItemSelectedListener(new CauchyFieldSpinnerListener(this));
        data1Spinner.setOnItemSelectedListener(new CauchySpinnerListener(this));
        circularButton.setOnClickListener(new CauchyCalculateClickListener(this));
        rectButton.setOnClickListener(new CauchyClearClickListener(this));


    }
}
