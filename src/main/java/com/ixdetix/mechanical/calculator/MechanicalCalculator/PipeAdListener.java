/*
 * Handles native ad callbacks for the pipe screen and reacts only to a finished load. Clicks,
 * errors, media downloads and impressions are ignored.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class PipeAdListener implements NativeAdListener {
    final ActicityPipe activity;

    PipeAdListener(ActicityPipe activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Inflates the ad view only when the loaded object is the activity's current
        // nativeBannerAd; loads of any other ad are ignored.
        if (this.activity.nativeBannerAd != null && this.activity.nativeBannerAd == ad) {
            this.activity.inflateAdView(this.activity.nativeBannerAd);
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
