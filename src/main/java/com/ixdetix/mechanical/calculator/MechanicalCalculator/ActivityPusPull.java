/*
 * Sets up a calculator screen with three numeric inputs, three perimeter result views and one area
 * result view. onCreate inflates activity_push_pull, bindViews looks up those views and configures
 * the toolbar, and loadBannerAd starts a native banner request. The two buttons then receive click
 * listener objects built with this activity. populateAdView fills an inflated ad unit from a
 * NativeBannerAd it is given.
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

public class ActivityPusPull extends AppCompatActivity {
    Button rectButton;
    Button circularButton;
    /**
     * The inputs map to edit_calculate, edit_calculate1 and edit_calculate2 by their number, not
     * by declaration order.
     */
    EditText inputValue3;
    EditText inputValue2;
    EditText inputValue1;
    /**
     * perimeterResult1 to 3 map to txt_perimeter_ans, txt_perimeter_ans1 and txt_perimeter_ans2,
     * and areaResult maps to txt_area_ans.
     */
    TextView perimeterResult3;
    TextView perimeterResult1;
    TextView areaResult;
    TextView perimeterResult2;
    int position;
    Context context;
    private NativeAdLayout adContainer;
    public NativeBannerAd bannerAd;
    public LinearLayout adView;

    void populateAdView(final NativeBannerAd ad) {
        // Unregistering first releases views tied to any earlier registration of this ad.
        ad.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        adView = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), ad, adContainer);
        adChoicesContainer.removeAllViews();
        // The AdChoices slot is emptied so the options view becomes its only child, at index 0.
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE keeps the button's space reserved when the ad has no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        // Just the title and the call-to-action button are registered as tappable.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    /**
     * The ids below only resolve after setContentView(R.layout.activity_push_pull), which is why
     * onCreate calls this second.
     */
    private void bindViews() {
        // Falls back to 0 when the extra is absent and must be a valid index into
        // CalculatorUtils.calculatorTitles.
        position = this.getIntent().getIntExtra("pos", 0);
        inputValue1 = findViewById(R.id.edit_calculate);
        inputValue2 = findViewById(R.id.edit_calculate1);
        inputValue3 = findViewById(R.id.edit_calculate2);
        perimeterResult1 = findViewById(R.id.txt_perimeter_ans);
        perimeterResult2 = findViewById(R.id.txt_perimeter_ans1);
        perimeterResult3 = findViewById(R.id.txt_perimeter_ans2);
        areaResult = findViewById(R.id.txt_area_ans);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        context = ActivityPusPull.this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed on the line above, so it is not null
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new PusPullBackListener(this));
    }

    private void loadBannerAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new PusPullAdListener(this));
        // PusPullAdListener is attached before loadAd so it is in place for every load callback.
        bannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_pull);
        bindViews();
        loadBannerAd();
        circularButton.setOnClickListener(new PusPullCalcListener(this));
        rectButton.setOnClickListener(new PusPullClearListener(this));
    }
}
