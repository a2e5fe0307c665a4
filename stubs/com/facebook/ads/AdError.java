/* Stand-in for the ad service's SDK, which is not rebuilt here: no ad is fetched or shown. */
package com.facebook.ads;

/** What a failed load would report; the stand-in never fails. */
public class AdError {
}
