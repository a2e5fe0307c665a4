/*
 * Handles native ad callbacks for the practice screen. When a load finishes for the ad held in
 * bannerAd, it passes that ad to inflateNativeAd; every other callback is ignored.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class PracticeAdListener implements NativeAdListener {

    final ActivityPractice activity;

    PracticeAdListener(ActivityPractice activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {}

    @Override
    public void onError(Ad ad, AdError adError) {}

    @Override
    public void onAdLoaded(Ad ad) {
        // An ad that is not the same object as the one the activity holds, or any ad while
        // bannerAd is null, is dropped.
        if (activity.bannerAd == null || activity.bannerAd != ad) {
            return;
        }
        activity.inflateNativeAd(activity.bannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}

}
