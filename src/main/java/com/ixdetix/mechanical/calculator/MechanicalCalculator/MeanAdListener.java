/*
 * Passes the activity's native banner ad to its bindNativeAd method once that ad loads. Errors and
 * all other ad events are ignored.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class MeanAdListener implements NativeAdListener {
    final ActivityMean activity;

    MeanAdListener(ActivityMean activityMean) {
        this.activity = activityMean;
    }

    public void onMediaDownloaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
        // Reference check, so only the ad object the activity holds right now is bound, and a
        // callback for a stale or null ad does nothing.
        if (this.activity.nativeBannerAd != null && this.activity.nativeBannerAd == ad) {
            this.activity.bindNativeAd(this.activity.nativeBannerAd);
        }
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
