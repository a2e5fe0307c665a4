/*
 * Forwards native ad callbacks to an ActivityCoefficient: when the activity's current bannerAd
 * finishes loading, onAdLoaded hands it to inflateNativeAd, while the media, error, click and
 * impression callbacks do nothing.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class CoefficientAdListener implements NativeAdListener {
    final ActivityCoefficient coefficient;
    CoefficientAdListener( ActivityCoefficient activityCoefficient) {
        this.coefficient = activityCoefficient;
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
        if (coefficient.bannerAd == null || coefficient.bannerAd != ad) {
            return;
        }
        // The field is passed rather than the callback argument; the check above has shown both
        // are the same object, so either would do.
        coefficient.inflateNativeAd(coefficient.bannerAd);    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
