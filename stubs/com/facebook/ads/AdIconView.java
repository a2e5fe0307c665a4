/* Stand-in for the ad service's SDK, which is not rebuilt here: no ad is fetched or shown. */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Where a native ad's icon would be drawn; usable from layouts. */
public class AdIconView extends View {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
