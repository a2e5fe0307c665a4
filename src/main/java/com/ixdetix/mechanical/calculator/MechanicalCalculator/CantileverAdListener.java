/*
 * Waits for the native ad held in ActivityCantilever.bannerAd to load, then passes it to
 * populateAd; every other ad event does nothing.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class CantileverAdListener implements NativeAdListener {
    private final ActivityCantilever activity;

    CantileverAdListener(ActivityCantilever activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {}

    @Override
    public void onError(Ad ad, AdError error) {}

    @Override
    public void onAdLoaded(Ad ad) {
        // Compares identity, not equality, so a load callback for any other ad object, or one
        // arriving while no ad is held, is ignored.
        if (activity.bannerAd != null && activity.bannerAd == ad) {
            activity.populateAd(activity.bannerAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
