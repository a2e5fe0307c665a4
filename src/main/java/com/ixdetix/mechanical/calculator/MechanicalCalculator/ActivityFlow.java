/*
 * Computes one of three flow quantities from two numbers, each scaled by a unit factor looked up
 * by spinner index. The three spinners drive the int fields formulaType, fromUnit and toUnit.
 * calculate reads those fields with the two inputs and writes the result, followed by unitSuffix,
 * into resultView. onCreate binds the views, starts a native banner ad request, fills the spinners
 * from string-array resources, and then attaches the spinner and button listeners. bindAdView
 * fills the ad unit from the ad it is given.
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

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ActivityFlow extends AppCompatActivity {


    /**
     * formulaType chooses the formula in calculate; fromUnit and toUnit are indices into whichever
     * factor arrays that formula uses.
     */
    int fromUnit, toUnit, formulaType;
    EditText firstInput, secondInput;
    TextView resultView, labelOne,labelTwo;
    Button circularButton, rectButton;
    Spinner unitSpinner1, unitSpinner2;
    MaterialSpinner typeSpinner;
    String[] unitNames = new String[]{
            "m", "ft",
    };
    /**
     * Ten multipliers; index 0 is 1.0, so choosing the first unit leaves a value unchanged. This
     * array is indexed by fromUnit when formulaType is 0 and by toUnit when formulaType is 2.
     */
    double[] areaFactors = new double[]{
            1.0, 100.0, 1.0e-28, 0.0001, 0.09290304, 10000.0, 0.00064516, 2.58998811034E6, 1.0e6, 0.83612736
    };

    /**
     * Fourteen multipliers with 1.0 at index 0, indexed by toUnit when formulaType is 0 or 1.
     */
    double[] lengthFactors = new double[]{
            1.0, 0.3048, 2.7777777777e-6, 0.01, 3.52777777778e-6, 7.05555555556e-6, 0.0254, 1000.0, 0.514444444, 1.15740740741e-5, 0.44704, 1609.344, 0.001, 0.9144
    };

    /**
     * Nine multipliers with 1.0 at index 0, indexed by fromUnit when formulaType is 1 or 2.
     */
    double[] rateFactors = new double[]{
            1.0, 1.0e-6, 0.0004719474432, 0.028316846592, 6.30901964e-5, 1.1574074071e-8, 0.001, 1.15740740741e-5, 0.0166666666667
    };
    /**
     * Appended after the number in resultView.
     */
    String unitSuffix;
    Context context;

    // variables for ads
    public NativeBannerAd bannerAd;
    public LinearLayout adContainer;
    private NativeAdLayout adLayout;
    int position;

    private void loadBannerAd() {
        // The placement ID is read from the facebook_native_banner string resource; loading is
        // asynchronous and its outcome goes to the listener.
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new FlowAdListener(this));
        bannerAd.loadAd();
    }
    void bindAdView(NativeBannerAd ad) {
        // Removes any earlier registration of this ad so it can be registered again below.
        ad.unregisterView();

        adLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // attachToRoot is false, so the unit is inflated with adLayout's params and then added
        // explicitly on the next line; existing children of adLayout are kept.
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adLayout, false);
        adLayout.addView(adContainer);

        // Adding the AdView
        RelativeLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), ad, adLayout);
        // Clearing first means repeated binding never stacks AdOptionsViews.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE keeps the button's space in the row, whereas GONE would not.
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // The title and call-to-action are the only clickable views; the icon goes to the ad
        // separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registering the ad for interaction
        ad.registerViewForInteraction(adContainer, nativeAdIconView, clickableViews);
    }

    // converts both inputs with the selected unit factors and computes the chosen quantity
    final void calculate()
    {
        // Any index out of range for the chosen arrays throws ArrayIndexOutOfBoundsException. The
        // limits are fewer than 10 for area, 14 for length and 9 for rate.
        double v = 0.0;
        // The caller has checked that neither field is empty or a lone "-", "." or "-.", which
        // parseDouble would throw on.
        double firstValue = Double.parseDouble(firstInput.getText().toString());
        double secondValue = Double.parseDouble(secondInput.getText().toString());
        if (formulaType == 0)
        {
            // Formula 0 multiplies the two converted values. For example, first 5 with fromUnit 0
            // and second 2 with toUnit 0 gives 5 × 1.0 × (2 × 1.0) = 10.0.
            v = firstValue*areaFactors[fromUnit]*(secondValue*lengthFactors[toUnit]);
            // The double is concatenated as is, without rounding, so very small or large results
            // appear in scientific form, such as 5.0E-4.
            resultView.setText(Html.fromHtml("<font color='#000000'>" + v + "</font>" + unitSuffix));
        }
        else if (formulaType == 1)
        {
            // Formula 1 divides by the converted second value; first 2 and second 4, both at index
            // 0, give 0.5. A second value of 0 yields Infinity, or NaN when the first is also 0.
            v = firstValue*rateFactors[fromUnit]/(secondValue*lengthFactors[toUnit]);
            resultView.setText(Html.fromHtml("<font color='#000000'>" + v + "</font>" + unitSuffix));
        }
        else
        {
            // Every formulaType other than 0 and 1 lands here, dividing the rate-scaled first
            // value by the area-scaled second value.
            v = firstValue*rateFactors[fromUnit]/(secondValue*areaFactors[toUnit]);
            resultView.setText(Html.fromHtml("<font color='#000000'>" + v + "</font>" + unitSuffix));
        }
    }
    private void initViews() {
        Intent intent = getIntent();
        // "pos" defaults to 0 and must index CalculatorUtils.calculatorTitles.
        position = intent.getIntExtra("pos", 0);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        resultView = findViewById(R.id.txt_perimeter_ans);
        labelOne = findViewById(R.id.text);
        labelTwo = findViewById(R.id.text1);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        unitSpinner1 = findViewById(R.id.spinner);
        unitSpinner2 = findViewById(R.id.spinner2);
        typeSpinner = findViewById(R.id.spinner1);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because the toolbar was installed on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new FlowBackClickListener(this));


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initViews, whose lookups need the inflated layout.
        setContentView(R.layout.activity_flow);
        initViews();
        loadBannerAd();

        // The type spinner's entries come from the flow_type array; their order must match the
        // formulaType values that calculate tests.
        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(this, R.array.flow_type,
                R.layout.spinner_layout);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        typeSpinner.setAdapter(arrayAdapter);
        typeSpinner.setOnItemSelectedListener(new FlowSpinnerListener(this));

        // The two unit adapters come from different string arrays, and the positions of those
        // entries are used as indices into the factor arrays.
        ArrayAdapter<CharSequence> spinnerAdapter1 = ArrayAdapter.createFromResource(this, R.array.calculate_stress1,
                R.layout.spinner_layout);
        spinnerAdapter1.setDropDownViewResource(R.layout.spinner_layout);
        unitSpinner1.setAdapter(spinnerAdapter1);


        ArrayAdapter<CharSequence> spinnerAdapter2 = ArrayAdapter.createFromResource(this, R.array.practice_data4,
                R.layout.spinner_layout);
        spinnerAdapter2.setDropDownViewResource(R.layout.spinner_layout);
        unitSpinner2.setAdapter(spinnerAdapter2);

        // Selection listeners are attached only after the adapters are set, and each is handed
        // this activity.
        unitSpinner1.setOnItemSelectedListener(new FlowFromUnitListener(this));
        unitSpinner2.setOnItemSelectedListener(new FlowUnitSpinnerListener(this));

        // Button listeners come last, after the views and spinners are ready.
        circularButton.setOnClickListener(new FlowCalcClickListener(this));
        rectButton.setOnClickListener(new FlowClearClickListener(this));
    }
}
