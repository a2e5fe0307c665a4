/*
 * Checks network connectivity through the system ConnectivityManager. canShowAds returns true only
 * when there is an active network that reports itself connected, and false when the service or the
 * active network is missing.
 */
package com.ixdetix.mechanical.calculator.Activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Says whether an ad can be shown now: only while the device has a connected network.
 */
class AdChecker {
    final Context context;

    AdChecker(Context context) {
        this.context = context;
    }

    boolean canShowAds() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both end up as a null network, so the
        // return line treats them alike and returns false.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
