/*
 * Shows a screen with four numeric inputs and five result lines, each result followed by a unit
 * built from string resources around "N / ". onCreate inflates the layout, initViews binds the
 * views and titles the toolbar from the "pos" extra, loadAd starts a native banner request, and
 * then both buttons get listeners that receive this activity. showResults writes all five results
 * at once, rounding each through formatValue, and populateAd fills the banner layout from an ad.
 * The view fields are package-private, so other classes in this package that hold the activity can
 * reach them.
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

public class ActivityButt extends AppCompatActivity {

    Context context;
    Button circularButton;
    Button rectButton;
    public LinearLayout adView;
    public NativeBannerAd bannerAd;
    EditText input, input1, input2, input3;
    TextView perimeterAnswer, perimeterAnswer1, perimeterAnswer2, perimeterAnswer3, perimeterAnswer4;
    int position;
    private NativeAdLayout adContainer;

    /**
     * Builds one ad unit and binds the ad's text to it. unregisterView runs first so the ad is
     * released from views tied to it earlier. The unit is inflated with attachToRoot false and
     * then added by hand, and the container is not cleared, so each call appends one more unit.
     */
    void populateAd(NativeBannerAd nativeAd) {
        nativeAd.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeAd, adContainer);
        // Clearing before inserting keeps at most one options view in the choices slot.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE, unlike GONE, keeps the button's space, so the layout does not shift when the
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are registered as clickable; the icon view
        // is passed separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
    }

    /**
     * The arguments are boxed but formatValue takes a primitive, so a null argument throws
     * NullPointerException on unboxing. Each value is rounded, wrapped in black font tags and
     * followed by the shared unit text, so 12.3456789 is shown as 12.34568 followed by the unit.
     */
    final void showResults(Double aDouble, Double aDouble1, Double aDouble2, Double aDouble3, Double aDouble4) {
        String stri = getResources().getString(R.string.test_string) + "N / " + getResources().getString(R.string.M2);
        perimeterAnswer.setText(Html.fromHtml("<font color='#000000'>" + formatValue(aDouble) + "</font> " + stri));
        perimeterAnswer1.setText(Html.fromHtml("<font color='#000000'>" + formatValue(aDouble1) + "</font> " + stri));
        perimeterAnswer2.setText(Html.fromHtml("<font color='#000000'>" + formatValue(aDouble2) + "</font> " + stri));
        perimeterAnswer3.setText(Html.fromHtml("<font color='#000000'>" + formatValue(aDouble3) + "</font> " + stri));
        perimeterAnswer4.setText(Html.fromHtml("<font color='#000000'>" + formatValue(aDouble4) + "</font> " + stri));
    }
    private void initViews() {
        // A missing "pos" extra falls back to 0, and the value indexes calculatorTitles, so it
        // must lie inside that array.
        position = getIntent().getIntExtra("pos", 0);
        input = findViewById(R.id.edit_calculate);
        input1 = findViewById(R.id.edit_calculate1);
        input2 = findViewById(R.id.edit_calculate2);
        input3 = findViewById(R.id.edit_calculate3);
        perimeterAnswer = findViewById(R.id.txt_perimeter_ans);
        perimeterAnswer1 = findViewById(R.id.txt_perimeter_ans1);
        perimeterAnswer2 = findViewById(R.id.txt_perimeter_ans2);
        perimeterAnswer3 = findViewById(R.id.txt_perimeter_ans3);
        perimeterAnswer4 = findViewById(R.id.txt_perimeter_ans4);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // This runs only after setSupportActionBar has installed the toolbar, so the returned bar
        // is the toolbar's.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ButtBackListener(this));
    }
    private void loadAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new ButtAdListener(this));
        bannerAd.loadAd();
    }
    // Rounds to at most five decimal places
    double formatValue(double var) {
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(var) || Double.isNaN(var)) {
            return var;
        }
        // US symbols force '.' as the decimal separator, so Double.valueOf can parse the text even
        // under a locale that writes a comma. The rounding is half-even, so 1.23456789 becomes
        // "1.23457".
        DecimalFormat twoDForm = new DecimalFormat(".#####", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(twoDForm.format(var));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, or its findViewById calls find nothing. The
        // listeners come last because the button fields are assigned inside initViews.
        setContentView(R.layout.activity_butt);
        initViews();
        loadAd();
        circularButton.setOnClickListener(new ButtCalculateClickListener(this));
        rectButton.setOnClickListener(new ButtClearListener(this));
    }
}
