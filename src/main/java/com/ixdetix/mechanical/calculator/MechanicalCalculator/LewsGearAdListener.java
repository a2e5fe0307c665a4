/*
 * Binds the activity's native banner ad through bindAd once it loads. The error, click, impression
 * and media callbacks are empty.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class LewsGearAdListener implements NativeAdListener {
    final ActivityLewsGear activity;

    LewsGearAdListener(ActivityLewsGear activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // This identity check ignores load events for any ad other than the one stored in
        // nativeBannerAd, and also when that field is null.
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            return;
        }
        activity.bindAd(activity.nativeBannerAd);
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
