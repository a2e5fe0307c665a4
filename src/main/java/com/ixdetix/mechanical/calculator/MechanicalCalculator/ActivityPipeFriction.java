/*
 * Evaluates one power-law formula on typed flow, diameter and length values, each scaled by a unit
 * factor and combined with a per-material constant, and shows the result beside a native banner
 * ad. onCreate sets the layout, runs initViews to bind the views and starts the ad with loadAd. It
 * then fills five spinners: flow and diameter units from resource arrays, and result units, length
 * units and pipe material from the string arrays in this class. calculate picks the factors a, b,
 * i, j and k from five index fields, validates the three inputs in order and writes the unrounded
 * result. reset clears part of that state, and bindNativeAd fills the ad layout from the ad object
 * it receives.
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
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ActivityPipeFriction extends AppCompatActivity {
    Spinner spinnerResultUnit, spinnerFlowUnit, spinnerDiameterUnit, spinnerLengthUnit, spinnerMaterial;
    /**
     * All index fields start at 0. Before any selection, calculate therefore uses a =
     * 0.2777777777777778, b = 1, i = 1, j = 150 and k = 1.
     */
    int lengthUnitIndex, sizeUnitIndex, pipeTypeIndex, resultUnitIndex, flowUnitIndex, pos;
    String[] sizeUnitNames = new String[]{"mm","in"};
    String[] lengthUnitNames = new String[]{"m","ft"};
    /**
     * Seven entries, in the order the material spinner lists them through materialAdapter.
     */
    String[] materialNames = new String[]{"HDPE", "LDPE", "uPVC", "Rubber Lined", "New steel", "Medium Steel", "Corrored Steel"};
    String flowUnit, sizeUnit;
    TextView txtResult;
    Button btnCircular, btnRect;
    EditText editFlow, editDiameter, editLength;
    Boolean firstRun = true;
    /**
     * Field initializers run in declaration order, so firstRun is already true when resetPending
     * copies it, and both start true. After that the two are independent, and reset changes only
     * firstRun.
     */
    Boolean resetPending=firstRun;
    public LinearLayout adContainerView;
    public NativeBannerAd nativeBannerAd;
    private NativeAdLayout adContainer;
    Context context;

    /**
     * Looks up the container on each call and appends a newly inflated ad unit to it; the
     * container is not emptied first. The activity_pipe_friction layout must contain
     * native_banner_ad_container.
     */
    void bindNativeAd(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflate the Ad view.
        adContainerView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adContainerView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adContainerView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adContainer);
        // Empties the choices slot first so the options view added at index 0 is its only child.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adContainerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adContainerView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adContainerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adContainerView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the call-to-action button's space when the ad has none, where GONE would
        // remove it from the layout.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Title and button are the only clickable views registered; the icon is passed as its own
        // argument.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adContainerView,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * Factor selection runs before validation, so all five factors are recomputed on every click,
     * even when an input is then rejected.
     */
    final void calculate() {
        double a = 0;
        double b = 0;

        // a is multiplied into the flow, converting it to litres per second. Indexes 4 and above
        // all share the last value.
        if (flowUnitIndex == 0)
            a=0.2777777777777778;

        else if (flowUnitIndex == 1)
            a=1/60.0;

        else if (flowUnitIndex ==2)
            a=1;

        else if (flowUnitIndex == 3)
            a=0.06308352258390108;

        else
            a=0.07575757575757576;

        // Index 0 keeps the diameter as typed, and any other index multiplies it by 25.4. The
        // formula then divides by 25.4, so a diameter of 25.4 at index 0 and a diameter of 1 at
        // index 1 both become 1.
        if (sizeUnitIndex == 0)
            b=1;

        else
            b=25.4;

        double i,j;
        // The length is multiplied by i, and the whole result is divided by k. With both
        // lengthUnitIndex and resultUnitIndex at 1, the two 0.305 factors cancel out.
        if (lengthUnitIndex == 0)
            i=1;

        else
            i=0.305;

        // Indexes 0–2, and any index outside 3–6, take 150. j enters the formula as (100 /
        // j)^1.85, so a smaller j gives a larger result: j = 80 instead of 150 multiplies it by
        // about 3.2.
        if (pipeTypeIndex == 3 || pipeTypeIndex == 4)
            j=120;

        else if (pipeTypeIndex ==5)
            j=105;

        else if (pipeTypeIndex == 6)
            j=80;

        else
            j=150;

        // k divides the final result, so index 1 scales it by 1 / 0.305, about 3.28.
        double k;
        if (resultUnitIndex == 0)
            k=1;

        else
            k=0.305;

        // Fields are checked in order, and only the first bad one is flagged per click: empty text
        // or a lone "-", "." or "-.", which would not parse as a double.
        if (TextUtils.isEmpty(editFlow.getText().toString())||editFlow.getText().toString().matches("-?\\.?"))
            editFlow.setError("please enter value");

        else if (TextUtils.isEmpty(editDiameter.getText().toString())||editDiameter.getText().toString().matches("-?\\.?"))
            editDiameter.setError("please enter value");

        else if (TextUtils.isEmpty(editLength.getText().toString())||editLength.getText().toString().matches("-?\\.?"))
            editLength.setError("please enter value");
        else{

            // Example: flow 1 with flowUnitIndex 2 (a = 1), diameter 1 with sizeUnitIndex 1 (b =
            // 25.4), length 100, j = 150 and i = k = 1 give 0.002083 × 0.4723 × 15.852^1.85 (about
            // 166.0) × 100, which is about 16.33. A zero diameter divides by zero and gives
            // Infinity. A negative flow or diameter makes Math.pow return NaN.
            double ans = 0;
            // Only "", "-", "." and "-." are rejected above. Any other text that is not a number
            // throws NumberFormatException in one of these parseDouble calls.
            ans = (0.002083*Math.pow((100/j),1.85)*Math.pow(((Double.parseDouble(editFlow.getText().toString()))*(a)*(15.852)),1.85)/Math.pow((Double.parseDouble(editDiameter.getText().toString())*(b)/25.4),4.8655))*(Double.parseDouble(editLength.getText().toString()))*(i)/k;
            // The raw double is shown with no rounding and no unit suffix, so large or tiny values
            // appear in exponent form.
            txtResult.setText(Html.fromHtml("<font color='#000000'>"+ans+"</font>"));
        }
    }

    private void initViews()
    {
        // Defaults to 0 without a "pos" extra, and it must be a valid position in
        // CalculatorUtils.calculatorTitles.
        pos = getIntent().getIntExtra("pos",0);
        editFlow= findViewById(R.id.edit_calculate);
        editDiameter = findViewById(R.id.edit_calculate1);
        editLength = findViewById(R.id.edit_calculate3);
        txtResult = findViewById(R.id.txt_perimeter_ans);
        btnCircular = findViewById(R.id.btn_circular);
        btnRect = findViewById(R.id.btn_rect);
        spinnerResultUnit = findViewById(R.id.spinner);
        spinnerFlowUnit = findViewById(R.id.spinner1);
        spinnerDiameterUnit = findViewById(R.id.spinner2);
        spinnerLengthUnit = findViewById(R.id.spinner3);
        spinnerMaterial = findViewById(R.id.spinner4);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[pos]);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new PipeFrictionBackClickListener(this));
    }

    /**
     * Starts an ad request that completes in the background. Its outcome goes to the
     * PipeFrictionAdListener holding this activity, not back to this method.
     */
    private void loadAd()
    {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        NativeAdListener nativeAdListener = new PipeFrictionAdListener(this);
        // Load the ad.
        nativeBannerAd.setAdListener(nativeAdListener);
        nativeBannerAd.loadAd();
    }

    /**
     * Only the result-unit spinner, firstRun and the result text are reset. The inputs, the other
     * spinners and resetPending keep their values.
     */
    public void reset(){
        spinnerResultUnit.setSelection(0);
        firstRun = true;
        txtResult.setText(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pipe_friction);
        initViews();
        loadAd();
        // Flow and diameter units come from the dynamic_data and dynamic_data1 resource arrays
        // with the app's spinner_layout. The other three spinners use in-class arrays and the
        // platform dropdown layout.
        ArrayAdapter<CharSequence> flowUnitAdapter = ArrayAdapter.createFromResource(this,
                R.array.dynamic_data, R.layout.spinner_layout);
        flowUnitAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinnerFlowUnit.setAdapter(flowUnitAdapter);
        spinnerFlowUnit.setOnItemSelectedListener(new PipeFrictionFlowUnitListener(this));

        ArrayAdapter<CharSequence> diameterUnitAdapter = ArrayAdapter.createFromResource(this,
                R.array.dynamic_data1,
                R.layout.spinner_layout);
        diameterUnitAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinnerDiameterUnit.setAdapter(diameterUnitAdapter);
        spinnerDiameterUnit.setOnItemSelectedListener(new PipeFrictionDiameterUnitListener(this));

        // Result and length spinners get separate adapters over the same lengthUnitNames array, so
        // both always list "m" then "ft".
        ArrayAdapter resultUnitAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_dropdown_item,lengthUnitNames);
        spinnerResultUnit.setAdapter(resultUnitAdapter);
        // Position 0 is selected before the listener is attached further down, matching the
        // default resultUnitIndex of 0.
        spinnerResultUnit.setSelection(0);

        ArrayAdapter lengthUnitAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_dropdown_item,lengthUnitNames);
        spinnerLengthUnit.setAdapter(lengthUnitAdapter);
        spinnerLengthUnit.setSelection(0);

        ArrayAdapter materialAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_dropdown_item,materialNames);
        spinnerMaterial.setAdapter(materialAdapter);
        spinnerMaterial.setSelection(0);

        // Listeners for length, material and result spinners are attached only after all three
        // adapters and initial selections are in place.
        spinnerLengthUnit.setOnItemSelectedListener(new PipeFrictionLengthUnitListener(this));
        spinnerMaterial.setOnItemSelectedListener(new PipeFrictionMaterialListener(this));
        spinnerResultUnit.setOnItemSelectedListener(new PipeFrictionResultUnitListener(this));
        // Each button gets its own listener object built around this activity.
        btnCircular.setOnClickListener(new PipeFrictionCalculateClickListener(this));
        btnRect.setOnClickListener( new PipeFrictionClearClickListener(this));
    }

}
