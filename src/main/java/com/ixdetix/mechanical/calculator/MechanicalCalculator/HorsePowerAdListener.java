/*
 * Receives native ad callbacks for ActivityHorsePower. A successful load passes nativeBannerAd to
 * showNativeAd; errors, clicks, impressions and media downloads are ignored.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class HorsePowerAdListener implements NativeAdListener {
  final  ActivityHorsePower activity;
    HorsePowerAdListener(ActivityHorsePower activityOther){

        activity = activityOther;
    }
    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The loaded ad must be the same object the activity holds in nativeBannerAd. A null field
        // or any other ad ends the call without showing anything.
        if (activity. nativeBannerAd == null || activity. nativeBannerAd != ad) {

            return;
        }
        // Inflate Native Banner Ad into Container
        activity. showNativeAd(activity.nativeBannerAd);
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
