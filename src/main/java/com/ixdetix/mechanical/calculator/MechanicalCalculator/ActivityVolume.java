/*
 * Screen with three numeric inputs and five result fields. onCreate sets the layout, binds views,
 * starts loading a native banner ad and attaches listener objects, each given this activity, to
 * the two buttons. showResults writes five values into the five result TextViews in order, each
 * rounded by formatValue to at most five decimals, and populateAdView lays out the NativeBannerAd
 * it is given.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ActivityVolume extends AppCompatActivity {
    int position;
    EditText valueInput1;
    EditText valueInput2;
    EditText valueInput3;
    TextView resultText1;
    TextView resultText2;
    TextView resultText3;
    TextView resultText4;
    TextView resultText5;
    Button circularButton;
    Button rectButton;
    Context context;

    private NativeAdLayout adContainer;
    public NativeBannerAd bannerAd;
    public LinearLayout adView;

    void populateAdView(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflate the Ad view.
        adView = (LinearLayout) inflater
                .inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);

        // Create native UI using the ad metadata.
        RelativeLayout choicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adContainer);
        choicesContainer.removeAllViews();
        choicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    /**
     * The arguments map one to one onto resultText1 through resultText5. Each Double is unboxed
     * into formatValue's double parameter, so a null argument throws NullPointerException.
     */
    final void showResults(Double volume, Double volume2, Double volume3, Double volume4, Double crest) {
        resultText1.setText(Html.fromHtml("<font color='#000000'>" + formatValue(volume) + "</font>"));
        resultText2.setText(Html.fromHtml("<font color='#000000'>" + formatValue(volume2) + "</font>"));
        resultText3.setText(Html.fromHtml("<font color='#000000'>" + formatValue(volume3) + "</font>"));
        resultText4.setText(Html.fromHtml("<font color='#000000'>" + formatValue(volume4) + "</font>"));
        resultText5.setText(Html.fromHtml("<font color='#000000'>" + formatValue(crest) + "</font>"));
    }

    private void bindViews() {
        // Defaults to 0 when the extra is absent and indexes CalculatorUtils.calculatorTitles.
        position = getIntent().getIntExtra("pos", 0);
        valueInput1 = findViewById(R.id.edit_calculate);
        valueInput2 = findViewById(R.id.edit_calculate1);
        valueInput3 = findViewById(R.id.edit_calculate2);
        resultText1 = findViewById(R.id.txt_perimeter_ans);
        resultText2 = findViewById(R.id.txt_perimeter_ans1);
        resultText3 = findViewById(R.id.txt_perimeter_ans2);
        resultText4 = findViewById(R.id.txt_perimeter_ans3);
        resultText5 = findViewById(R.id.txt_perimeter_ans4);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // requireNonNull fails immediately at this call if no action bar was installed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new VolumeBackClickListener(this));

    }

    private void loadBannerAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new VolumeAdListener(this));
        bannerAd.loadAd();
    }

    /**
     * Rounds to at most five fraction digits and returns the value as a double again, which the
     * display then concatenates.
     */
    double formatValue(double d) {
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return d;
        }
        // Locale.US fixes '.' as the separator, so Double.valueOf can parse the text whatever the
        // device locale. The pattern has no grouping, so no commas appear. DecimalFormat rounds
        // HALF_EVEN by default: 2.1234567 becomes "2.12346", and 0.000012 becomes ".00001", which
        // is then shown as 1.0E-5.
        return Double.valueOf(new DecimalFormat(".#####", DecimalFormatSymbols.getInstance(Locale.US)).format(d));
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before bindViews looks up its views.
        setContentView(R.layout.activity_volume);
        bindViews();
        loadBannerAd();
        // Both listeners get this activity, so they can reach its inputs and call showResults.
        circularButton.setOnClickListener(new VolumeCalcClickListener(this));
        rectButton.setOnClickListener(new VolumeClearClickListener(this));

    }


}
