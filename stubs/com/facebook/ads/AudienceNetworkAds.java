/* Stand-in for the ad service's SDK, which is not rebuilt here: no ad is fetched or shown. */
package com.facebook.ads;

import android.content.Context;

/** The SDK's start-up; the stand-in has nothing to start. */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
