/*
 * Sets up a screen with three number fields, a result text and two buttons, taken from the
 * activity_cantilever layout, with contentLayout hidden at start. onCreate sets the layout, binds
 * views in initViews, starts the native banner ad load and hands both button clicks to listener
 * objects that receive this activity, so any work on the inputs happens there through its
 * package-private fields. Here inflateNativeAd is private and is reached only through the static
 * showNativeAd.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ActivityPrandtl extends AppCompatActivity {

    EditText firstInput;
    EditText secondInput;
    EditText thirdInput;
    TextView resultText;
    Context context;
    Button circularButton;
    Button rectButton;
    LinearLayout contentLayout;
    int position;

    public NativeBannerAd bannerAd;
    private NativeAdLayout adBannerContainer;
    public LinearLayout adUnitView;

    // Gives the ad listener access to the private ad binding.
    static void showNativeAd(ActivityPrandtl activity, NativeBannerAd nativeBannerAd) {
        activity.inflateNativeAd(nativeBannerAd);
    }

    private void inflateNativeAd(NativeBannerAd nativeBannerAd) {
        // Clears any earlier binding of this ad before it is attached to the new unit.
        nativeBannerAd.unregisterView();
        adBannerContainer = findViewById(R.id.native_banner_ad_container);
        // Inflated without attaching, so the cast to LinearLayout applies to the unit's own root.
        // The addView that follows inserts it into the container.
        adUnitView = (LinearLayout) LayoutInflater
                .from(getApplicationContext())
                .inflate(R.layout.native_banner_ad_unit, adBannerContainer, false);
        adBannerContainer.addView(adUnitView);
        RelativeLayout relativeLayout = adUnitView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adBannerContainer);
        // Emptying the choices container first leaves the AdOptionsView as its only child.
        relativeLayout.removeAllViews();
        relativeLayout.addView(adOptionsView, 0);
        TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adUnitView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adUnitView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are registered as clickable. The icon view
        // is passed on its own.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(adUnitView, nativeAdIconView, clickableViews);
    }

    private void initViews() {
        Toolbar toolbar;
        // Defaults to 0 when "pos" is absent, and it must index calculatorTitles.
        position = getIntent().getIntExtra("pos", 0);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        thirdInput = findViewById(R.id.edit_calculate2);
        resultText = findViewById(R.id.txt_perimeter_ans);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        contentLayout = findViewById(R.id.lin);
        context = this;
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);

        // Safe to dereference here, because setSupportActionBar has just set the toolbar as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        toolbar.setNavigationOnClickListener(new PrandtlBackListener(this));

        // GONE removes the layout from measuring, so it takes no space until something makes it
        // visible.
        contentLayout.setVisibility(View.GONE);
    }

    private void loadNativeAd() {
        // The placement id comes from a string resource. The listener is set before loadAd so that
        // it receives the callbacks.
        bannerAd = new NativeBannerAd(ActivityPrandtl.this, getResources().getString(R.string.facebook_native_banner));
        PrandtlAdListener nativeAdListener = new PrandtlAdListener(this);

        bannerAd.setAdListener(nativeAdListener);

        bannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cantilever layout is set before initViews, whose lookups depend on the ids it
        // contains.
        setContentView(R.layout.activity_cantilever);
        initViews();
        loadNativeAd();
        // Both buttons delegate to listener objects holding this activity. This class defines no
        // calculation method of its own.
        circularButton.setOnClickListener(new PrandtlCalculateClickListener(this));

        rectButton.setOnClickListener(new PrandtlClearListener(this));
    }
}
