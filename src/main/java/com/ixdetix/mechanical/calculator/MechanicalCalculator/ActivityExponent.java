/*
 * Runs a seven-input calculator screen that also shows a native banner ad. onCreate sets the
 * layout, initViews binds the seven EditTexts, the result view, the buttons and a toolbar titled
 * from the "pos" extra, and then loadBannerAd starts an ad request. The calculate and clear
 * buttons get listeners last. showResult renders a value through formatValue, which rounds to five
 * decimals, and bindAdView fills the ad unit from the ad it is given. The fields and these methods
 * are package-private, so the listener classes in this package can use them.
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

public class ActivityExponent extends AppCompatActivity {
    EditText firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput, seventhInput;
    TextView resultView;
    Button circularButton, rectButton;
    int position;
    // variables of ads
    public NativeBannerAd bannerAd;
    public LinearLayout adContainer;
    private NativeAdLayout adLayout;
    Context context;

    /*
      method to load ads
    */
    private void loadBannerAd() {
        // The placement ID comes from the facebook_native_banner string resource. loadAd returns
        // at once, and the result is reported to the listener built around this activity.
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new ExponentAdListener(this));
        bannerAd.loadAd();
    }

    void bindAdView(NativeBannerAd ad) {
        // Clears any earlier view registration of this ad, so the registration at the end of the
        // method starts clean.
        ad.unregisterView();

        adLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflated without attaching so it takes adLayout's params; it is added on the next line,
        // and any units already in adLayout stay there.
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adLayout, false);
        adLayout.addView(adContainer);

        // Adding the AdView
        RelativeLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), ad, adLayout);
        // Emptying the container first keeps only one AdOptionsView in it across repeated calls.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout, whereas GONE would collapse it.
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Only the title and call-to-action are clickable; the icon view is handed to the ad as
        // its own argument.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registering the ad for interaction
        ad.registerViewForInteraction(adContainer, nativeAdIconView, clickableViews);
    }

    /**
     * Shows the value rounded to five decimals in black HTML font, followed by the " d-Exponent"
     * label. The Double is unboxed when passed to formatValue, so a null argument throws. For
     * example, 3.14159265 is displayed as "3.14159 d-Exponent".
     */
    void showResult(Double result){
        resultView.setText(Html.fromHtml(
                "<font color='#000000'>"
                        + formatValue(result) + "</font>" + " " + "d-Exponent"));
    }

    private void initViews() {
        Intent intent = getIntent();
        // "pos" defaults to 0 and indexes CalculatorUtils.calculatorTitles, so it must be in range
        // for that array.
        position = intent.getIntExtra("pos", 0);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        thirdInput = findViewById(R.id.edit_calculate2);
        fourthInput = findViewById(R.id.edit_calculate3);
        fifthInput = findViewById(R.id.edit_calculate4);
        sixthInput = findViewById(R.id.edit_calculate5);
        seventhInput = findViewById(R.id.edit_calculate6);
        resultView = findViewById(R.id.txt_perimeter_ans);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // This is safe from null only because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ExponentBackListener(this));


    }
    double formatValue(double a){
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(a) || Double.isNaN(a)) {
            return a;
        }
        // Rounds half-even to at most five fraction digits with a '.' separator, which
        // Double.valueOf can parse in any device locale; 1.234567 becomes "1.23457" and then
        // 1.23457. Values below one lose their leading zero, so 0.25 becomes ".25", which still
        // parses as 0.25.
        DecimalFormat f = new DecimalFormat(".#####", DecimalFormatSymbols.getInstance(Locale.US));
        String values = f.format(a);
        return Double.valueOf(values);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede initViews so that findViewById can find the views.
        setContentView(R.layout.activity_exponent);
        initViews();
        loadBannerAd();
        // Buttons are non-null only after initViews, so listeners are attached here.
        circularButton.setOnClickListener(new ExponentCalculateClickListener(this));
        rectButton.setOnClickListener(new ExponentClearClickListener(this));
    }
}
