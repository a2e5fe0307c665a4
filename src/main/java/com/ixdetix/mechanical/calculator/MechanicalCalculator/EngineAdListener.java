/*
 * Listens for ActivityEngine's native ad events. Only a finished load does anything: it hands the
 * ad to inflateAdView, and all other callbacks are empty.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class EngineAdListener implements NativeAdListener {
 final    ActivityEngine activity;
    EngineAdListener(ActivityEngine activityOther){
        activity = activityOther;
    }
    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Returns early when bannerAd is null or holds a different ad from the one that loaded, so
        // only the current ad is inflated.
        if (activity.bannerAd == null || activity.bannerAd != ad) {

            return;
        }
        // Inflate Native Banner Ad into Container
        activity. inflateAdView(activity. bannerAd);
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
