/*
 * Stand-in for the Google Mobile Ads SDK (not rebuilt, not reachable here), with only the members
 * that the app calls.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
