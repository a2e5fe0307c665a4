/*
 * Native ad callback handler for the hydraulic speed screen. When the activity's current bannerAd
 * finishes loading, it asks the activity to populate its ad view. Every other callback does
 * nothing.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class SpeedHydraulicAdListener implements NativeAdListener {
    final ActivitySpeedHyndrulic activity;

    SpeedHydraulicAdListener(ActivitySpeedHyndrulic activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    /**
     * Load errors are ignored, so no ad view is populated.
     */
    @Override
    public void onError(com.facebook.ads.Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores load callbacks for any ad other than the one bannerAd holds now, e.g. after it
        // was replaced or cleared.
        if (activity.bannerAd == null || activity.bannerAd != ad) {
            return;
        }

        // The activity's field is passed here, and at this point it is the same object as ad.
        activity.populateAdView(activity.bannerAd);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
