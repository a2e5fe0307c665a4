/*
 * Handles native ad callbacks for the stiffness screen. When a load finishes for the ad held in
 * nativeBannerAd, it passes that ad to populateAdView; errors, clicks and the other callbacks do
 * nothing.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class StiffnessAdListener implements NativeAdListener {

    final ActivityStiffness activity;

    StiffnessAdListener(ActivityStiffness activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {}

    @Override
    public void onError(Ad ad, AdError adError) {}

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the exact ad object the activity holds is shown, so a callback for some other ad,
        // or one that arrives while the field is null, is skipped.
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad)
            return;
        activity.populateAdView(activity.nativeBannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}

}
