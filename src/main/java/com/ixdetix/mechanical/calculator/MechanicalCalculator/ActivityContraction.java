/*
 * Sets up a two-input calculator screen with one result view, a toolbar with back navigation and a
 * native banner ad. onCreate sets the layout, binds views, starts the ad load and attaches
 * listener objects to the two buttons. Any computing or clearing happens in those listeners, which
 * receive this activity and can reach its package-visible fields.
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

public class ActivityContraction extends AppCompatActivity {

    EditText inputFirst;
    EditText inputSecond;
    TextView resultView;
    Button circularButton;
    Button rectButton;
    int position;
    Context context;
    public NativeBannerAd bannerAd;
    private NativeAdLayout adLayout;
    public LinearLayout adContainer;
    /**
     * Not assigned in this class, so it stays 0.0 until code holding the activity sets it.
     */
    double unitFactor;

    /**
     * unregisterView runs before inflating, so the ad is detached from earlier views. The new unit
     * is then filled from the ad's texts, and the container is registered with the title and
     * call-to-action as its clickable views.
     */
    void inflateNativeAd(NativeBannerAd ad) {
        ad.unregisterView();
        adLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adLayout, false);
        adLayout.addView(adContainer);

        RelativeLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), ad, adLayout);
        // Clearing first leaves a single AdOptionsView in the choices container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView adTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView adSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView adSponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView adIconView = adContainer.findViewById(R.id.native_icon_view);
        Button adCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);
        adCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE keeps the button's layout space when the ad has no call to action.
        adCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adTitle.setText(ad.getAdvertiserName());
        adSocialContext.setText(ad.getAdSocialContext());
        adSponsoredLabel.setText(ad.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adTitle);
        clickableViews.add(adCallToAction);
        ad.registerViewForInteraction(adContainer, adIconView, clickableViews);
    }

    /**
     * Called after setContentView so that lookups find the inflated views. The "pos" extra
     * defaults to 0 and indexes calculatorTitles directly.
     */
    private void bindViews(){
        position = getIntent().getIntExtra("pos", 0);
        inputFirst = findViewById(R.id.edit_calculate);
        inputSecond = findViewById(R.id.edit_calculate1);
        resultView = findViewById(R.id.txt_perimeter_ans);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ContractionBackListener(this));
    }

    /**
     * The listener is set before loadAd so that load results reach it.
     */
    private void loadBannerAd(){
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new ContractionAdListener(this));
        bannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contraction);
        // Order matters: bindViews needs the layout, and the click listeners need the button
        // fields it fills.
        bindViews();
        loadBannerAd();
        circularButton.setOnClickListener(new ContractionCalculateClickListener(this));
        rectButton.setOnClickListener(new ContractionClearClickListener(this));
    }
}
