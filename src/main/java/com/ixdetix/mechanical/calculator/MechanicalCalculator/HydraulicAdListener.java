/*
 * Handles native ad callbacks for the hydraulic screen and acts only on a successful load. Errors,
 * clicks, media downloads and impressions are ignored.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class HydraulicAdListener implements NativeAdListener {

    final ActivityHydraulic activity;

    HydraulicAdListener(ActivityHydraulic activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {}

    @Override
    public void onError(Ad ad, AdError adError) {}

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check skips callbacks for any ad other than the one the activity holds now,
        // and skips them all while its field is null.
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            return;
        }
        activity.showNativeAd(activity.nativeBannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}

}
