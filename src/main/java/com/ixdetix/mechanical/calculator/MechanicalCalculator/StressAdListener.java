/*
 * Receives native ad callbacks for ActivityStress and acts only on a successful load. Media,
 * error, click and impression events are ignored.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class StressAdListener implements NativeAdListener {
    final ActivityStress activity;

    StressAdListener(ActivityStress stress) {
        this.activity = stress;
    }

    public void onMediaDownloaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
        // Callbacks for any ad other than the one the activity currently holds are dropped, so an
        // older ad object never fills the view.
        if (this.activity.nativeBannerAd != null && this.activity.nativeBannerAd == ad) {
            this.activity.populateAdView(this.activity.nativeBannerAd);
        }
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
