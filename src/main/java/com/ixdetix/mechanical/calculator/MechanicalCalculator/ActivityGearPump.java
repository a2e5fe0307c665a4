/*
 * Builds a gear pump screen with three numeric fields, a result view and two buttons, plus a
 * native banner ad. onCreate sets the layout, binds views and the toolbar in initViews, starts the
 * ad load, and then gives each button a listener object built with this activity. The fields are
 * package-private, so those listener classes in the same package can read the inputs and write the
 * result. populateNativeAd inflates one ad unit into the banner container and registers its title
 * and call-to-action button for clicks.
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

public class ActivityGearPump extends AppCompatActivity {
    EditText inputField1;
    EditText inputField2;
    EditText inputField3;
    Button circularButton;
    TextView resultView;
    Context context;
    int position;
    Button rectButton;

    public NativeBannerAd nativeBannerAd;
    public LinearLayout adView;
    private NativeAdLayout adContainer;

    /**
     * unregisterView detaches the ad from earlier views before the new unit is inflated and
     * registered.
     */
    void populateNativeAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();

        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());

        // Not attached on inflation; the addView on the next line adds the unit to the container.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adContainer);
        // Clearing first keeps a single AdOptionsView at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle =  adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext =  adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel =  adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView =  adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space reserved when there is no call to
        // action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Clicks register only on the title and the call-to-action button, while the icon view is
        // handed over for rendering.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    /**
     * Has to follow setContentView, because every findViewById here searches the inflated layout.
     */
    private void initViews() {
        // Defaults to 0 when the extra is absent. The value indexes CalculatorUtils.calculatorTitles.
        position = this.getIntent().getIntExtra("pos", 0);
        inputField1 = findViewById(R.id.edit_calculate);
        inputField2 = findViewById(R.id.edit_calculate1);
        inputField3 = findViewById(R.id.edit_calculate2);
        resultView = findViewById(R.id.txt_perimeter_ans);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null at this point because the toolbar was set on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new GearPumpBackListener(this));
    }

    private void loadBannerAd() {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        nativeBannerAd.setAdListener(new GearPumpAdListener(this));

        // Loading is asynchronous, and results reach the listener set just before.
        nativeBannerAd.loadAd();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The order matters: the layout must exist before initViews looks up views, and the
        // buttons must be bound before the listeners are attached below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gear_pump);

        initViews();
        loadBannerAd();

        // Each listener keeps this activity, which gives it access to the input fields and the
        // result view.
        circularButton.setOnClickListener(new GearPumpCalcListener(this));
        rectButton.setOnClickListener(new GearPumpClearListener(this));

    }
}
