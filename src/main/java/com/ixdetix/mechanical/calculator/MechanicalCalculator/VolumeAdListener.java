/*
 * Handles native ad callbacks for the volume screen and reacts only to a finished load. Clicks,
 * errors, media downloads and impressions are ignored.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class VolumeAdListener implements NativeAdListener {
    final ActivityVolume activity;

    VolumeAdListener(ActivityVolume activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Populates the ad view only when the loaded object is the activity's current bannerAd, so
        // callbacks for any other ad change nothing.
        if (this.activity.bannerAd != null && this.activity.bannerAd == ad) {
            this.activity.populateAdView(this.activity.bannerAd);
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
