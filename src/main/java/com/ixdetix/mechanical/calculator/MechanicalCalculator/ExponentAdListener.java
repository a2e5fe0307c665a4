/*
 * Hands the native ad to the activity's bindAdView once it loads on the exponent screen. Every
 * other callback, errors included, does nothing.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class ExponentAdListener implements NativeAdListener {
    final ActivityExponent activity;

    ExponentAdListener(ActivityExponent activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Load events are dropped for any ad that is not the one held in bannerAd, and also when
        // that field is null.
        if (activity.bannerAd == null || activity.bannerAd != ad) {
            return;
        }
        activity.bindAdView(activity.bannerAd);

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
