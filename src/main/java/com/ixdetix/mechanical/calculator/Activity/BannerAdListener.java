/*
 * Draws the native banner once it has loaded: onAdLoaded hands the activity's current bannerAd to
 * showBannerAd, and every other callback, errors included, does nothing.
 */
package com.ixdetix.mechanical.calculator.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

class BannerAdListener implements NativeAdListener {
    final ActivityCalculator activity;

    BannerAdListener(ActivityCalculator activityCalculator) {
        this.activity = activityCalculator;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Skips callbacks for any ad object other than the one the activity now holds, and any
        // that arrive while the field is null.
        if (activity.bannerAd == null || activity.bannerAd != ad) {
            return;
        }
        activity.showBannerAd(activity.bannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
