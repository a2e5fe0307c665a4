/*
 * Reacts only to an interstitial being dismissed: the activity then launches the calculator stored
 * in selectedPosition, so the tap that showed the ad still opens its screen. Load errors, clicks
 * and impressions are ignored, so a failed ad is simply not shown and later taps launch directly.
 */
package com.ixdetix.mechanical.calculator.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialListener implements InterstitialAdListener {
    final ActivityCalculator activity;

    InterstitialListener(ActivityCalculator activityCalculator) {
        this.activity = activityCalculator;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.launchSelectedActivity();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
