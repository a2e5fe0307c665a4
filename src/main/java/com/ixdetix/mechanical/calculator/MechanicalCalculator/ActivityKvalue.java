/*
 * Builds a calculator screen with three number inputs, one answer text and two buttons, and shows
 * a native banner ad below it. The title comes from CalculatorUtils.calculatorTitles, picked by
 * the "pos" intent extra. onCreate sets the layout, looks up the views and requests the ad. It
 * then hands this activity to separate listener objects for the calculate button, the clear button
 * and the toolbar back arrow. The fields are package-private, so classes in the same package that
 * hold the activity can reach the inputs and the answer view.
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

public class ActivityKvalue extends AppCompatActivity {


    /**
     * Read from the "pos" extra and 0 when the extra is absent; it must be a valid index into
     * CalculatorUtils.calculatorTitles or setupViews throws.
     */
    int position;

    Context context;
    EditText editCalculate, editCalculate1, editCalculate2;
    TextView perimeterAnswer;
    Button circularButton, rectButton;

    void bindAd(NativeBannerAd nativeBannerAd) {
        // Add the Native Banner Ad to the native banner ad container
        // Unregister last ad
        nativeBannerAd.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(ActivityKvalue.this.getApplicationContext());
        // Add the Banner Ad to the Banner Ad container.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        // inflate ran with attachToRoot false, so it returned the unit's own root, the
        // LinearLayout the cast expects; this addView is what puts the unit on screen.
        adContainer.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(ActivityKvalue.this.getApplicationContext()), nativeBannerAd, adContainer);
        // Clearing first leaves the AdOptionsView as the only child, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row does not reflow when the
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button take clicks; the icon view is passed
        // separately to registerViewForInteraction.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);

    }

    public NativeBannerAd nativeBannerAd;

    public LinearLayout adView;

    private NativeAdLayout adContainer;

    private void setupViews() {
        // Must run after setContentView, because every findViewById below returns null until the
        // layout is set.
        position = getIntent().getIntExtra("pos", 0);
        editCalculate = findViewById(R.id.edit_calculate);
        editCalculate1 = findViewById(R.id.edit_calculate1);
        editCalculate2 = findViewById(R.id.edit_calculate2);
        perimeterAnswer = findViewById(R.id.txt_perimeter_ans);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new KvalueBackClickListener(ActivityKvalue.this));
    }

    private void loadAd() {
        // The SDK loads the ad in the background and reports through the listener, which is set
        // before loadAd so no callback is missed.
        nativeBannerAd = new NativeBannerAd(ActivityKvalue.this, getResources().getString(R.string.facebook_native_banner));
        nativeBannerAd.setAdListener(new KvalueAdListener(ActivityKvalue.this));
        nativeBannerAd.loadAd();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kvalue);
        setupViews();
        loadAd();
        // These calls need setupViews to have run first, since they dereference the button fields
        // it assigns.
        circularButton.setOnClickListener(new KvalueCalcClickListener(ActivityKvalue.this));
        rectButton.setOnClickListener(new KvalueClearClickListener(ActivityKvalue.this));

    }
}
