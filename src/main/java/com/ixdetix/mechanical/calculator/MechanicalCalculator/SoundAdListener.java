/*
 * Watches native ad events for ActivitySound. Once its bannerAd has loaded, it is handed to
 * populateAdView, and other events are ignored.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class SoundAdListener implements NativeAdListener {
    private final ActivitySound activity;

    SoundAdListener(ActivitySound activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {}

    @Override
    public void onError(Ad ad, AdError error) {}

    @Override
    public void onAdLoaded(Ad ad) {
        // Compares by reference, so a load callback for any other ad, or one arriving while no ad
        // is held, changes nothing.
        if (activity.bannerAd != null && activity.bannerAd == ad) {
            activity.populateAdView(activity.bannerAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
