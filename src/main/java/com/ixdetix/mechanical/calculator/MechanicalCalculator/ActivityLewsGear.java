/*
 * Builds a gear calculator screen with four number inputs, two answer texts, a spinner of choices
 * and two buttons, plus a native banner ad. onCreate sets the layout, binds views, sets the title
 * from CalculatorUtils.calculatorTitles using the "pos" extra, and starts the ad request. It then
 * fills the spinner from the gear array resource and hands this activity to listener objects for
 * the spinner, both buttons and the back arrow. A fixed table of 35 factors also lives on the
 * activity. Its package-private fields let those listeners reach views and state through the
 * activity reference.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixdetix.mechanical.calculator.R;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ActivityLewsGear extends AppCompatActivity {
    public NativeBannerAd nativeBannerAd;

    public LinearLayout adView;
    private NativeAdLayout adContainer;
    /**
     * position comes from the "pos" extra, 0 if absent, and must index
     * CalculatorUtils.calculatorTitles.
     */
    int position, subPosition;
    Context context;
    Spinner spinner;
    EditText editCalculate, editCalculate1, editCalculate2, editCalculate4;
    TextView perimeterAnswer, areaAnswer;
    Button circularButton, rectButton;
    /**
     * 35 ascending values, so valid indexes run from 0 to 34; any larger index throws
     * ArrayIndexOutOfBoundsException.
     */
    double[] gearValues = {0.201, 0.226, 0.245, 0.264, 0.276, 0.289, 0.295, 0.302, 0.308, 0.314, 0.320, 0.330, 0.337, 0.344, 0.352,
            0.358, 0.364, 0.370, 0.377, 0.383, 0.389, 0.399, 0.408, 0.415, 0.421, 0.425, 0.429, 0.433, 0.436, 0.442, 0.446, 0.458,
            0.463, 0.471, 0.484};
    String label;

    void bindAd(NativeBannerAd nativeBannerAd) {
        // Add the Native Banner Ad to the native banner ad container
        // Unregister last ad
        nativeBannerAd.unregisterView();
        // The container exists only after setContentView, so bindAd cannot run before onCreate has
        // set the layout.
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(ActivityLewsGear.this.getApplicationContext());
        // Add the Banner Ad to the Banner Ad container.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        // Because inflate did not attach the unit, this explicit addView is what puts it inside
        // the container.
        adContainer.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(ActivityLewsGear.this.getApplicationContext()), nativeBannerAd, adContainer);
        // Emptying the choices container first leaves the new AdOptionsView as its only child.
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
        // INVISIBLE keeps the button's space, so the layout does not shift when no call to action
        // is offered.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // The title and call-to-action button are the only click targets; the icon goes to
        // registerViewForInteraction as its own argument.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);

    }


    private void setupViews() {
        // Depends on setContentView having run, since each lookup returns null otherwise.
        position = getIntent().getIntExtra("pos", 0);
        editCalculate = findViewById(R.id.edit_calculate);
        editCalculate1 = findViewById(R.id.edit_calculate1);
        editCalculate2 = findViewById(R.id.edit_calculate2);
        editCalculate4 = findViewById(R.id.edit_calculate4);
        perimeterAnswer = findViewById(R.id.txt_perimeter_ans);
        areaAnswer = findViewById(R.id.txt_area_ans);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        spinner = findViewById(R.id.spinner);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new LewsGearBackListener(ActivityLewsGear.this));
    }

    private void loadAd() {
        // The listener is attached before loadAd so that any result the SDK reports reaches it.
        nativeBannerAd = new NativeBannerAd(ActivityLewsGear.this, getResources().getString(R.string.facebook_native_banner));
        nativeBannerAd.setAdListener(new LewsGearAdListener(ActivityLewsGear.this));
        nativeBannerAd.loadAd();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lews_gear);
        setupViews();
        loadAd();
        // Entries come from the gear string array, and spinner_layout is used for both the closed
        // spinner and its dropdown rows.
        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(this, R.array.gear, R.layout.spinner_layout);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner.setAdapter(arrayAdapter);

        // A Spinner normally reports its first selection once it is laid out, so this listener
        // also fires for position 0 without any user action.
        spinner.setOnItemSelectedListener(new LewsGearSpinnerListener(ActivityLewsGear.this));
        // The spinner adapter is set before these listeners, and all of them need setupViews to
        // have assigned the views they are attached to.
        circularButton.setOnClickListener(new LewsGearCalculateClickListener(ActivityLewsGear.this));
        rectButton.setOnClickListener(new LewsGearClearListener(ActivityLewsGear.this));


    }
}
