/*
 * Turns a list tap into a launch after storing the tapped index and counting the tap. From a fresh
 * activity: tap 1 launches at once, tap 2 shows a loaded interstitial and launches when it is
 * dismissed, and tap 3 launches at once.
 */
package com.ixdetix.mechanical.calculator.Activity;

import android.view.View;

class ItemClickListener implements CalculatorAdapter.OnItemClickListener {
    final ActivityCalculator activity;

    ItemClickListener(ActivityCalculator activityCalculator) {
        this.activity = activityCalculator;
    }

    @Override
    public void onItemClick(View v, int index) {
        activity.selectedPosition = index;
        activity.clickCount++;
        // Every second click tries to show a loaded interstitial first
        if (activity.clickCount % 2 == 0) {
            // While the activity is paused, an even tap is dropped entirely, though it was still
            // counted and its index stored.
            if (activity.adPaused) {
                return;
            }
            // Without a loaded ad, the tap falls through and launches directly, so a missing ad
            // does not block the user.
            if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
                activity.interstitialAd.show();
                return;
            }
        }
        activity.launchSelectedActivity();
    }
}
