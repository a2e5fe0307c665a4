/*
 * A three-stage calculator screen. The first stage turns the first pair of inputs into sqrt(D·d −
 * d²). The second stage turns the second pair into a facing distance. The results stage adds both
 * as an allowance and combines it with six more inputs into total length, area, rate and time. The
 * stage values live in cuttingValue and facingValue, and each stage re-reads the other's displayed
 * result so the stored value matches the screen. cuttingFlag and facingFlag record which entry
 * method has run; once the other has run, both input pairs must agree before a stage recomputes.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdetix.mechanical.calculator.R;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class AvtivityOperation extends AppCompatActivity {

    int position;
    Button circularButton, rectButton, circularButton1, rectButton1,circularButton2, rectButton2 ;
    Context context;
    EditText editCalculate, editCalculate1, editCalculate2,editCalculate3, editCalculate4, editCalculate5,editCalculate6, editCalculate7, editCalculate8,editCalculate9;
    TextView cuttingResult, facingResult, totalLengthView, areaView,allowanceView,rateView,timeView;
    /**
     * These fields, not the text views, feed calculateResults. Each stage method overwrites the
     * other stage's value from its shown text when that text parses.
     */
    double cuttingValue, facingValue ;
    public NativeBannerAd nativeBannerAd;
    private NativeAdLayout adContainer;
    public LinearLayout nativeAdView;
    /**
     * Set by performFacing and performCutting respectively, and not reset anywhere in this class;
     * each method checks the flag that the other one sets.
     */
    Boolean cuttingFlag = false;
    Boolean facingFlag = false;

    /**
     * Same ad binding as the weld screen. It unregisters the ad, inflates and adds the unit, swaps
     * in a new AdOptionsView, fills the texts and registers the title and call-to-action as
     * clickable.
     */
    void populateNativeAd(final NativeBannerAd nativeAd) {
        nativeAd.unregisterView();
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(nativeAdView);
        RelativeLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = nativeAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(nativeAdView, nativeAdIconView, clickableViews);
    }


    /**
     * Sets cuttingFlag even if nothing is computed afterwards. If performCutting has already set
     * facingFlag, it computes only when editCalculate and editCalculate1 hold exactly the text of
     * editCalculate2 and editCalculate3. If the second pair is empty it falls back to
     * calculateCutting, and any other mismatch shows only a toast. Without facingFlag it goes
     * straight to calculateCutting.
     */
    final void performFacing()
    {

        cuttingFlag = true;
        Log.e("isFacing==",""+facingFlag);

        if(facingFlag) {
            String tex1 = editCalculate.getText().toString();
            String tex2 = editCalculate1.getText().toString();
            String text1 = editCalculate2.getText().toString();
            String text2 = editCalculate3.getText().toString();

            // Text equality is literal, so "2" and "2.0" count as different. Equal but empty pairs
            // reach the validation below and get the error text.
            if (tex1.equals(text1) && tex2.equals(text2)) {


                Float diameter, depth;

                if (!TextUtils.isEmpty(editCalculate.getText().toString()) && !editCalculate.getText().toString().matches("-?\\.?")) {

                    if (!TextUtils.isEmpty(editCalculate1.getText().toString()) && !editCalculate1.getText().toString().matches("-?\\.?")) {

                        diameter = Float.parseFloat(editCalculate.getText().toString());
                        depth = Float.parseFloat(editCalculate1.getText().toString());
                        facingValue = 5.0;
                        cuttingValue = Math.sqrt((diameter * depth) - Math.pow(depth, 2));
                        cuttingResult.setText(Html.fromHtml("<font color='#000000'>" + formatValue(cuttingValue) + "</font>"));

                        // keep the facing result already shown
                        if (!facingResult.getText().toString().isEmpty()) {
                            try {
                                // Unparseable shown text is ignored, which leaves facingValue at
                                // 5.0.
                                facingValue = Double.valueOf(facingResult.getText().toString());

                            } catch (NumberFormatException e) {
                            }
                        }


                    } else {
                        editCalculate1.setError(getString(R.string.EditTextError));
                        return;
                    }
                } else {
                    editCalculate.setError(getString(R.string.EditTextError));
                    return;
                }
            } else if (text1.isEmpty() && text2.isEmpty()) {
                calculateCutting();
            } else {
                Toast.makeText(context, "The value of Diameter of Cutter must be same in Cutting Operation and Facing Operation.", Toast.LENGTH_SHORT).show();
            }
        }else {
            calculateCutting();

        }
    }

    /**
     * Sets facingFlag, then, if performFacing has set cuttingFlag, lets calculateFacing run only
     * when both pairs hold identical text or the first pair is empty. The two empty branches fall
     * through to calculateFacing; only the mismatch branch toasts and returns.
     */
    final void performCutting()
    {
        facingFlag = true;
        Log.e("isCalculation==",""+cuttingFlag);
        if(cuttingFlag) {

            String tex1 = editCalculate.getText().toString();
            String tex2 = editCalculate1.getText().toString();
            String text1 = editCalculate2.getText().toString();
            String text2 = editCalculate3.getText().toString();


            if (text1.equals(tex1) && text2.equals(tex2)) {


            } else if (tex1.isEmpty() && tex2.isEmpty()) {

            } else {
                Toast.makeText(context, "The value of Diameter of Cutter must be same in Cutting Operation and Facing Operation.", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        calculateFacing();
    }


    /**
     * Whether the stages have run is judged from the text of cuttingResult and facingResult, not
     * from the stored values. A missing cutting result also blanks the five result views, while a
     * missing facing result only toasts. The inputs are checked in order from editCalculate4 to
     * editCalculate9, and only the first invalid one gets an error.
     */
    final void calculateResults() {

        Log.e("answer",""+cuttingResult.getText().toString().isEmpty());
        Log.e("answer1==",""+facingResult.getText().toString().isEmpty());
        if(cuttingResult.getText().toString().isEmpty())
        {
            Toast.makeText(context, "Please perform Cutting Operation and Facing Operation.", Toast.LENGTH_SHORT).show();

            totalLengthView.setText(null);
            areaView.setText(null);
            allowanceView.setText(null);
            rateView.setText(null);
            timeView.setText(null);

        }else if(facingResult.getText().toString().isEmpty())
        {
            Toast.makeText(context, "Please perform Cutting Operation and Facing Operation.", Toast.LENGTH_SHORT).show();

        } else{

            Log.e("text=",""+cuttingValue);
            Log.e("text1==",""+facingValue);

            Double e, f, g, h, i, g1, h3, ii, totalLength, rate, time;
            // A field is rejected when empty or when it is only "-", "." or "-.", the texts
            // matching -?\.? that parseDouble cannot read.
            if (!TextUtils.isEmpty(editCalculate4.getText().toString()) && !editCalculate4.getText().toString().matches("-?\\.?")) {

                if (!TextUtils.isEmpty(editCalculate5.getText().toString()) && !editCalculate5.getText().toString().matches("-?\\.?")) {

                    if (!TextUtils.isEmpty(editCalculate6.getText().toString()) && !editCalculate6.getText().toString().matches("-?\\.?")) {

                        if (!TextUtils.isEmpty(editCalculate7.getText().toString()) && !editCalculate7.getText().toString().matches("-?\\.?")) {

                            if (!TextUtils.isEmpty(editCalculate8.getText().toString()) && !editCalculate8.getText().toString().matches("-?\\.?")) {

                                if (!TextUtils.isEmpty(editCalculate9.getText().toString()) && !editCalculate9.getText().toString().matches("-?\\.?")) {

                                    e = Double.parseDouble(editCalculate4.getText().toString());
                                    f = Double.parseDouble(editCalculate5.getText().toString());
                                    g = Double.parseDouble(editCalculate6.getText().toString());
                                    h3 = Double.parseDouble(editCalculate7.getText().toString());
                                    i = Double.parseDouble(editCalculate8.getText().toString());
                                    ii = Double.parseDouble(editCalculate9.getText().toString());

                                    // For example, cutting 4 and facing 2 give an allowance of 6,
                                    // and 100 in editCalculate4 makes the total length 106.
                                    g1 = this.cuttingValue+this.facingValue;
                                    Log.e("al==",""+cuttingValue);
                                    Log.e("orun==",""+facingValue);
                                    totalLength = e + g1;
                                    totalLengthView.setText(Html.fromHtml("<font color='#000000'>" + formatValue(totalLength) + "</font>"));
                                    allowanceView.setText(Html.fromHtml("<font color='#000000'>" + formatValue(g1) + "</font>"));

                                    // Area is editCalculate5 times editCalculate6, e.g. 2 × 3 = 6.
                                    h = f * g;
                                    areaView.setText(Html.fromHtml("<font color='#000000'>" + formatValue(h) + "</font>"));

                                    // Continuing the example, editCalculate7 = 1 gives rate 106 /
                                    // 6, shown as 17.6666667. editCalculate8 = 53 and
                                    // editCalculate9 = 2 give time (106 / 53) × 2 = 4. A zero
                                    // divisor yields Infinity or NaN, which formatValue returns
                                    // unchanged.
                                    rate = totalLength / (h * h3);
                                    time = (totalLength / i) * ii;

                                    rateView.setText(Html.fromHtml("<font color='#000000'>" + formatValue(rate) + "</font>"));

                                    timeView.setText(Html.fromHtml("<font color='#000000'>" + formatValue(time) + "</font>"));
                                    return;
                                } else {
                                    editCalculate9.setError(getString(R.string.EditTextError));
                                }
                            } else {
                                editCalculate8.setError(getString(R.string.EditTextError));
                            }
                        } else {
                            editCalculate7.setError(getString(R.string.EditTextError));
                        }
                    } else {
                        editCalculate6.setError(getString(R.string.EditTextError));
                    }
                } else {
                    editCalculate5.setError(getString(R.string.EditTextError));
                }
            } else {
                editCalculate4.setError(getString(R.string.EditTextError));
            }

        }
    }

    /**
     * Validates the first pair, stores and shows cuttingValue, and then reloads facingValue from
     * the screen. An invalid field only gets the error text, so neither stored value changes.
     */
    private void calculateCutting() {

        Float diameter, depth;

        if (!TextUtils.isEmpty(editCalculate.getText().toString()) && !editCalculate.getText().toString().matches("-?\\.?")) {

            if (!TextUtils.isEmpty(editCalculate1.getText().toString()) && !editCalculate1.getText().toString().matches("-?\\.?")) {

                diameter = Float.parseFloat(editCalculate.getText().toString());
                depth = Float.parseFloat(editCalculate1.getText().toString());
                // facingValue starts at 5 and is replaced just below by the shown facing result
                // when that parses.
                facingValue = Double.valueOf(Float.valueOf(5));
                // Diameter 10 and depth 2 give sqrt(20 − 4) = 4. A depth above the diameter makes
                // the radicand negative and the result NaN, which is shown as is.
                cuttingValue = Math.sqrt((diameter * depth) - Math.pow(depth, 2));


                double cutting = cuttingValue;
                diameter.floatValue();

                cuttingResult.setText(Html.fromHtml("<font color='#000000'>" + formatValue(cuttingValue) + "</font>"));

                // keep the facing result already shown
                if (!facingResult.getText().toString().isEmpty()) {
                    try {
                        facingValue = Double.valueOf(facingResult.getText().toString());

                    } catch (NumberFormatException e) {
                    }
                }
                return;

            } else {
                editCalculate1.setError(getString(R.string.EditTextError));
            }
        } else {
            editCalculate.setError(getString(R.string.EditTextError));
        }

    }

    /**
     * Validates the second pair, stores facingValue and shows it. It then reloads cuttingValue
     * from the cutting result text, so the allowance uses the displayed, already rounded number.
     * An empty cutting result fails to parse, and the stored value is then left unchanged.
     */
    private void calculateFacing() {


        Float diameter, width;

        if (!TextUtils.isEmpty(editCalculate2.getText().toString()) && !editCalculate2.getText().toString().matches("-?\\.?")) {

            if (!TextUtils.isEmpty(editCalculate3.getText().toString()) && !editCalculate3.getText().toString().matches("-?\\.?")) {

                diameter = Float.parseFloat(editCalculate2.getText().toString());
                width = Float.parseFloat(editCalculate3.getText().toString());

                // For positive inputs a diameter below the width would give a negative root
                // argument, so fixed values are used instead. The half-diameter cutting value
                // survives only if no cutting result is on screen.
                if (diameter < width) {

                    cuttingValue = diameter * 0.5;
                    facingValue = 7.0;
                } else {
                    // Diameter 10 and width 8 give 0.5 × (10 − sqrt(100 − 64)) = 0.5 × 4 = 2.0;
                    // equal diameter and width give half the diameter.
                    facingValue = 0.5 * (diameter - Math.sqrt(Math.pow(diameter, 2.0) - Math.pow(width, 2.0)));
                }


                // This output skips formatValue, so the full double text, such as 2.0, is shown
                // and later parsed back by the cutting stage.
                facingResult.setText(Html.fromHtml("<font color='#000000'>" + (facingValue) + "</font>"));

                try {
                    cuttingValue = Double.parseDouble(cuttingResult.getText().toString());


                } catch (NumberFormatException e1) {
                }

            } else {
                editCalculate3.setError(getString(R.string.EditTextError));
            }
        } else {
            editCalculate2.setError(getString(R.string.EditTextError));
        }
        return;

    }




    /**
     * The outputs map to txt_perimeter_ans through txt_perimeter_ans6 in the order cutting,
     * facing, total length, area, allowance, rate, time. As on the weld screen, "pos" must index
     * CalculatorUtils.calculatorTitles.
     */
    private void initViews()
    {
        Intent intent  = getIntent();
        position = intent.getIntExtra("pos",0);
        editCalculate = findViewById(R.id.edit_calculate);
        editCalculate1 = findViewById(R.id.edit_calculate1);
        editCalculate2 = findViewById(R.id.edit_calculate2);
        editCalculate3= findViewById(R.id.edit_calculate3);
        editCalculate4 = findViewById(R.id.edit_calculate4);
        editCalculate5 = findViewById(R.id.edit_calculate5);
        editCalculate6 = findViewById(R.id.edit_calculate6);
        editCalculate7 = findViewById(R.id.edit_calculate7);
        editCalculate8 = findViewById(R.id.edit_calculate8);
        editCalculate9 = findViewById(R.id.edit_calculate9);
        cuttingResult = findViewById(R.id.txt_perimeter_ans);
        facingResult = findViewById(R.id.txt_perimeter_ans1);
        totalLengthView = findViewById(R.id.txt_perimeter_ans2);
        areaView = findViewById(R.id.txt_perimeter_ans3);
        allowanceView = findViewById(R.id.txt_perimeter_ans4);
        rateView =  findViewById(R.id.txt_perimeter_ans5);
        timeView =  findViewById(R.id.txt_perimeter_ans6);
        circularButton =  findViewById(R.id.btn_circular);
        circularButton1=  findViewById(R.id.btn_circular1);
        circularButton2=  findViewById(R.id.btn_circular2);
        rectButton =  findViewById(R.id.btn_rect);
        rectButton1 =  findViewById(R.id.btn_rect1);
        rectButton2 =  findViewById(R.id.btn_rect2);
        context = this;
        Toolbar toolbar= findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[position]);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new OperationBackListener(this));
    }

    /**
     * Leaves cuttingValue and both flags untouched. With the text emptied, calculateResults
     * refuses to run, and a later facing stage keeps its stored cuttingValue.
     */
    final void clearCuttingFields() {
        editCalculate.setText(null);
        editCalculate1.setText(null);
        cuttingResult.setText(null);
    }

    /**
     * Leaves facingValue and both flags untouched; calculateResults then stops at its empty-facing
     * check.
     */
    final void clearFacingFields() {
        editCalculate2.setText(null);
        editCalculate3.setText(null);
        facingResult.setText(null);
    }

    /**
     * Empties only the six results-stage inputs and the five outputs; neither stage's fields or
     * values change.
     */
    final void clearAllFields() {
        editCalculate4.setText(null);
        editCalculate5.setText(null);
        editCalculate6.setText(null);
        editCalculate7.setText(null);
        editCalculate8.setText(null);
        editCalculate9.setText(null);
        totalLengthView.setText(null);
        areaView.setText(null);
        allowanceView.setText(null);
        rateView.setText(null);
        timeView.setText(null);

    }

    /**
     * The listener is attached before loadAd so that load callbacks reach OperationAdListener.
     */
    private void loadAd()
    {
        nativeBannerAd = new NativeBannerAd(this,   getResources().getString(R.string.facebook_native_banner));
        NativeAdListener ne= new OperationAdListener(this);
        nativeBannerAd.setAdListener(ne);
        nativeBannerAd.loadAd();
    }

    /**
     * Rounds to at most seven fractional digits through a Locale.US round trip, e.g. 106 / 6
     * becomes 17.6666667 with half-even rounding.
     */
    double formatValue(double d)
    {
        // Infinity and NaN cannot be parsed back from their formatted symbols
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return d;
        }
        return Double.valueOf(new DecimalFormat(".#######", DecimalFormatSymbols.getInstance(Locale.US)).format(d));
    }

    /**
     * The layout comes first, then the views, then the six listeners, each holding this activity;
     * circularButton's FacingClickListener calls performFacing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation);
        initViews();
        loadAd();
        circularButton.setOnClickListener(new FacingClickListener(this));
        rectButton.setOnClickListener(new OperationCuttingClearListener(this));
        circularButton1.setOnClickListener(new OperationCuttingCalcListener(this));
        rectButton1.setOnClickListener(new OperationFacingClearListener(this));
        circularButton2.setOnClickListener(new OperationResultsCalcListener(this));
        rectButton2.setOnClickListener(new OperationListener(this));
    }

}
