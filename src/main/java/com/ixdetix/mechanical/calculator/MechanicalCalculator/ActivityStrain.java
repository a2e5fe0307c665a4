/*
 * Runs a two-input calculator with three spinners. typeSpinner picks a mode from
 * R.array.strain_type, while firstSpinner and secondSpinner both list the R.array.strain_data
 * units. calculate parses both inputs, scales them by the conversionFactors entries at
 * firstUnitIndex and secondUnitIndex, combines them according to mode and writes the value plus
 * unitSuffix into resultText. Those four fields are not assigned in this class, so until something
 * else sets them they hold 0, 0, 0 and null. The spinner and button listeners are each built with
 * this activity, and a native banner ad is loaded and laid out in native_banner_ad_container.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ActivityStrain extends AppCompatActivity {


    public LinearLayout adView;
    public NativeBannerAd nativeBannerAd;
    Spinner firstSpinner, secondSpinner;
    EditText firstInput, secondInput;
    Button circularButton, rectButton;
    TextView resultText;
    Context context;
    MaterialSpinner typeSpinner;
    int position;
    /**
     * In calculate, mode 0 divides converted values, 1 multiplies, and any other value takes the
     * last branch.
     */
    int mode, secondUnitIndex;
    int firstUnitIndex;
    /**
     * Appended after the colored number and outside the font tag, and it passes through
     * Html.fromHtml too; left null it prints as "null".
     */
    String unitSuffix;
    TextView firstLabel, secondLabel;
    /**
     * Both unit spinners use R.array.strain_data, so this one table serves both. Entries follow
     * that array's order, and firstUnitIndex and secondUnitIndex must stay below its 18 entries.
     */
    double[] conversionFactors = new double[]{1, 0.01, 10, 0.1, 1.0E18, 1.0E-15, 0.3048, 100, 0.0254, 1000, 1000000, 1.0E-6, 1609.344, 1.0E-3, 1.0E-9, 1.0E15, 1.0E-12, 0.9144};
    private NativeAdLayout adContainer;

    /**
     * Unregisters earlier views, inflates the ad row unattached and appends it to
     * native_banner_ad_container, then clears the choices container so the options view is its
     * only child.
     */
    void populateAdView(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);

        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);

        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // The title and the button are the clickable views; the icon view goes in its own
        // argument.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * Double.parseDouble throws NumberFormatException on a blank or non-numeric field, ending the
     * call before resultText changes. A zero divisor gives Infinity or NaN rather than an
     * exception.
     */
    final void calculate() {
        double input1 = Double.parseDouble(firstInput.getText().toString());
        double input2 = Double.parseDouble(secondInput.getText().toString());
        double result;
        if (this.mode == 0) {
            // Both values go through the table before dividing: 2 at index 6 (0.3048) over 1 at
            // index 0 (1) gives 0.6096. The raw double is printed through string concatenation, so
            // very small results appear in scientific form such as 1.0E-6.
            result = (input1 * conversionFactors[firstUnitIndex]) / (input2 * conversionFactors[secondUnitIndex]);
            this.resultText.setText(Html.fromHtml("<font color='#000000'>" + result + "</font>" + unitSuffix));
        } else if (this.mode == 1) {
            // Only input2 is converted here, and firstUnitIndex is not read.
            result = input1 * (input2 * conversionFactors[secondUnitIndex]);
            // Example: input1 3 and input2 2 at index 9 (1000) give 3 * 2000 = 6000.0.
            this.resultText.setText(Html.fromHtml("<font color='#000000'>" + result + "</font>" + unitSuffix));
        } else {
            // Here only input1 is converted and input2 is used as typed: 5 at index 7 (100) over 4
            // gives 125.0.
            result = (input1 * conversionFactors[firstUnitIndex]) / input2;
            this.resultText.setText(Html.fromHtml("<font color='#000000'>" + result + "</font>" + unitSuffix));
        }
    }

    private void initViews() {
        // A missing "pos" gives 0; the value must be a valid calculatorTitles index or the title
        // line throws.
        position = getIntent().getIntExtra("pos", 0);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        resultText = findViewById(R.id.txt_perimeter_ans);
        firstLabel = findViewById(R.id.text);
        secondLabel = findViewById(R.id.text1);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        firstSpinner = findViewById(R.id.spinner);
        secondSpinner = findViewById(R.id.spinner2);
        typeSpinner = findViewById(R.id.spinner1);
        context = this;

        Toolbar stressToolbar = findViewById(R.id.toolbar);
        stressToolbar.setTitle(CalculatorUtils.calculatorTitles[position]);

        setSupportActionBar(stressToolbar);
        // getSupportActionBar returns this toolbar only because it was installed just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        stressToolbar.setNavigationOnClickListener(new StrainBackClickListener(this));


    }

    private void loadAd() {
        // Loading is asynchronous; StrainAdListener is attached before loadAd so its callbacks
        // apply to this request.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        NativeAdListener nativeAdListener = new StrainAdListener(this);

        nativeBannerAd.setAdListener(nativeAdListener);
        nativeBannerAd.loadAd();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, since initViews looks every view up in this layout.
        setContentView(R.layout.activity_strain);

        initViews();
        loadAd();
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.strain_type, R.layout.spinner_layout);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        typeSpinner.setAdapter(adapter);

        typeSpinner.setOnItemSelectedListener(new StrainModeListener(this));

        // Each unit spinner gets its own adapter built from the same array, so both show identical
        // lists.
        adapter = ArrayAdapter.createFromResource(this, R.array.strain_data, R.layout.spinner_layout);

        adapter.setDropDownViewResource(R.layout.spinner_layout);
        secondSpinner.setAdapter(adapter);

        adapter = ArrayAdapter.createFromResource(this, R.array.strain_data, R.layout.spinner_layout);

        adapter.setDropDownViewResource(R.layout.spinner_layout);
        firstSpinner.setAdapter(adapter);

        // The unit listeners are built with this activity; calculate indexes conversionFactors
        // with firstUnitIndex and secondUnitIndex directly, with no bounds check.
        firstSpinner.setOnItemSelectedListener(new StrainFirstUnitListener(this));


        secondSpinner.setOnItemSelectedListener(new StrainSecondUnitListener(this));

        // The calculate and clear listeners get this activity and reach its package-private inputs
        // and result view.
        circularButton.setOnClickListener(new StrainCalculateClickListener(this));
        rectButton.setOnClickListener(new StrainClearListener(this));


    }
}
