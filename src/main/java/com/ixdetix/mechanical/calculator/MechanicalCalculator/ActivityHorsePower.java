/*
 * Runs a two-input calculator screen: it binds two entry fields, a result view and two buttons,
 * titles the toolbar from the launching position, and loads a native banner ad that showNativeAd
 * lays out. onCreate sets the layout, binds views, starts the ad load and finally attaches click
 * listeners, each given this activity so it can reach the package-visible fields. No calculation
 * happens in this class itself.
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

public class ActivityHorsePower extends AppCompatActivity {
    EditText firstInput;
    EditText secondInput;
    TextView resultText;
    Button circularButton;
    Button rectButton;
    /**
     * Comes from the intent's "pos" extra, default 0, and is used only to pick the toolbar title;
     * a value outside CalculatorUtils.calculatorTitles throws when bindViews indexes it.
     */
    int position;
    Context context;
    public LinearLayout nativeAdUnit;
    private NativeAdLayout nativeAdLayout;
    public NativeBannerAd nativeBannerAd;
    /**
     * Unbinds the ad from earlier views and inflates the banner unit unattached so the container
     * supplies layout params, then adds it. It fills in the title, social-context and sponsored
     * text, and registers only the title and call-to-action button for clicks. The button turns
     * INVISIBLE, keeping its space, when the ad has no call to action.
     */
    void showNativeAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();

        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        nativeAdUnit = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdUnit);

        RelativeLayout adChoicesContainer = nativeAdUnit.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = nativeAdUnit.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdUnit.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeAdUnit.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = nativeAdUnit.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdUnit.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registering the ad view for interaction
        nativeBannerAd.registerViewForInteraction(nativeAdUnit, nativeAdIconView, clickableViews);
    }

    /**
     * Runs after setContentView. The toolbar is installed as the action bar before
     * getSupportActionBar is called, so that call returns the toolbar's bar.
     */
    private void bindViews(){
        position = getIntent().getIntExtra("pos", 0);
        firstInput = findViewById(R.id.edit_calculate);
        secondInput = findViewById(R.id.edit_calculate1);
        resultText = findViewById(R.id.txt_perimeter_ans);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        context=this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new HorsePowerBackClickListener(this));
    }
    /**
     * Setting the listener before loadAd ensures callbacks from this load reach it.
     */
    private void loadNativeAd(){
        nativeBannerAd = new NativeBannerAd(this,
                getResources().getString(R.string.facebook_native_banner));
        nativeBannerAd.setAdListener(new HorsePowerAdListener(this));
        nativeBannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horsepower);
        bindViews();
        loadNativeAd();
        // Listeners are attached only after bindViews, because the button fields are null until it
        // runs.
        circularButton.setOnClickListener(new HorsePowerCalculateClickListener(this));

        rectButton.setOnClickListener(new HorsePowerClearClickListener(this));
    }
}
