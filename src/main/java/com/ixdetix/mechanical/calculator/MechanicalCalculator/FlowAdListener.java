/*
 * Handles native ad callbacks for the flow screen. Only a completed load does anything; clicks,
 * errors, media downloads and impressions are ignored.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class FlowAdListener implements NativeAdListener {
    final ActivityFlow activity;

    FlowAdListener(ActivityFlow activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Binds the ad only if the loaded object is the flow screen's current bannerAd, so a
        // callback for any other ad leaves the layout unchanged.
        if (this.activity.bannerAd != null && this.activity.bannerAd == ad) {
            this.activity.bindAdView(this.activity.bannerAd);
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
