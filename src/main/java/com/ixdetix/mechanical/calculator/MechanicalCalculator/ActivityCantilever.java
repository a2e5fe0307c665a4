/*
 * Sets up a screen with three numeric inputs, one answer line and calculate and clear buttons.
 * onCreate inflates activity_cantilever, binds the views and titles the toolbar from the "pos"
 * extra in initViews, starts a native banner request in loadAd, and then hands this activity to
 * the two button listeners. No calculation happens in this class. The inputs and the answer are
 * package-private fields, so classes in this package that hold the activity can read and write
 * them. populateAd binds an ad's text and click targets to a freshly inflated ad unit.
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

public class ActivityCantilever extends AppCompatActivity {

    Context context;
    Button circularButton;
    Button rectButton;
    TextView answer;
    EditText input, input1, input2;
    int position;
    public LinearLayout adView;
    public NativeBannerAd bannerAd;
    private NativeAdLayout adContainer;

    /**
     * unregisterView releases the ad from any views it was tied to before new ones are registered.
     * The unit is inflated unattached and then added, and the container is never cleared here, so
     * repeated calls stack units.
     */
    void populateAd(NativeBannerAd nativeAd) {
        nativeAd.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeAd, adContainer);
        // The choices slot is emptied first so only one options view sits at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE keeps the button's layout space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and button respond to clicks; the icon is registered as the ad's icon
        // view.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
    }
    private void initViews() {
        // A missing "pos" extra gives 0, and the value must index calculatorTitles.
        position = getIntent().getIntExtra("pos", 0);
        input = findViewById(R.id.edit_calculate);
        input1 = findViewById(R.id.edit_calculate1);
        input2 = findViewById(R.id.edit_calculate2);
        answer = findViewById(R.id.txt_perimeter_ans);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // getSupportActionBar is called after setSupportActionBar, so it returns the
        // toolbar-backed bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new CantileverBackListener(this));
    }
    private void loadAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new CantileverAdListener(this));
        bannerAd.loadAd();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before initViews looks up views, and the listeners need the
        // buttons that initViews assigns.
        setContentView(R.layout.activity_cantilever);
        initViews();
        loadAd();
        circularButton.setOnClickListener(new CantileverCalculateListener(this));
        rectButton.setOnClickListener(new CantileverClearListener(this));
    }
}
