/*
 * Listens for native ad events on ActivityDifferential. Once its nativeBannerAd has loaded, it
 * goes to the static bindNativeAd together with the activity; all other events are ignored.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class DifferentialAdListener implements NativeAdListener {
    private final ActivityDifferential activity;

    DifferentialAdListener(ActivityDifferential activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {}

    @Override
    public void onError(Ad ad, AdError error) {}

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the exact instance the activity holds passes; callbacks for other ads, or with no
        // ad held, are skipped.
        if (activity.nativeBannerAd != null && activity.nativeBannerAd == ad) {

            ActivityDifferential.bindNativeAd(activity, activity.nativeBannerAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
