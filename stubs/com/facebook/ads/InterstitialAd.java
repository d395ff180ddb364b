/*
 * Stand-in for the Facebook Audience Network SDK (not rebuilt, not reachable here), with only
 * the members that the app calls. Every loadAd() answers onError later, on the main looper:
 * there is no Facebook ad network here. destroy() drops a pending answer and the listener.
 * show() shows the Google stand-in's placeholder.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            public void run() {
                // This always reports an error, whereas the SDK loads an interstitial from its
                // network.
                listener.onError(InterstitialAd.this, new AdError());
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    /**
     * It shows a dialog even though nothing ever loaded, unlike the SDK, which shows only a loaded
     * ad.
     */
    public void show() {
        com.google.android.gms.ads.InterstitialAd placeholder = new com.google.android.gms.ads.InterstitialAd(context);
        placeholder.setAdListener(new com.google.android.gms.ads.AdListener() {
        });
        placeholder.show();
        listener.onInterstitialDisplayed(this);
    }
}
