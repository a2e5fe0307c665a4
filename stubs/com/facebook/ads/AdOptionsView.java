/* Stand-in for the ad service's SDK, which is not rebuilt here: no ad is fetched or shown. */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** The ad-choices mark beside a native ad. */
public class AdOptionsView extends LinearLayout {
    /**
     * Ignores the ad, showing no options icon, unlike the SDK's view.
     */
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout container) {
        super(context);
    }
}
