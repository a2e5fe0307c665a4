/*
 * Hands the activity's native ad to its populateAdView method when it finishes loading. A failed
 * load and all other events are ignored.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class PusPullAdListener implements NativeAdListener {
    final ActivityPusPull activity;

    PusPullAdListener(ActivityPusPull activityPusPull) {
        this.activity = activityPusPull;
    }

    public void onMediaDownloaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
        // Only the exact ad object the activity currently holds is populated. Callbacks for any
        // other ad are dropped.
        if (this.activity.bannerAd != null && this.activity.bannerAd == ad) {
            this.activity.populateAdView(this.activity.bannerAd);
        }
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
