/*
 * Listens for the activity's native ad to finish loading and then has the activity inflate its
 * view. Errors, clicks, impressions and media downloads are ignored.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class EckertAdListener implements NativeAdListener {
    final ActivityEckert activity;

    EckertAdListener(ActivityEckert activity) {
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
        // Acts only when the loaded ad is the exact instance still stored in bannerAd. A null or
        // different field means the callback is stale.
        if (activity.bannerAd == null || activity.bannerAd != ad) {
            return;
        }
        activity.inflateAdView(activity.bannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
