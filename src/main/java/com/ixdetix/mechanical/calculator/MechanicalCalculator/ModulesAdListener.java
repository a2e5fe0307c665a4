/*
 * Receives native ad callbacks for one ActivityModules and, when a load completes, passes the
 * loaded ad back to that activity to bind; media, error, click and impression callbacks do
 * nothing.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class ModulesAdListener implements NativeAdListener
{
    final ActivityModules modulesActivity;

    ModulesAdListener( ActivityModules modulesActivity )
    {
        this.modulesActivity = modulesActivity;
    }

    @Override
    public void onMediaDownloaded( Ad ad )
    {

    }

    @Override
    public void onError( Ad ad, AdError adError )
    {

    }

    @Override
    public void onAdLoaded( Ad ad )
    {
        // Binds only if the finished ad is the same object, by reference, as the one the activity
        // still holds.
        if ( this.modulesActivity.nativeBannerAd == null || ad != this.modulesActivity.nativeBannerAd )
        {
            return;
        }

        this.modulesActivity.bindNativeAd(this.modulesActivity.nativeBannerAd);
    }

    @Override
    public void onAdClicked( Ad ad )
    {

    }

    @Override
    public void onLoggingImpression( Ad ad )
    {

    }
}
