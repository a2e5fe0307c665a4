/*
 * Runs a multi-formula calculator screen. onCreate inflates the layout, binds the views, starts a
 * native banner ad request and hands this activity to the spinner and button handler objects.
 * calculate reads the text fields and checks them in order. It then picks a formula by calcType
 * and writes the rounded results into up to four answer views, while clearInputs empties every
 * input and answer. The ad path has two steps: loadNativeAd requests the ad with a listener, and
 * bindNativeAd passes a loaded ad to showNativeAd, which inflates and fills the ad unit. Views
 * must be bound before calculate, clearInputs or showNativeAd touch them.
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
import android.widget.TextView;

import com.ixdetix.mechanical.calculator.R;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Most fields have package access, so other classes in this package can read and change them.
 */
public class ActivityCutting extends AppCompatActivity {
    EditText inputField1;
    EditText inputField2;
    EditText inputField3;
    EditText inputField4;
    TextView answerView, answerView1, answerView2, answerView3;
    TextView label1, label2, label3, label4;
    TextView result1View, result2View, result3View, result4View;
    LinearLayout thirdLayout, fourthLayout, resultLayout2, resultLayout3, resultLayout4;
    Button circularButton, rectButton;
    MaterialSpinner typeSpinner;
    /**
     * Chooses the formula in calculate. Values 0 through 8 have their own cases and any other
     * value falls to the default case; as an int field it starts at 0, so case 0 applies until
     * something assigns it.
     */
    int calcType;
    Context context;
    /**
     * Read from the "pos" intent extra, 0 if absent, and used to pick the toolbar title, so it
     * must be a valid index into CalculatorUtils.calculatorTitles.
     */
    int position;
    /**
     * Looked up in showNativeAd; null until the first ad is shown.
     */
    private NativeAdLayout nativeAdContainer;
    /**
     * Created fresh in each loadNativeAd call, with a listener that is given this activity.
     */
    public NativeBannerAd nativeBannerAd;
    public LinearLayout adUnitView;

    // Lets the ad listener show a loaded ad in this activity.
    static void bindNativeAd(ActivityCutting activity, NativeBannerAd ad) {
        activity.showNativeAd(ad);
    }

