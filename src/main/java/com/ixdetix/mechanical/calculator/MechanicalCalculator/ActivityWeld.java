/*
 * A calculator screen with five numeric inputs and five result fields. It titles its toolbar from
 * CalculatorUtils.calculatorTitles using the "pos" intent extra and loads a native banner ad.
 * onCreate sets the layout, looks up the views, then attaches the two button listeners, each of
 * which is given this activity. showResults and formatValue turn doubles into black HTML text
 * rounded to at most five fractional digits, followed by unit strings.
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
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ActivityWeld extends AppCompatActivity {

    int position;
    Button btnCircular, btnRect ;
    Context context;
    TextView perimeterAns, perimeterAns1, perimeterAns2, perimeterAns3, perimeterAns4;
    EditText editCalculate, editCalculate1,editCalculate2,editCalculate3, editCalculate4;
    public NativeBannerAd nativeBannerAd;
    private NativeAdLayout adContainer;
    public LinearLayout nativeAdView;


    /**
     * Binds a loaded native banner ad into native_banner_ad_container. It first unregisters the ad
     * from any earlier view, then inflates native_banner_ad_unit without attaching it and adds it
     * explicitly. It empties ad_choices_container and puts a fresh AdOptionsView at index 0. Only
     * the title and the call-to-action button are registered as clickable. The call-to-action is
     * made INVISIBLE rather than GONE when the ad has none, so it still takes up its space.
     */
    void populateNativeAd(final NativeBannerAd nativeAd) {
        nativeAd.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(nativeAdView);
        RelativeLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = nativeAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(nativeAdView, nativeAdIconView, clickableViews);
    }

    /**
     * Each Double is unboxed for formatValue, so none may be null; 12.3456789 is shown as
     * 12.34568. The fourth result gets a literal "o" inside the black font tag and no unit text,
     * while the others append unit strings built from resources.
     */
    final void showResults(Double text, Double text1, Double text2, Double text3, Double text4) {
        perimeterAns.setText(Html.fromHtml("<font color='#000000'>"+formatValue(text)+"</font>"+" "+getResources().getString(R.string.test_string) +"N/"+getResources().getString(R.string.M2)));
        perimeterAns1.setText(Html.fromHtml("<font color='#000000'>"+formatValue(text1)+"</font>"+" "+getResources().getString(R.string.tet10) +"N/"+getResources().getString(R.string.m4)));
        perimeterAns2.setText(Html.fromHtml("<font color='#000000'>"+formatValue(text2)+"</font>"+" "+getResources().getString(R.string.test_string) +"N/"+getResources().getString(R.string.M2)));
        perimeterAns3.setText(Html.fromHtml("<font color='#000000'>"+formatValue(text3)+"o"+"</font>"));
        perimeterAns4.setText(Html.fromHtml("<font color='#000000'>"+formatValue(text4)+"</font>"+" "+getResources().getString(R.string.test_string) +"N/"+getResources().getString(R.string.M2)));

    }

    /**
     * The "pos" extra defaults to 0 and indexes CalculatorUtils.calculatorTitles, so callers must
     * pass a position inside that array. The toolbar must be installed with setSupportActionBar
     * before getSupportActionBar can enable its up arrow.
     */
    private void initViews()
    {
        Intent intent  = getIntent();
        position = intent.getIntExtra("pos",0);
        editCalculate = findViewById(R.id.edit_calculate);
        editCalculate1 = findViewById(R.id.edit_calculate1);
        editCalculate2 = findViewById(R.id.edit_calculate2);
        editCalculate3 = findViewById(R.id.edit_calculate3);
        editCalculate4 = findViewById(R.id.edit_calculate4);
        perimeterAns = findViewById(R.id.txt_perimeter_ans);
        perimeterAns1 = findViewById(R.id.txt_perimeter_ans1);
        perimeterAns2 = findViewById(R.id.txt_perimeter_ans2);
        perimeterAns3 = findViewById(R.id.txt_perimeter_ans3);
        perimeterAns4 = findViewById(R.id.txt_perimeter_ans4);
        btnCircular =  findViewById(R.id.btn_circular);
        btnRect =  findViewById(R.id.btn_rect);
        context = this;
        Toolbar toolbar= findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new WeldBackClick(this));
    }

    /**
     * The placement id comes from the facebook_native_banner string. The listener is attached
     * before loadAd so that load callbacks reach WeldAdListener.
     */
    private void loadAd()
    {
        nativeBannerAd = new NativeBannerAd(this,  getResources().getString(R.string.facebook_native_banner));
        NativeAdListener ne= new WeldAdListener(this);
        nativeBannerAd.setAdListener(ne);
        nativeBannerAd.loadAd();
    }

    /**
     * Rounds by formatting and parsing back, using half-even rounding, so 2.718281828 becomes
     * 2.71828. Locale.US keeps the separator a dot so Double.valueOf can read the text on
     * comma-decimal devices.
     */
    double formatValue(double d)
    {
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return d;
        }
        return Double.valueOf(new DecimalFormat(".#####", DecimalFormatSymbols.getInstance(Locale.US)).format(d));
    }

    /**
     * The layout must be set before initViews looks up views, and the listeners can only be
     * attached after initViews has assigned btnCircular and btnRect.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weld);
        initViews();
        loadAd();
        btnCircular.setOnClickListener(new WeldCalculateClick(this));
        btnRect.setOnClickListener(new WeldClearClick(this));
    }

}
