/*
 * Handles native ad events for ActivityGearPump. When the held nativeBannerAd loads, it is passed
 * to populateNativeAd; every other event does nothing.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class GearPumpAdListener implements NativeAdListener {
    private final ActivityGearPump activity;

    GearPumpAdListener(ActivityGearPump activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {}

    @Override
    public void onError(Ad ad, AdError error) {}

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the very instance stored on the activity counts; callbacks for other ads, or with
        // no ad held, are ignored.
        if (activity.nativeBannerAd != null && activity.nativeBannerAd == ad) {
            activity.populateNativeAd(activity.nativeBannerAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
