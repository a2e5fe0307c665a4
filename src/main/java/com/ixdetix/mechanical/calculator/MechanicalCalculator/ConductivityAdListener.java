/*
 * Handles native ad callbacks for the conductivity screen and acts only when an ad finishes
 * loading. Clicks, errors, media downloads and impressions are ignored.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class ConductivityAdListener implements NativeAdListener {
    final ActivityConductivity activity;

    ConductivityAdListener(ActivityConductivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The null and identity checks ensure that only a load of the screen's current bannerAd is
        // inflated into its layout, and not a callback for any other Ad object.
        if (this.activity.bannerAd != null && this.activity.bannerAd == ad) {
            this.activity.inflateNativeAd(this.activity.bannerAd);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
