/*
 * Handles native ad callbacks for the Manning screen and reacts only to a finished load. Clicks,
 * errors, media downloads and impressions are ignored.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class ManningAdListener implements NativeAdListener {
    final ActivityManning activity;

    ManningAdListener(ActivityManning activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Binds the ad only when the loaded object is the activity's current nativeBannerAd; a
        // callback for any other ad is ignored.
        if (this.activity.nativeBannerAd != null && this.activity.nativeBannerAd == ad) {
            this.activity.bindAd(this.activity.nativeBannerAd);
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
