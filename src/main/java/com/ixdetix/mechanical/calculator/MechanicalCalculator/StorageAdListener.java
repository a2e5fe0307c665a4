/*
 * Receives native ad callbacks for an ActivityStorage; once the activity's current nativeBannerAd
 * has loaded, onAdLoaded passes it to populateAdView, and the remaining four callbacks have empty
 * bodies.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class StorageAdListener implements NativeAdListener {
    final ActivityStorage storage;
    StorageAdListener( ActivityStorage activityStorage) {
        this.storage = activityStorage;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignore callbacks for any ad other than the current one
        if (storage.nativeBannerAd == null || storage.nativeBannerAd != ad) {
            return;
        }
        // Reached only when the loaded ad is the same object the activity holds in nativeBannerAd.
        storage.populateAdView(storage.nativeBannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
