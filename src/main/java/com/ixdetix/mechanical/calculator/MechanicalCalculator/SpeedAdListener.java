/*
 * Native ad callback for ActivitySpeed. On a finished load it gives the activity's bannerAd to
 * populateAdView for display; the remaining callbacks are left with empty bodies.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class SpeedAdListener implements NativeAdListener {
    final ActivitySpeed activity;

    SpeedAdListener(ActivitySpeed activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // != tests identity, so an ad object other than the one stored in bannerAd is ignored.
        if (activity.bannerAd == null || activity.bannerAd != ad) {
            // Only handle the ad currently held by the activity
            return;
        }
        activity.populateAdView(activity.bannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
