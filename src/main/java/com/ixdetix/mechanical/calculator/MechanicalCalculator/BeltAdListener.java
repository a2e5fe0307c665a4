/*
 * Relays native ad callbacks to ActivityBelt. Only a finished load does anything: it hands the ad
 * to inflateAdView. The error, media, click and impression callbacks are empty.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class BeltAdListener implements NativeAdListener {
    final ActivityBelt activity;

    BeltAdListener(ActivityBelt activity) {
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
        // Identity check: a loaded ad that is not the exact instance held in nativeBannerAd is
        // ignored.
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            return;
        }
        activity.inflateAdView(activity.nativeBannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
