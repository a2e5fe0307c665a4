/*
 * Native ad callback that shows the activity's banner once it has loaded, and ignores clicks,
 * errors, impressions and media downloads.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class HeadLossAdListener implements NativeAdListener {
    final ActivityHeadLoss activity;

    HeadLossAdListener(ActivityHeadLoss activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onError(com.facebook.ads.Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown only if the loaded ad is the same instance the activity still holds, so
        // a callback from any other ad shows nothing.
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            return;
        }
        activity.showNativeAd(activity.nativeBannerAd);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
