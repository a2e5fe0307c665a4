/*
 * Computes a single value from two of three typed numbers, scaled by factors picked through two
 * unit spinners, and shows it with a fixed "Newton/Meter2" suffix beside a native banner ad.
 * onCreate sets the layout, runs initViews to bind the view fields, starts the ad with loadAd, and
 * then wires the formula spinner and the two unit spinners, which share one adapter. calculate
 * first maps firstUnitIndex to b and secondUnitIndex to a. It then picks a formula by
 * formulaIndex, refuses to compute until the fields that formula needs hold more than an empty,
 * sign-only or dot-only entry, and writes the unrounded result. bindNativeAd fills the ad layout
 * from the ad object it receives.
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
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ActivityModules extends AppCompatActivity {
    Spinner spinnerSecond, spinnerFirst;
    LinearLayout secLayout, thirdLayout;
    /**
     * All four start at 0. calculate treats every formulaIndex other than 0 and 1, including
     * negatives, as the third formula.
     */
    int firstUnitIndex, secondUnitIndex,formulaIndex, pos;
    String[] unitNames = new String[]{"m","ft"};
    TextView txtResult, textLabel1, textLabel2;
    Button btnCircular, btnRect;
    EditText editInput1, editInput2, editInput3;
    String unitLabel;
    public LinearLayout adContainerView;
    public NativeBannerAd nativeBannerAd;
    private NativeAdLayout adContainer;
    Context context;
    MaterialSpinner spinnerFormula;

    /**
     * Looks up the container on every call and appends a newly inflated unit to it without
     * emptying the container first. The activity_modules layout must therefore hold
     * native_banner_ad_container.
     */
    void bindNativeAd(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflate the Ad view.
        adContainerView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        adContainer.addView(adContainerView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adContainerView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Objects.requireNonNull(getApplicationContext()), nativeBannerAd, adContainer);
        // Empties the choices slot of whatever the inflated layout put there, so the options view
        // becomes its single child at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adContainerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adContainerView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adContainerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adContainerView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action,
        // whereas GONE would collapse it.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button are passed as clickable; the icon view goes in as its own
        // argument below.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adContainerView,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * Both factor chains run on every click, before any input is checked, even when the chosen
     * formula never uses a.
     */
    final void calculate() {
        double a = 0;
        double b = 0;

        // Indexes 0 and 1 both map to 1, indexes 2–11 each have their own factor, and 12 and
        // above, or any negative index, fall through to the final else. Example: firstUnitIndex 3
        // makes b = 100000.
        if (firstUnitIndex == 0 || firstUnitIndex == 1)
            b=1;

        else if (firstUnitIndex == 2)
            b=101325.00000005;

        else if (firstUnitIndex ==3)
            b=100000;

        else if (firstUnitIndex == 4)
            b=0.1;

        else if (firstUnitIndex == 5)
            b=2986.0800000014;

        else if (firstUnitIndex == 6)
            b=3386.3881578967;

        else if (firstUnitIndex == 7)
            b=248.84000000046;

        else if (firstUnitIndex == 8)
            b=1000;

        else if (firstUnitIndex == 9)
            b=100;

        else if (firstUnitIndex == 10)
            b=47.880258980374;

        else if (firstUnitIndex == 11)
            b=6894.7572931783;

        else
            b=133.32236842109;

        // Same table as b, keyed by secondUnitIndex. The factor a is used only in the third result
        // branch.
        if (secondUnitIndex == 0 || secondUnitIndex == 1)
            a=1;

        else if (secondUnitIndex == 2)
            a=101325.00000005;

        else if (secondUnitIndex ==3)
            a=100000;

        else if (secondUnitIndex == 4)
            a=0.1;

        else if (secondUnitIndex == 5)
            a=2986.0800000014;

        else if (secondUnitIndex == 6)
            a=3386.3881578967;

        else if (secondUnitIndex == 7)
            a=248.84000000046;

        else if (secondUnitIndex == 8)
            a=1000;

        else if (secondUnitIndex == 9)
            a=100;

        else if (secondUnitIndex == 10)
            a=47.880258980374;

        else if (secondUnitIndex == 11)
            a=6894.7572931783;

        else
            a=133.32236842109;

        // Fields are checked one at a time, so only the first empty field, or the first holding a
        // lone "-", "." or "-.", is flagged per click. Those are the texts that do not parse as a
        // double.
        if (formulaIndex == 0) {
            // Only the whole-text patterns "", "-", "." and "-." are rejected. Other text that is
            // not a number still reaches Double.parseDouble, which throws NumberFormatException.
            if (TextUtils.isEmpty(editInput1.getText().toString())||editInput1.getText().toString().matches("-?\\.?"))
                editInput1.setError("please enter value");
            else if(TextUtils.isEmpty(editInput2.getText().toString())||editInput2.getText().toString().matches("-?\\.?"))
                editInput2.setError("please enter value");
            else {
                // Example: input1 = 10, firstUnitIndex 0 (b = 1), input2 = 4 gives 2.5. A zero
                // divisor yields Infinity, not an exception.
                double ans = Double.parseDouble(editInput1.getText().toString())*b/Double.parseDouble(editInput2.getText().toString());
                // The double is concatenated as it is, with no rounding, so a result of 10^7 or
                // more shows in exponent form, for example 2.5E7.
                txtResult.setText(Html.fromHtml("<font color='#000000'>" + ans + "</font>" + "  Newton/Meter2"));
            }
        } else if (formulaIndex == 1) {
            // This formula needs input1 and input2 only, so input3 is neither checked nor read.
            if (TextUtils.isEmpty(editInput1.getText().toString())||editInput1.getText().toString().matches("-?\\.?"))
                editInput1.setError("please enter value");
            else if(TextUtils.isEmpty(editInput2.getText().toString())||editInput2.getText().toString().matches("-?\\.?"))
                editInput2.setError("please enter value");
            else {
                // Example: input1 = 2, firstUnitIndex 8 (b = 1000), input2 = 3 gives 6000.0.
                double ans = Double.parseDouble(editInput1.getText().toString())*b*Double.parseDouble(editInput2.getText().toString());
                // A zero in input2 has no effect on the check; the product is simply 0.0 or -0.0.
                txtResult.setText(Html.fromHtml("<font color='#000000'>" + ans + "</font>" + "  Newton/Meter2"));
            }
        } else {
            // The third formula reads input1 and input3. input2 is skipped entirely, so it may
            // stay empty.
            if (TextUtils.isEmpty(editInput1.getText().toString())||editInput1.getText().toString().matches("-?\\.?"))
                editInput1.setError("please enter value");
            else if(TextUtils.isEmpty(editInput3.getText().toString())||editInput3.getText().toString().matches("-?\\.?"))
                editInput3.setError("please enter value");
            else {
                // Example: input1 = 10, firstUnitIndex 9 (b = 100), input3 = 2, secondUnitIndex 0
                // (a = 1) gives 500.0.
                double ans = Double.parseDouble(editInput1.getText().toString())*b/(Double.parseDouble(editInput3.getText().toString())*a);
            // Every a in the table is non-zero, so only a zero input3 makes the divisor zero. That
            // gives Infinity, or NaN when input1 is 0 too.
            txtResult.setText(Html.fromHtml("<font color='#000000'>" + ans + "</font>" + "  Newton/Meter2"));
        }
    }
    }

    /**
     * Binds every view field and sets up the toolbar. It must run after setContentView, which
     * onCreate calls first, or each lookup returns null.
     */
    private void initViews()
    {
        // Defaults to 0 without a "pos" extra, and it must be a valid position in
        // CalculatorUtils.calculatorTitles.
        pos = getIntent().getIntExtra("pos",0);
        editInput1 = findViewById(R.id.edit_calculate);
        editInput2 = findViewById(R.id.edit_calculate1);
        editInput3 = findViewById(R.id.edit_calculate2);
        txtResult = findViewById(R.id.txt_perimeter_ans);
        textLabel1 = findViewById(R.id.text);
        textLabel2 = findViewById(R.id.text1);
        btnCircular = findViewById(R.id.btn_circular);
        btnRect = findViewById(R.id.btn_rect);
        spinnerFirst = findViewById(R.id.spinner);
        spinnerSecond = findViewById(R.id.spinner2);
        spinnerFormula = findViewById(R.id.spinner1);
        // These two rows are bound here, but calculate decides which inputs to read from
        // formulaIndex alone, not from their visibility.
        secLayout = findViewById(R.id.sec_layout);
        thirdLayout = findViewById(R.id.third_layout);

        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(CalculatorUtils.calculatorTitles[pos]);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null at this point because setSupportActionBar has just
        // installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener( new ModulesBackListener(this));
    }

    /**
     * Starts an ad request that completes in the background. The result is delivered to the
     * ModulesAdListener holding this activity, not returned here.
     */
    private void loadAd()
    {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.facebook_native_banner));
        NativeAdListener nativeAdListener = new ModulesAdListener(this);
        // Load the ad.
        nativeBannerAd.setAdListener(nativeAdListener);
        nativeBannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modules);
        initViews();
        loadAd();

        // The formula spinner is filled from the module_type resource array.
        ArrayAdapter<CharSequence> optionAdapter = ArrayAdapter.createFromResource(this,
                R.array.module_type, R.layout.spinner_layout);
        optionAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinnerFormula.setAdapter(optionAdapter);
        spinnerFormula.setOnItemSelectedListener(new ModulesFormulaListener(this));

        ArrayAdapter<CharSequence> styleAdapter = ArrayAdapter.createFromResource(this,
                R.array.modules, R.layout.spinner_layout);
        styleAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinnerFirst.setAdapter(styleAdapter);
        // One adapter serves both unit spinners, so their positions mean the same entry. Both
        // firstUnitIndex and secondUnitIndex are looked up in the same factor table in calculate.
        spinnerSecond.setAdapter(styleAdapter);
        spinnerFirst.setOnItemSelectedListener(new ModulesFirstUnitListener(this));
        spinnerSecond.setOnItemSelectedListener(new ModulesSecondUnitListener(this));
        // Each button gets its own listener object built around this activity.
        btnCircular.setOnClickListener(new ModulesCalcListener(this));
        btnRect.setOnClickListener(new ModulesClearListener(this));
    }

}
