/*
 * Hands the activity's native ad to its bindAdView method once the ad loads. Errors, clicks,
 * impressions and media callbacks do nothing.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class FlywheelAdListener implements NativeAdListener {
    final ActivityFlywheel activity;

    FlywheelAdListener(ActivityFlywheel activityFlywheel) {
        this.activity = activityFlywheel;
    }

    public void onMediaDownloaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
        // Compares by reference, so a callback for an ad other than the activity's current one, or
        // one arriving after the field became null, is skipped.
        if (this.activity.bannerAd != null && this.activity.bannerAd == ad) {
            this.activity.bindAdView(this.activity.bannerAd);
        }
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
