/*
 * Handles native ad events for ActivitySpringIndex. It acts only on onAdLoaded, which passes the
 * activity's bannerAd to populateAdView; the other four callbacks do nothing.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class SpringIndexAdListener implements NativeAdListener {
  final  ActivitySpringIndex activity;

      SpringIndexAdListener(ActivitySpringIndex activityOther){
        activity = activityOther;
    }
    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Returns early when bannerAd is null or is not the ad that just loaded, so a stale load
        // never populates the view.
        if (activity.bannerAd == null || activity.bannerAd != ad) {

            return;
        }
        // Inflate Native Banner Ad into Container
        activity.populateAdView(activity.bannerAd);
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
