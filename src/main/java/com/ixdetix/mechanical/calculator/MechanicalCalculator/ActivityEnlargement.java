/*
 * Runs a two-input calculator screen that also shows a native banner ad. onCreate sets the layout,
 * then initViews looks up the inputs, result text and buttons and titles the toolbar from the
 * "pos" extra. After that, loadBannerAd starts an ad request and the two buttons get their click
 * listeners. bindAdView fills an inflated ad unit from the ad it is given, and formatValue trims a
 * double to at most seven decimals. Both methods and the view fields are package-private, so the
 * listener classes in this package can reach them.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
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

public class ActivityEnlargement extends AppCompatActivity {

    int position;
    TextView resultView;
    Context context;
    EditText firstInput, secondInput;
    Button circularButton, rectButton;
    // variables of ads
    public NativeBannerAd bannerAd;
    public LinearLayout adContainer;
    private NativeAdLayout adLayout;
    double value;

    /*
      method to load ads
    */

    private void loadBannerAd() {
        // The placement ID is read from the facebook_native_banner string resource. Loading is
        // asynchronous: the request starts here and its outcome is delivered to the listener,
        // which is handed this activity.
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new EnlargementAdListener(this));
        bannerAd.loadAd();
    }
    void bindAdView(NativeBannerAd ad) {
        // Drops any earlier registration of this ad before its views are registered again at the
        // end of the method.
        ad.unregisterView();

        adLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // attachToRoot is false, so the unit gets adLayout's layout params but is not attached;
        // the next line attaches it, and nothing already inside adLayout is removed.
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adLayout, false);
        adLayout.addView(adContainer);

        // Adding the AdView
        RelativeLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), ad, adLayout);
        // Clearing first keeps the choices container to a single AdOptionsView, however many times
        // this runs.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE, unlike GONE, keeps the button's space, so the row does not shift when an ad
        // has no call to action.
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Only the title and the call-to-action take clicks; the icon view is passed to the ad
        // separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registering the ad for interaction
        ad.registerViewForInteraction(adContainer, nativeAdIconView, clickableViews);
    }

    private void initViews() {
        Intent intent = getIntent();
        // "pos" selects the toolbar title. It defaults to 0 and must be a valid index into
        // CalculatorUtils.calculatorTitles.
        position = intent.getIntExtra("pos", 0);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        resultView = findViewById(R.id.txt_perimeter_ans);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new EnlargementBackClickListener(this));


    }
    /**
     * Rounds to at most seven fraction digits using DecimalFormat's default half-even rounding,
     * then parses the text back. US symbols guarantee a '.' separator, which Double.valueOf needs;
     * a comma-decimal locale would make the parse throw. The pattern has no grouping and no
     * minimum integer digits, so 0.5 becomes ".5", which still parses as 0.5. Likewise 2.123456789
     * becomes "2.1234568" and is returned as 2.1234568.
     */
    double formatValue(double a){
        DecimalFormat f = new DecimalFormat(".#######", DecimalFormatSymbols.getInstance(Locale.US));
        String values = f.format(a);
        return Double.valueOf(values);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before initViews, or its findViewById calls would return
        // null.
        setContentView(R.layout.activity_contraction);
        initViews();
        loadBannerAd();
        // Listeners are attached only after initViews, because the button fields are null until
        // then.
        circularButton.setOnClickListener(new EnlargementCalcClickListener(this));
        rectButton.setOnClickListener(new EnlargementClearClickListener(this));
    }

}
