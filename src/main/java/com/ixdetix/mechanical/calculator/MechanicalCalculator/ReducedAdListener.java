/*
 * Receives native ad events for the reduced screen and responds only to a finished load, passing
 * bannerAd to the activity's populateAdView. The other callbacks are empty, so errors, media
 * downloads, clicks and impressions do nothing here.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class ReducedAdListener implements NativeAdListener {
    final ActivityReduced activity;

    ReducedAdListener(ActivityReduced activity) {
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
        // Only show the ad if it is the one this activity currently holds
        if (activity.bannerAd == null || activity.bannerAd != ad) {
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
