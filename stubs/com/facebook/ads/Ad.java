/* Stand-in for the ad service's SDK, which is not rebuilt here: no ad is fetched or shown. */
package com.facebook.ads;

/** An ad: what the listeners are told about. */
public interface Ad {
}
