/*
 * Receives native ad callbacks for ActivityCalculateHorsePower and acts on only one of them: when
 * an ad finishes loading, it hands the activity's bannerAd back to the activity's populateAd. The
 * listener keeps no state of its own. It reads bannerAd from the activity when the callback
 * arrives, so whatever the field holds at that moment decides the identity check.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Native ad callbacks for the horse power screen. Errors, clicks, impressions and media downloads
 * are ignored.
 */
class CalculateHorsePowerAdListener implements NativeAdListener {
    final ActivityCalculateHorsePower activity;

    CalculateHorsePowerAdListener(ActivityCalculateHorsePower activityCalculateHorsePower) {
        this.activity = activityCalculateHorsePower;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Calls populateAd only when the loaded ad is the instance the activity currently holds,
        // so callbacks for other ads change nothing.
        if (this.activity.bannerAd != null && this.activity.bannerAd == ad) {
            this.activity.populateAd(this.activity.bannerAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
