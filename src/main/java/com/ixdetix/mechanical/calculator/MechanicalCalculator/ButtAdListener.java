/*
 * Draws the activity's native ad once it loads. Every other ad callback is empty, errors included,
 * so a failed load leaves nothing drawn.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class ButtAdListener implements NativeAdListener {
    final ActivityButt activity;

    ButtAdListener(ActivityButt activityButt) {
        this.activity = activityButt;
    }

    public void onMediaDownloaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
        // The identity check ignores callbacks for any ad except the one the activity holds now,
        // such as an ad that was replaced or set to null before loading finished.
        if (this.activity.bannerAd != null && this.activity.bannerAd == ad) {
            this.activity.populateAd(this.activity.bannerAd);
        }
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
