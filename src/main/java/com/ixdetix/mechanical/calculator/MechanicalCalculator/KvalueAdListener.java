/*
 * Listens to native ad events for an ActivityKvalue; when its nativeBannerAd has loaded,
 * onAdLoaded calls the activity's bindAd with it, and media, error, click and impression events
 * are ignored.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class KvalueAdListener implements NativeAdListener {
    final ActivityKvalue kvalue;
    KvalueAdListener( ActivityKvalue activityKvalue) {
        this.kvalue = activityKvalue;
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
        if (kvalue.nativeBannerAd == null || kvalue.nativeBannerAd != ad) {
            return;
        }
        // Reached only when the callback's ad is the same object as the activity's nativeBannerAd.
        kvalue.bindAd(kvalue.nativeBannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
