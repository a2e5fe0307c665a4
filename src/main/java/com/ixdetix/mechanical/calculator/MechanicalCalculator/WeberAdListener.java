/*
 * Relays native ad callbacks to ActivityWeber. A completed load is passed to populateAdView, while
 * the error, media, click and impression callbacks are left empty.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class WeberAdListener implements NativeAdListener {
    final ActivityWeber activity;

    WeberAdListener(ActivityWeber activity) {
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
            // Reached when bannerAd is null or the load belongs to a different ad object, so that
            // load is not shown.
            return;
        }
        activity.populateAdView(activity.bannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
