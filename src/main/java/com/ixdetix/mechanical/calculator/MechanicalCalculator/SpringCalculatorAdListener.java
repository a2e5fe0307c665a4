/*
 * Shows the activity's native ad once it loads by calling populateAdView. Every other listener
 * callback is left empty.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class SpringCalculatorAdListener implements NativeAdListener {
    final ActivitySpringCalculator activity;

    SpringCalculatorAdListener(ActivitySpringCalculator activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Skips the call unless the loaded ad is the same object still held in bannerAd, so a
        // cleared or replaced ad is never shown.
        if (activity.bannerAd == null || activity.bannerAd != ad) {
            return;
        }
        activity.populateAdView(activity.bannerAd);
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
