/*
 * Runs a two-part time calculator screen. The upper part turns a distance and an hours, minutes
 * and seconds duration into a speed; the lower part turns a speed and such a duration into a
 * distance. onCreate binds the views, starts the native banner ad load and fills the four unit
 * spinners from two string-array resources. It then hands this activity to a listener object for
 * each spinner, each of the four buttons and the toolbar back arrow. calculateSpeed and
 * calculateDistance read the text fields and convert through the unitScales and conversionFactors
 * tables, picking entries by the four index fields as they stand at call time.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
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

public class ActivityTime extends AppCompatActivity {
    /**
     * Comes from the pos intent extra, 0 when absent, and indexes CalculatorUtils.calculatorTitles
     * for the toolbar title, so it must be a valid index there.
     */
    int position;
    Context activityContext;
    private NativeAdLayout adLayout;
    public LinearLayout adUnitView;
    public NativeBannerAd bannerAd;
    Button circularButton, rectButton, circularSecondButton, rectSecondButton;
    Spinner timeUnitSpinner1, timeUnitSpinner2, timeUnitSpinner3, timeUnitSpinner4;
    EditText speedValue, speedHoursInput, speedMinutesInput, speedSecondsInput, distanceValue, distanceHoursInput, distanceMinutesInput, distanceSecondsInput;
    TextView speedResult, distanceResult;
    String[] lengthUnits = {"m", "ft"};
    /**
     * All four start at 0, so a calculation before any change uses each table's first entry.
     * speedFromIndex and distanceToIndex index unitScales, which has 16 entries. speedToIndex and
     * distanceFromIndex index conversionFactors, which has 9, so each index must stay inside its
     * own table.
     */
    int speedFromIndex, speedToIndex, distanceFromIndex, distanceToIndex;
    Boolean sharedFlag = true; Boolean sharedFlagCopy=sharedFlag;
    String speedUnitLabel, distanceUnitLabel;
    // Distance units in metres
    double[] unitScales = {1, 0.01, 0.001, 1_000, 0.0254, 0.3048, 0.9144, 1.8288,(long) 1.609e3,(long) 1.852e3,
            299792458,
            17987547480L,
            1079252848800L,
            9460895208540000L,
            30842518379800000L,
            (long) 149597870e3
    };

    // Speed units in metres per second
    double[] conversionFactors = {1, 1 / 60.0, 0.2777777777777778,0.3048,0.00508,0.01524, 0.44704, 0.514444444444, 299792458};

    /**
     * Unregisters the ad from any earlier views and inflates a fresh banner unit into the ad
     * container. It puts an AdChoices view first in its slot and copies the advertiser name,
     * social context, sponsored label and call-to-action text from the ad. The container is not
     * cleared, so every call adds one more unit to it.
     */
    void bindAdView(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        adLayout = findViewById(R.id.native_banner_ad_container);
        adUnitView = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.native_banner_ad_unit, adLayout, false);
        adLayout.addView(adUnitView);
        RelativeLayout adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        // requireNonNull throws NullPointerException here instead of passing a null context into
        // the ad options view.
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adUnitView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adUnitView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE hides the button but keeps its space, so the unit's layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? Button.VISIBLE : Button.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Only the title and the button are clickable; the icon view reaches the ad through its
        // own parameter.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                adUnitView, nativeAdIconView, clickableViews);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, since every findViewById there searches it.
        setContentView(R.layout.activity_time);
        initViews();
        loadAd();

        // One adapter backs spinners 1 and 4, so both show the same list and a given position
        // means the same entry in each.
        ArrayAdapter<CharSequence> multiplier_adapter = ArrayAdapter.createFromResource(this,
                R.array.time_data, R.layout.spinner_layout);
        multiplier_adapter.setDropDownViewResource(R.layout.spinner_layout);

        timeUnitSpinner1.setAdapter(multiplier_adapter);
        timeUnitSpinner4.setAdapter(multiplier_adapter);
        timeUnitSpinner1.setOnItemSelectedListener(new TimeSpeedFromListener(this));
        // This second list backs spinners 2 and 3 in the same shared way.
        ArrayAdapter<CharSequence> multiplier_adapter1 = ArrayAdapter.createFromResource(this,
                R.array.time_data1, R.layout.spinner_layout);
        multiplier_adapter1.setDropDownViewResource(R.layout.spinner_layout);

        timeUnitSpinner2.setAdapter(multiplier_adapter1);
        timeUnitSpinner3.setAdapter(multiplier_adapter1);


        timeUnitSpinner2.setOnItemSelectedListener(new TimeSpeedToListener(this));
        timeUnitSpinner3.setOnItemSelectedListener(new TimeDistanceFromListener(this));
        timeUnitSpinner4.setOnItemSelectedListener(new TimeDistanceToListener(this));

        // Each listener receives this activity; the button fields come from initViews, which is
        // why that call runs before this wiring.
        circularButton.setOnClickListener(new TimeCalculateClickListener(this));
        circularSecondButton.setOnClickListener(new TimeDistanceClickListener(this));
        rectButton.setOnClickListener(new TimeResetClickListener(this));
         rectSecondButton.setOnClickListener(new TimeClearClickListener(this));

    }

    /**
     * Checks the distance, hours, minutes and seconds fields in that order and stops at the first
     * one that is empty or holds only a minus sign, a point or both. It marks just that field with
     * an error and computes nothing. The regex catches those texts before Double.parseDouble sees
     * them.
     */
    final void calculateSpeed() {
        if (TextUtils.isEmpty(speedValue.getText().toString()) || speedValue.getText().toString().matches("-?\\.?"))
            speedValue.setError("please enter value");
        else if (TextUtils.isEmpty(speedHoursInput.getText().toString()) || speedHoursInput.getText().toString().matches("-?\\.?"))
            speedHoursInput.setError("please enter value");
        else if (TextUtils.isEmpty(speedMinutesInput.getText().toString()) || speedMinutesInput.getText().toString().matches("-?\\.?"))
            speedMinutesInput.setError("please enter value");
        else if (TextUtils.isEmpty(speedSecondsInput.getText().toString()) || speedSecondsInput.getText().toString().matches("-?\\.?"))
            speedSecondsInput.setError("please enter value");
        else {
            double distance = Double.parseDouble(speedValue.getText().toString());
            // Total seconds: 1 h, 30 min, 0 s gives 3600 + 1800 + 0 = 5400.
            double time = 3600 * Double.parseDouble(speedHoursInput.getText().toString())
                    + 60 * Double.parseDouble(speedMinutesInput.getText().toString())
                    + Double.parseDouble(speedSecondsInput.getText().toString());
            // Scales the distance to metres with unitScales and divides by seconds times the
            // target unit's metres-per-second factor. For 10 at index 3 (1000) over 5400 s into
            // index 2 (about 0.27778), the result is 10000 / 1500 = 6.66667. A zero total time
            // gives Infinity, or NaN when the distance is also zero.
            double speed = distance * unitScales[speedFromIndex] / (time * conversionFactors[speedToIndex]);

            // Keeps five decimals: 6.6666667 becomes 666666.67, rounds to 666667 and divides back
            // to 6.66667. Math.round returns a long, so NaN becomes 0, and magnitudes beyond about
            // 9.2e13, Infinity included, stop at the long limits.
            double speed2dec = Math.round(speed * Math.pow(10, 5));
            double speedrundoff = speed2dec / Math.pow(10, 5);
            // Logs every computed result at error level under the tag rundoff==.
            Log.e("rundoff==", "" + speedrundoff);
            // The double is concatenated directly, so very small or very large results print in E
            // notation; Html.fromHtml renders the number in black.
            String st1 = "<font color='#000000'>"+speedrundoff+ "</font> Speed";
            speedResult.setText(Html.fromHtml(st1));
        }
    }
    /**
     * Validates its four fields exactly as calculateSpeed does, in the order speed, hours,
     * minutes, seconds, and flags only the first bad one.
     */
    final void calculateDistance() {
        if (TextUtils.isEmpty(distanceValue.getText().toString()) || distanceValue.getText().toString().matches("-?\\.?"))
            distanceValue.setError("please enter value");
        else if (TextUtils.isEmpty(distanceHoursInput.getText().toString()) || distanceHoursInput.getText().toString().matches("-?\\.?"))
            distanceHoursInput.setError("please enter value");
        else if (TextUtils.isEmpty(distanceMinutesInput.getText().toString()) || distanceMinutesInput.getText().toString().matches("-?\\.?"))
            distanceMinutesInput.setError("please enter value");
        else if (TextUtils.isEmpty(distanceSecondsInput.getText().toString()) || distanceSecondsInput.getText().toString().matches("-?\\.?"))
            distanceSecondsInput.setError("please enter value");
        else {
            double speed = Double.parseDouble(distanceValue.getText().toString());
            double time = 3600 * Double.parseDouble(distanceHoursInput.getText().toString())
                    + 60 * Double.parseDouble(distanceMinutesInput.getText().toString())
                    + Double.parseDouble(distanceSecondsInput.getText().toString());
            // Converts the speed to metres per second with conversionFactors, multiplies by
            // seconds and divides by the target unit's metres from unitScales. For 60 at index 2
            // (about 0.27778) over 1800 s into index 3 (1000): 16.6667 × 1800 = 30000 m, giving
            // 30.
            double distance = speed * conversionFactors[distanceFromIndex] * time / unitScales[distanceToIndex];

            // Uses the same five-decimal rounding as calculateSpeed, with the same long limits for
            // NaN and huge values.
            double distance2dec = Math.round(distance * Math.pow(10, 5));
            double distancerundoff = distance2dec / Math.pow(10, 5);
            Log.e("rundoff==", "" + distancerundoff);
            String st1 = "<font color='#000000'>"+distancerundoff+ "</font> Distance";

            distanceResult.setText(Html.fromHtml(st1));
        }
    }
    /**
     * Looks up every view the rest of the class uses and sets up the toolbar. It must run after
     * setContentView and before any listener or calculation touches these fields.
     */
    private void initViews() {
        position = getIntent().getIntExtra("pos",0);
        speedValue = findViewById(R.id.edit_calculate);
        speedHoursInput = findViewById(R.id.edit1);
        speedMinutesInput = findViewById(R.id.edit2);
        speedSecondsInput = findViewById(R.id.edit3);

        distanceValue= findViewById(R.id.sec_edit1);
        distanceHoursInput = findViewById(R.id.sec_edit2);
        distanceMinutesInput = findViewById(R.id.sec_edit3);
        distanceSecondsInput = findViewById(R.id.sec_edit4);

        speedResult = findViewById(R.id.txt_perimeter_ans);
        distanceResult = findViewById(R.id.txt_perimeter_ans1);

        circularButton = findViewById(R.id.btn_circular);
        circularSecondButton = findViewById(R.id.btn_circular1);
        rectButton = findViewById(R.id.btn_rect);
        rectSecondButton = findViewById(R.id.btn_rect1);
        timeUnitSpinner1= findViewById(R.id.spinner1);
        timeUnitSpinner2= findViewById(R.id.spinner2);
        timeUnitSpinner3= findViewById(R.id.spinner3);
        timeUnitSpinner4= findViewById(R.id.spinner4);
        activityContext = ActivityTime.this;

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed on the line before. The up arrow it
        // shows sends its clicks to TimeBackListener.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new TimeBackListener(this));

    }

    /**
     * Creates the native banner ad from the placement id string resource, attaches a listener that
     * receives this activity and starts the load. The outcome reaches that listener rather than
     * being returned here.
     */
    private void loadAd() {
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        bannerAd.setAdListener(new TimeAdListener(this));
        // Load the ad
        bannerAd.loadAd();
    }


}
