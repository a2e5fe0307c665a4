/*
 * Receives native ad callbacks for ActivityTorque. When the ad finishes loading, the activity's
 * bannerAd is passed to bindAdView; every other callback is empty.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class TorqueAdListener implements NativeAdListener {
    final  ActivityTorque activity;

   TorqueAdListener(ActivityTorque activityOther){
       activity = activityOther;
   }
    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Returns early if bannerAd is null or differs from the loaded ad, so only the ad the
        // activity currently holds gets bound.
        if (activity.bannerAd == null || activity.bannerAd != ad) {

            return;
        }
        // Inflate Native Banner Ad into Container
        activity.bindAdView(activity.bannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
