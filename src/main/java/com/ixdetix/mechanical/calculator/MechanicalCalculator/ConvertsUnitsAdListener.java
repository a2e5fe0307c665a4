/*
 * Passes the activity's native ad to its inflateNativeAd method once the ad loads. Load errors and
 * all other ad events are ignored.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class ConvertsUnitsAdListener implements NativeAdListener {
    final ActivityConvertsUnits activity;

    ConvertsUnitsAdListener(ActivityConvertsUnits activityConvertsUnits) {
        this.activity = activityConvertsUnits;
    }

    public void onMediaDownloaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
        // Reference comparison, so only the ad object the activity holds right now is inflated,
        // and a callback for a replaced or null ad does nothing.
        if (this.activity.bannerAd != null && this.activity.bannerAd == ad) {
            this.activity.inflateNativeAd(this.activity.bannerAd);
        }
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
