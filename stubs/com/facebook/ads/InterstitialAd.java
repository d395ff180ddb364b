/*
 * Stand-in for the Facebook Audience Network SDK (not rebuilt, not reachable here), with only
 * the members that the app calls. Every loadAd() answers onError later, on the main looper:
 * there is no Facebook ad network here. show() shows the Google stand-in's placeholder.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onError(InterstitialAd.this, new AdError());
            }
        });
    }

    public void show() {
        com.google.android.gms.ads.InterstitialAd placeholder = new com.google.android.gms.ads.InterstitialAd(context);
        placeholder.setAdListener(new com.google.android.gms.ads.AdListener() {
        });
        placeholder.show();
        listener.onInterstitialDisplayed(this);
    }
}
