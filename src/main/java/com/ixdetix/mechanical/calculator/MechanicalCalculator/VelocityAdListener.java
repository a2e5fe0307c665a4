/*
 * Receives native ad callbacks for an ActivityVelocity; when the activity's current bannerAd has
 * loaded, onAdLoaded hands it to populateAdView, while media, error, click and impression
 * callbacks do nothing.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class VelocityAdListener  implements NativeAdListener {
    final ActivityVelocity velocity;
     VelocityAdListener(ActivityVelocity activityVelocity) {
        this.velocity=activityVelocity;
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
        if (velocity.bannerAd == null || velocity.bannerAd != ad) {
            return;
        }
        // Reached only when the callback's ad is the very object held in the activity's bannerAd.
        velocity.populateAdView(velocity.bannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
