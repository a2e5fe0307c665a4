/*
 * Receives native ad callbacks for an ActivityEnlargement; only onAdLoaded acts, passing the
 * activity's current bannerAd to bindAdView once that exact ad has loaded, and the other four
 * callbacks are empty.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class EnlargementAdListener implements NativeAdListener {
    final ActivityEnlargement enlargement;
    EnlargementAdListener( ActivityEnlargement activityEnlargement) {
        this.enlargement = activityEnlargement;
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
        if (enlargement.bannerAd == null || enlargement.bannerAd != ad) {
            return;
        }
        // Reached only when the callback's ad is the very object held in bannerAd, so the
        // activity's own field is used.
        enlargement.bindAdView(enlargement.bannerAd);    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
