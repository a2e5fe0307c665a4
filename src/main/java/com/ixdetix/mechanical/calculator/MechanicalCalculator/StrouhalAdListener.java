/*
 * Hands the activity's native ad to its bindAdView method when it finishes loading. Errors and
 * other ad events are ignored.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class StrouhalAdListener implements NativeAdListener {
    final ActivityStrouhal activity;

    StrouhalAdListener(ActivityStrouhal activityStrouhal) {
        this.activity = activityStrouhal;
    }

    public void onMediaDownloaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
        // Compares by reference, so a callback for an ad other than the one the activity currently
        // holds, or one arriving after the field became null, is skipped.
        if (this.activity.bannerAd != null && this.activity.bannerAd == ad) {
            this.activity.bindAdView(this.activity.bannerAd);
        }
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
