/*
 * Receives native ad callbacks for one AvtivityOperation and, when a load completes, has that
 * activity populate its view from the ad; the remaining callbacks do nothing.
 */
package com.ixdetix.mechanical.calculator.MechanicalCalculator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class OperationAdListener implements NativeAdListener
{
    /**
     * Set once here; each callback reads the activity's nativeBannerAd field as it stands at that
     * moment.
     */
    final AvtivityOperation operationActivity;

    OperationAdListener( AvtivityOperation operationActivity )
    {
        this.operationActivity = operationActivity;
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
        // If the field is null or holds a different Ad object, compared by reference, the load is
        // skipped.
        if ( this.operationActivity.nativeBannerAd == null || ad != this.operationActivity.nativeBannerAd )
        {
            return;
        }

        this.operationActivity.populateNativeAd(this.operationActivity.nativeBannerAd);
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
