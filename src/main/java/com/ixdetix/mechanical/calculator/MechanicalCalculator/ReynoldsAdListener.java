/*
 * Native ad listener for the Reynolds screen. It ignores every callback except onAdLoaded.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class ReynoldsAdListener implements NativeAdListener {
    final ActivityReynolds activity;

    ReynoldsAdListener(ActivityReynolds activityReynolds) {
        this.activity = activityReynolds;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The null and identity checks make sure populateAdView is called only for the ad object
        // held in the activity's bannerAd, not for any other ad reported to this listener.
        if (this.activity.bannerAd != null && this.activity.bannerAd == ad) {
            this.activity.populateAdView(this.activity.bannerAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
