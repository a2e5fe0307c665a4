/*
 * Runs one calculator screen. onCreate loads the activity_stiffness layout, and initViews binds
 * five inputs, a result view, two buttons and a type spinner. loadAd then requests a native banner
 * ad, and the spinner is filled from R.array.stiffness_type before listener objects are attached,
 * each of which receives this activity. populateAdView builds the ad row inside
 * native_banner_ad_container from a NativeBannerAd, and round trims a double to at most seven
 * fraction digits. The toolbar title is the CalculatorUtils.calculatorTitles entry at the "pos"
 * index from the launching intent.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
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
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ActivityStiffness extends AppCompatActivity {


    public LinearLayout adView;
    public NativeBannerAd nativeBannerAd;
    int position;
    EditText firstInput, secondInput, thirdInput, fourthInput, fifthInput;
    Button circularButton, rectButton;
    TextView resultText;
    String unitLabel;
    int selectedType;
    MaterialSpinner typeSpinner;
    Context context;
    private NativeAdLayout adContainer;

    /**
     * Clears any earlier view registration on the ad, then inflates native_banner_ad_unit without
     * attaching it and adds it to the container itself, so the row is appended after whatever the
     * container already holds.
     */
    void populateAdView(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);

        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adContainer);
        // Clearing first means the options view placed at index 0 is the only child of the choices
        // container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);

        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Only the title and the call-to-action button are passed as clickable views; the icon
        // view goes in its own argument, and the rest of the row is not in the list.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }

    private void initViews() {
        // A missing "pos" extra gives 0; the value indexes calculatorTitles, so one outside that
        // array throws ArrayIndexOutOfBoundsException on the title line.
        position = getIntent().getIntExtra("pos", 0);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        thirdInput = findViewById(R.id.edit_calculate2);
        fourthInput = findViewById(R.id.edit_calculate3);
        fifthInput = findViewById(R.id.edit_calculate4);
        resultText = findViewById(R.id.txt_perimeter_ans);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        typeSpinner = findViewById(R.id.spinner);
        context = this;
        Toolbar stressToolbar = findViewById(R.id.toolbar);
        stressToolbar.setTitle(CalculatorUtils.calculatorTitles[position]);

        setSupportActionBar(stressToolbar);
        // getSupportActionBar returns this toolbar only because setSupportActionBar ran on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        stressToolbar.setNavigationOnClickListener(new StiffnessBackListener(this));


    }

    private void loadAd() {
        // The placement id comes from the facebook_native_banner string resource; loading is
        // asynchronous, and the listener is attached before loadAd so its callbacks apply to this
        // request.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        NativeAdListener nativeAdListener = new StiffnessAdListener(this);

        nativeBannerAd.setAdListener(nativeAdListener);
        nativeBannerAd.loadAd();
    }

    double round(double value) {
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            return value;
        }
        // Locale.US symbols make the decimal separator a '.', which Double.valueOf can parse back.
        // The pattern has no grouping and keeps up to seven fraction digits with DecimalFormat's
        // default half-even rounding, so 0.123456789 formats as ".1234568" and returns 0.1234568.
        DecimalFormat df = new DecimalFormat(".#######", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(df.format(value));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because every findViewById there searches it.
        setContentView(R.layout.activity_stiffness);



        initViews();
        loadAd();
        // The same spinner_layout serves both the closed item and the drop-down rows.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.stiffness_type, R.layout.spinner_layout);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        typeSpinner.setAdapter(adapter);

        typeSpinner.setOnItemSelectedListener(new StiffnessSpinnerListener(this));

        // Both listeners get this activity, so from the same package they can reach its
        // package-private input, result and spinner fields.
        circularButton.setOnClickListener(new StiffnessCalculateListener(this));
        rectButton.setOnClickListener(new StiffnessClearListener(this));

    }
}
