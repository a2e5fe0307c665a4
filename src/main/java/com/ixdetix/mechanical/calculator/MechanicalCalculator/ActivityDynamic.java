/*
 * Computes a head value from two inputs. calculate scales the first input by a flow-unit factor
 * and the second by a diameter-unit factor, then divides each by 1000. It derives velocity as
 * 4·flow/(π·d²) and divides the square of that velocity by a height-unit factor times 19.62. The
 * three unit indexes are package-private fields that calculate reads on every call, and the
 * spinner listeners built in onCreate receive this activity. reset returns the height spinner to
 * its first entry and clears the result. onCreate must run initViews before wiring adapters,
 * because every widget field stays null until then; it also starts loading a native banner ad that
 * inflateAdView renders into the page.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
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

public class ActivityDynamic extends AppCompatActivity {

    Context context;
    String[] unitOptions = {"m", "ft"};
    /**
     * Read by calculate to choose the flow factor; as an int field it starts at 0.
     */
    int flowUnitIndex;
    TextView resultView;
    EditText inputFirst;
    EditText inputSecond;
    Button circularButton;
    Button rectButton;
    String secondUnit;
    Spinner heightUnitSpinner;
    Spinner flowUnitSpinner;
    Spinner diameterUnitSpinner;
    /**
     * 0 leaves the second input unscaled; any other value multiplies it by 25.4 before the
     * division by 1000.
     */
    int diameterUnitIndex;
    String firstUnit;
    /**
     * 0 keeps the head divisor at 19.62; any other value multiplies that divisor by 0.305.
     */
    int heightUnitIndex;
    Boolean resetFlag;
    Boolean initFlag = resetFlag = true;

    /**
     * ids for facebook ad
     */
    public LinearLayout adContainer;
    public NativeBannerAd bannerAd;
    private NativeAdLayout adContainerLayout;
    int position;

    /**
     * ad inflation
     */
    void inflateAdView(NativeBannerAd nativeAd) {

        // Dropping any earlier registration first lets the same ad object be bound to the freshly
        // inflated views below.
        nativeAd.unregisterView();

        adContainerLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());

        // Inflated with attachToRoot false so the cast receives the unit's own root, which is then
        // added explicitly; each call appends one more unit to the container.
        adContainer = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainerLayout, false);
        adContainerLayout.addView(adContainer);

        RelativeLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeAd, adContainerLayout);
        // Clearing first keeps a single options view at index 0, even if the container already
        // held one.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsouredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ?  View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        sponsouredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and call-to-action become clickable; the icon is passed separately as the
        // ad's icon view.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adContainer, nativeAdIconView, clickableViews);
    }

    /**
     * calculate function.
     */
    final void calculate() {
        // Any flowUnitIndex above 3 falls through to the last factor.
        double flowFactor = flowUnitIndex == 0 ? 0.2777777777777778 : flowUnitIndex == 1 ? 1 / 60.0 : flowUnitIndex == 2 ? 1.0 : flowUnitIndex == 3 ? 0.06308352258390108 : 0.07575757575757576;

        double diameterFactor = diameterUnitIndex == 0 ? 1 : 25.4;

        double heightFactor = heightUnitIndex == 0 ? 1 : 0.305;

        // Besides empty text, the regex catches only the bare strings "-", "." and "-.". Only the
        // first failing field gets an error, and the result view keeps its previous text.
        if (TextUtils.isEmpty(inputFirst.getText().toString()) || inputFirst.getText().toString().matches("-?\\.?")) {
            inputFirst.setError("please enter value");
        } else if (TextUtils.isEmpty(inputSecond.getText().toString()) || inputSecond.getText().toString().matches("-?\\.?")) {
            inputSecond.setError("please enter value");
        } else {

            double flow = Double.parseDouble(inputFirst.getText().toString()) * flowFactor / 1000;
            double diameter = Double.parseDouble(inputSecond.getText().toString()) * diameterFactor / 1000;
            // Example: first input 3600 with flowUnitIndex 0 gives flow 1.0, and second input 1000
            // with index 0 gives diameter 1.0. Then velocity = 4 / 3.14159 ≈ 1.27324.
            double velocity = ( 4 * flow ) / (Math.pow(diameter, 2.0) * 3.14159);
            // Continuing the example with heightUnitIndex 0: 1.27324² / 19.62 ≈ 0.08263. With
            // index 1 the divisor becomes 0.305 · 19.62 = 5.9841, giving ≈ 0.2709.
            double head = Math.pow(velocity, 2.0)/(heightFactor * 19.62);

            // The raw double is shown unrounded, in black.
            resultView.setText(Html.fromHtml("<font color='#000000'>"+head+"</font>"));

        }

    }

    /**
     * initialize all the views.
     */
    private void initViews(){

        // Defaults to 0 when the launching intent carries no "pos" extra; it indexes the title
        // array below, so it must be a valid index there.
        position = getIntent().getIntExtra("pos",0);

        inputFirst = findViewById(R.id.edit_calculate);

        inputSecond = findViewById(R.id.edit_calculate1);

        resultView = findViewById(R.id.txt_perimeter_ans);

        circularButton = findViewById(R.id.btn_circular);

        rectButton = findViewById(R.id.btn_rect);

        heightUnitSpinner = findViewById(R.id.spinner);

        flowUnitSpinner = findViewById(R.id.spinner1);

        diameterUnitSpinner= findViewById(R.id.spinner2);

        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new DynamicBackClickListener(this));
    }

    /**
     * banner ad initialization and loading
     */
    private void loadBannerAd(){

        // The placement id comes from a string resource; the listener built with this activity is
        // set before loadAd, so it is in place when the load finishes.
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));

        bannerAd.setAdListener(new DynamicAdListener(this));
        // request to load ad
        bannerAd.loadAd();
    }

    /**
     * reset function.
     * resets the unit spinner, the flag and the result.
     */
    public void reset() {
        // Only the height spinner is reset; the flow and diameter spinners and both input fields
        // keep their values.
        heightUnitSpinner.setSelection(0);
        resetFlag = true;
        resultView.setText(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, whose findViewById calls would otherwise return
        // null.
        setContentView(R.layout.activity_dynamic);

        initViews();

        // for banner ad initialization and loading ad
        loadBannerAd();

        ArrayAdapter<CharSequence> flowUnitAdapter = ArrayAdapter.createFromResource(this, R.array.dynamic_data,
                R.layout.spinner_layout);
        flowUnitAdapter.setDropDownViewResource(R.layout.spinner_layout);
        flowUnitSpinner.setAdapter(flowUnitAdapter);

        flowUnitSpinner.setOnItemSelectedListener(new DynamicFlowUnitListener(this));

        ArrayAdapter<CharSequence> diameterUnitAdapter = ArrayAdapter.createFromResource(this, R.array.dynamic_data1,
                R.layout.spinner_layout);
        diameterUnitAdapter.setDropDownViewResource(R.layout.spinner_layout);
        diameterUnitSpinner.setAdapter(diameterUnitAdapter);

        diameterUnitSpinner.setOnItemSelectedListener(new DynamicDiameterUnitListener(this));

        // Unlike the other two spinners, this one lists the in-class unitOptions array with the
        // platform dropdown layout. Its positions are 0 for m and 1 for ft, which match the two
        // heightFactor cases in calculate.
        ArrayAdapter<String> heightUnitAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, unitOptions);
        heightUnitSpinner.setAdapter(heightUnitAdapter);
        heightUnitSpinner.setSelection(0);

        heightUnitSpinner.setOnItemSelectedListener(new DynamicHeightUnitListener(this));

        // Both button listeners receive this activity, so they act on its fields and methods.
        circularButton.setOnClickListener(new DynamicCalculateClickListener(this));

        rectButton.setOnClickListener(new DynamicClearClickListener(this));
    }
}
