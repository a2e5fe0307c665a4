/*
 * Native ad listener for the Varies screen that acts only on a finished load, binding the ad into
 * the activity's view; every other callback does nothing.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class VariesAdListener implements NativeAdListener {

    final ActivityVaries activity;

    VariesAdListener(ActivityVaries activity_) {
        activity = activity_;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Binds only when bannerAd is set and is the same instance that loaded.
        if (activity.bannerAd != null) {
            if (activity.bannerAd != ad) {
                return;
            }

            activity.bindAdView(activity.bannerAd);

        }

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
