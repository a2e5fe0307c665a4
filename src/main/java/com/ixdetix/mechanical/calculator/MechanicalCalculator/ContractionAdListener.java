/*
 * Relays native ad callbacks to ActivityContraction. Only a successful load has an effect, passing
 * the ad to inflateNativeAd; the error, media, click and impression callbacks do nothing.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class ContractionAdListener implements NativeAdListener {
    final ActivityContraction activity;

    ContractionAdListener(ActivityContraction activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only show the ad that belongs to the current request
        if (activity.bannerAd == null || activity.bannerAd != ad) {
            // Reached when bannerAd is null or the loaded ad is a different instance, so nothing
            // is inflated.
            return;
        }
        activity.inflateNativeAd(activity.bannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
