/*
 * Receives native ad events for the cutting screen and reacts only to a finished load, handing the
 * ad to the activity's showNativeAd. All other callbacks have empty bodies, so media downloads,
 * errors, clicks and impressions have no effect here.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class CuttingAdListener implements NativeAdListener {
    final ActivityCutting activity;

    CuttingAdListener(ActivityCutting activity) {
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
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            return;
        }

        activity.showNativeAd(activity.nativeBannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