    /**
     * Shows a loaded ad. It detaches the ad from any earlier view and inflates the ad unit into
     * the container. It then adds the ad choices view, fills the title, social context, sponsored
     * label and call-to-action text, and finally registers the unit with the SDK along with its
     * icon view.
     */
    void showNativeAd(NativeBannerAd nativeBannerAd) {
        // Unregistering first lets the same ad be registered again below without still being tied
        // to a previous view.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflate the Ad view.
        adUnitView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(adUnitView);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        // requireNonNull throws at once if the application context were null, instead of passing
        // null into the ad SDK.
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, nativeAdContainer);
        // Clearing first leaves only this options view in the choices container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Setting the Text
        TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adUnitView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = adUnitView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE, not GONE, keeps the button's space in the layout when the ad has no call to
        // action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the button take clicks; the social context and sponsored label are
        // left out.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        //Now that all views are defined, register the ad with the native ad view
        nativeBannerAd.registerViewForInteraction(adUnitView, nativeAdIcon, clickableViews);
    }

    /**
     * Checks the fields left to right and stops at the first bad one, so only that field gets an
     * error mark and one press reports one problem. A field is bad when empty or when it is just
     * "-", "." or "-", the texts matched by -?\.? that Double.parseDouble would reject. Cases 0
     * and 1 need two fields, cases 2 to 7 need three, and case 8 and the default need four.
     */
    final void calculate() {
        switch (calcType) {
            case 0:
                if (TextUtils.isEmpty(inputField1.getText().toString()) || inputField1.getText().toString().matches("-?\\.?")) {
                    inputField1.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(inputField2.getText().toString()) || inputField2.getText().toString().matches("-?\\.?")) {
                    inputField2.setError(getString(R.string.EditTextError));
                } else {
                    // Example: 100 and 50 give 100 × π × 50 / 100, which is 157.0796327 after
                    // rounding to seven places.
                    double result = Double.parseDouble(inputField1.getText().toString()) * Math.PI * Double.parseDouble(inputField2.getText().toString()) / 100;
                    // The double becomes text through string concatenation, so magnitudes of 10^7
                    // and above, or below 10^-3, show in exponent form such as 1.0E7.
                    answerView.setText(Html.fromHtml("<font color='#000000'>" + formatResult(result) + "</font>"));
                }
                break;
            case 1:
                if (TextUtils.isEmpty(inputField1.getText().toString()) || inputField1.getText().toString().matches("-?\\.?")) {
                    inputField1.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(inputField2.getText().toString()) || inputField2.getText().toString().matches("-?\\.?")) {
                    inputField2.setError(getString(R.string.EditTextError));
                } else {
                    // This inverts case 0. Example: 1000 and 100 give 1000 × 100 / (100 × π),
                    // which is 318.3098862 after rounding.
                    double result = Double.parseDouble(inputField1.getText().toString()) * 100 / (Double.parseDouble(inputField2.getText().toString()) * Math.PI);
                    answerView.setText(Html.fromHtml("<font color='#000000'>" + formatResult(result) + "</font>"));
                }
                break;
            case 2:
                if (TextUtils.isEmpty(inputField1.getText().toString()) || inputField1.getText().toString().matches("-?\\.?")) {
                    inputField1.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(inputField2.getText().toString()) || inputField2.getText().toString().matches("-?\\.?")) {
                    inputField2.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(inputField3.getText().toString()) || inputField3.getText().toString().matches("-?\\.?")) {
                    inputField3.setError(getString(R.string.EditTextError));
                } else {
                    // Computes field1 / (field2 × field3), so 120, 4 and 10 give 3. A zero divisor
                    // field yields Infinity, or NaN when field1 is also zero, and formatResult
                    // passes either through unchanged.
                    double result = Double.parseDouble(inputField1.getText().toString()) / (Double.parseDouble(inputField2.getText().toString()) * Double.parseDouble(inputField3.getText().toString()));
                    answerView.setText(Html.fromHtml("<font color='#000000'>" + formatResult(result) + "</font>"));
                }
                break;
            // Cases 3 to 7 compute the same field1 / (field2 × field3) as case 2.
            case 3:
                if (TextUtils.isEmpty(inputField1.getText().toString()) || inputField1.getText().toString().matches("-?\\.?")) {
                    inputField1.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(inputField2.getText().toString()) || inputField2.getText().toString().matches("-?\\.?")) {
                    inputField2.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(inputField3.getText().toString()) || inputField3.getText().toString().matches("-?\\.?")) {
                    inputField3.setError(getString(R.string.EditTextError));
                } else {
                    double result = Double.parseDouble(inputField1.getText().toString()) / (Double.parseDouble(inputField2.getText().toString()) * Double.parseDouble(inputField3.getText().toString()));
                    answerView.setText(Html.fromHtml("<font color='#000000'>" + formatResult(result) + "</font>"));

                }
                break;
            case 4:
                if (TextUtils.isEmpty(inputField1.getText().toString()) || inputField1.getText().toString().matches("-?\\.?")) {
                    inputField1.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(inputField2.getText().toString()) || inputField2.getText().toString().matches("-?\\.?")) {
                    inputField2.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(inputField3.getText().toString()) || inputField3.getText().toString().matches("-?\\.?")) {
                    inputField3.setError(getString(R.string.EditTextError));
                } else {
                    double result = Double.parseDouble(inputField1.getText().toString()) / (Double.parseDouble(inputField2.getText().toString()) * Double.parseDouble(inputField3.getText().toString()));
                    answerView.setText(Html.fromHtml("<font color='#000000'>" + formatResult(result) + "</font>"));
                }
                break;
            case 5:
                if (TextUtils.isEmpty(inputField1.getText().toString()) || inputField1.getText().toString().matches("-?\\.?")) {
                    inputField1.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(inputField2.getText().toString()) || inputField2.getText().toString().matches("-?\\.?")) {
                    inputField2.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(inputField3.getText().toString()) || inputField3.getText().toString().matches("-?\\.?")) {
                    inputField3.setError(getString(R.string.EditTextError));
                } else {
                    double result = Double.parseDouble(inputField1.getText().toString()) / (Double.parseDouble(inputField2.getText().toString()) * Double.parseDouble(inputField3.getText().toString()));
                    answerView.setText(Html.fromHtml("<font color='#000000'>" + formatResult(result) + "</font>"));
                }
                break;
            case 6:
                if (TextUtils.isEmpty(inputField1.getText().toString()) || inputField1.getText().toString().matches("-?\\.?")) {
                    inputField1.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(inputField2.getText().toString()) || inputField2.getText().toString().matches("-?\\.?")) {
                    inputField2.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(inputField3.getText().toString()) || inputField3.getText().toString().matches("-?\\.?")) {
                    inputField3.setError(getString(R.string.EditTextError));
                } else {
                    double result = Double.parseDouble(inputField1.getText().toString()) / (Double.parseDouble(inputField2.getText().toString()) * Double.parseDouble(inputField3.getText().toString()));
                    answerView.setText(Html.fromHtml("<font color='#000000'>" + formatResult(result) + "</font>"));
                }
                break;
            case 7:

                if (TextUtils.isEmpty(inputField1.getText().toString()) || inputField1.getText().toString().matches("-?\\.?")) {
                    inputField1.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(inputField2.getText().toString()) || inputField2.getText().toString().matches("-?\\.?")) {
                    inputField2.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(inputField3.getText().toString()) || inputField3.getText().toString().matches("-?\\.?")) {
                    inputField3.setError(getString(R.string.EditTextError));
                } else {
                    double result = Double.parseDouble(inputField1.getText().toString()) / (Double.parseDouble(inputField2.getText().toString()) * Double.parseDouble(inputField3.getText().toString()));
                    answerView.setText(Html.fromHtml("<font color='#000000'>" + formatResult(result) + "</font>"));
                }
                break;
            case 8:
                if (TextUtils.isEmpty(inputField1.getText().toString()) || inputField1.getText().toString().matches("-?\\.?")) {
                    inputField1.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(inputField2.getText().toString()) || inputField2.getText().toString().matches("-?\\.?")) {
                    inputField2.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(inputField3.getText().toString()) || inputField3.getText().toString().matches("-?\\.?")) {
                    inputField3.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(inputField4.getText().toString()) || inputField4.getText().toString().matches("-?\\.?")) {
                    inputField4.setError(getString(R.string.EditTextError));
                } else {
                    // The first field is parsed as a Float, so it carries only float precision
                    // before it is widened to double in the sum below.
                    Float s = Float.parseFloat(inputField1.getText().toString());
                    double l = Double.parseDouble(inputField2.getText().toString());
                    double d = Double.parseDouble(inputField3.getText().toString());
                    double v = Double.parseDouble(inputField4.getText().toString());
                    // s1 = field1 + field2 / 2; for example, 10 and 20 give 20.
                    double s1 = s + l / 2;


                    // With field3 = 2 and field4 = 5, t = 10.
                    double t = d * v;
                    double t1 = 1.5 * s1;
                    // These write intermediate values to the log at error level and do not affect
                    // the results.
                    Log.e("t1==", s1 + "");
                    Log.e("t2==", t + "");
                    Log.e("t3==", t1 + "");
                    Log.e("c==", t1 / t + "");

                    // Continuing the example, t2 = 20 / 10 = 2 goes to the first answer and c =
                    // 1.5 × 20 / 10 = 3 goes to the second, so c equals 1.5 × t2 up to rounding.
                    double t2 = s1 / t;

                    double c = t1 / t;
                    answerView.setText(Html.fromHtml("<font color='#000000'>" + formatResult(t2) + "</font>"));
                    answerView1.setText(Html.fromHtml("<font color='#000000'>" + formatResult(c) + "</font>"));

                }
                break;
            default:
                // Reached for any calcType outside 0 to 8, negative values included.
                if (TextUtils.isEmpty(inputField1.getText().toString()) || inputField1.getText().toString().matches("-?\\.?")) {
                    inputField1.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(inputField2.getText().toString()) || inputField2.getText().toString().matches("-?\\.?")) {
                    inputField2.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(inputField3.getText().toString()) || inputField3.getText().toString().matches("-?\\.?")) {
                    inputField3.setError(getString(R.string.EditTextError));
                } else if (TextUtils.isEmpty(inputField4.getText().toString()) || inputField4.getText().toString().matches("-?\\.?")) {
                    inputField4.setError(getString(R.string.EditTextError));
                } else {
                    double value1 = Double.parseDouble(inputField1.getText().toString());
                    double value2 = Double.parseDouble(inputField2.getText().toString());
                    double value3 = Double.parseDouble(inputField3.getText().toString());
                    double value4 = Double.parseDouble(inputField4.getText().toString());
                    double ratio;
                    // The fourth field enters the ratio only when it is strictly above 1; at 1 or
                    // below, ratio is 1 / field3. Example: field3 = 4 with field4 = 2 gives 0.5,
                    // and with field4 = 1 gives 0.25.
                    if (value4 > 1) {
                        ratio = value4 / value3;
                    } else {
                        ratio = 1 / value3;
                    }
                    // With field1 = 9.3, field2 = 4 and ratio 0.5, second = 10 / 2 = 5, third = 16
                    // and fourth = 12.5.
                    double second = (value1 + 0.7) / (value2 * ratio);
                    double third = 32 * ratio;
                    double fourth = 25 * ratio;
                    // Fills all four answer views, while case 8 sets only two and the other cases
                    // only the first.
                    answerView.setText(Html.fromHtml("<font color='#000000'>" + formatResult(ratio) + "</font>"));
                    answerView1.setText(Html.fromHtml("<font color='#000000'>" + formatResult(second) + "</font>"));
                    answerView2.setText(Html.fromHtml("<font color='#000000'>" + formatResult(third) + "</font>"));
                    answerView3.setText(Html.fromHtml("<font color='#000000'>" + formatResult(fourth) + "</font>"));
                }
                break;
        }
    }

    /**
     * Must run after setContentView, because every lookup here searches the inflated layout; an id
     * the layout lacks leaves its field null.
     */
    private void bindViews() {
        position = getIntent().getIntExtra("pos", 0);
        inputField1 = findViewById(R.id.edit_calculate);
        inputField2 = findViewById(R.id.edit_calculate1);
        inputField3 = findViewById(R.id.edit_calculate2);
        inputField4 = findViewById(R.id.edit_calculate3);
        answerView = findViewById(R.id.txt_perimeter_ans);
        answerView1 = findViewById(R.id.txt_perimeter_ans1);
        answerView2 = findViewById(R.id.txt_perimeter_ans2);
        answerView3 = findViewById(R.id.txt_perimeter_ans3);
        label1 = findViewById(R.id.text1);
        label2 = findViewById(R.id.text2);
        label3 = findViewById(R.id.text3);
        label4 = findViewById(R.id.text4);
        result1View = findViewById(R.id.result1);
        result2View = findViewById(R.id.result2);
        result3View = findViewById(R.id.result3);
        result4View = findViewById(R.id.result4);
        thirdLayout = findViewById(R.id.third_layout);
        fourthLayout = findViewById(R.id.fourth_layout);
        resultLayout2 = findViewById(R.id.result_lay2);
        resultLayout3 = findViewById(R.id.result_lay3);
        resultLayout4 = findViewById(R.id.result_lay4);
        circularButton = findViewById(R.id.btn_circular);
        rectButton = findViewById(R.id.btn_rect);
        typeSpinner = findViewById(R.id.spinner);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        // A position outside the bounds of calculatorTitles throws here.
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        // getSupportActionBar refers to this toolbar only after setSupportActionBar has run on the
        // line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new CuttingBackListener(this));
    }

    /**
     * Rounds to at most seven decimal places by formatting the value and parsing it back; the
     * pattern has no grouping, so 1234567.5 stays "1234567.5". The US symbols make the decimal
     * separator a dot, so Double.valueOf can parse the text whatever the device locale is.
     * Example: 2.123456789 becomes "2.1234568", and 0.5 becomes ".5", which still parses as 0.5.
     */
    double formatResult(double result) {
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(result) || Double.isNaN(result)) {
            return result;
        }
        DecimalFormat df = new DecimalFormat(".#######", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(df.format(result));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before bindViews, and bindViews before the listener setup
        // below, because the spinner and buttons are null until they are bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cutting);
        bindViews();
        loadNativeAd();
        // Spinner entries come from the cutting_type array, with spinner_layout used for both the
        // closed view and the drop-down rows.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.cutting_type, R.layout.spinner_layout);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        typeSpinner.setAdapter(adapter);
        // Each handler receives this activity so that it can call back into it.
        typeSpinner.setOnItemSelectedListener(new CuttingTypeSelected(this));
        circularButton.setOnClickListener(new CuttingCalculateClick(this));
        rectButton.setOnClickListener(new CuttingResetClick(this));
    }

    /**
     * Passing null to setText clears the text. All four inputs and all four answers are cleared
     * whatever calcType is.
     */
    final void clearInputs() {
        inputField1.setText(null);
        inputField2.setText(null);
        inputField3.setText(null);
        inputField4.setText(null);
        answerView.setText(null);
        answerView1.setText(null);
        answerView2.setText(null);
        answerView3.setText(null);
    }

    /**
     * Attaches the listener before loadAd so that it receives the outcome of this request.
     */
    private void loadNativeAd() {
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        nativeBannerAd.setAdListener(new CuttingAdListener(this));
        nativeBannerAd.loadAd();
    }
}
