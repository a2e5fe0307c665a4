/*
 * Receives native ad events for ActivityThinwalled. When its bannerAd has loaded, it is passed to
 * bindAdView; all other callbacks do nothing.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class ThinwalledAdListener implements NativeAdListener {
    private final ActivityThinwalled activity;

    ThinwalledAdListener(ActivityThinwalled activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {}

    @Override
    public void onError(Ad ad, AdError error) {}

    @Override
    public void onAdLoaded(Ad ad) {
        // Reference equality means only the ad the activity holds is bound; callbacks for any
        // other ad, or with none held, are ignored.
        if (activity.bannerAd != null && activity.bannerAd == ad) {
            activity.bindAdView(activity.bannerAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
