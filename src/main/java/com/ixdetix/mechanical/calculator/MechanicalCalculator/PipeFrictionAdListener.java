/*
 * Native ad callback for ActivityPipeFriction that reads the activity's nativeBannerAd field
 * rather than a bannerAd. After a completed load it passes that ad to bindNativeAd; the error,
 * media, click and impression callbacks do nothing.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class PipeFrictionAdListener implements NativeAdListener {
    final ActivityPipeFriction activity;

    PipeFrictionAdListener(ActivityPipeFriction activity) {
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
        // Reference check, so only the instance held in nativeBannerAd is bound.
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            // Only handle the ad currently held by the activity
            return;
        }
        activity.bindNativeAd(activity.nativeBannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
