/*
 * Receives native ad callbacks for one ActivityThermal and, once its bannerAd finishes loading,
 * calls that activity's bindAdView with it; all other callbacks are empty.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class ThermalAdListener implements NativeAdListener
{
    final ActivityThermal thermalActivity;
    ThermalAdListener( ActivityThermal thermalActivity )
    {
        this.thermalActivity = thermalActivity;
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
        // A load for any ad other than the activity's current bannerAd is ignored, as is one that
        // arrives while bannerAd is null.
        if ( this.thermalActivity.bannerAd == null || ad != this.thermalActivity.bannerAd )
        {
            return;
        }

        this.thermalActivity.bindAdView(this.thermalActivity.bannerAd);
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
