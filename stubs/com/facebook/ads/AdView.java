/*
 * Stand-in for the Facebook Audience Network SDK (not rebuilt, not reachable here), with only
 * the members that the app calls. Every loadAd() answers onError later, on the main looper:
 * there is no Facebook ad network here. destroy() drops a pending answer and the listener.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    /**
     * The placement id and size are ignored here, whereas the SDK uses them to request a banner.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            public void run() {
                // This always fails, whereas the SDK loads a banner when one is available.
                listener.onError(AdView.this, new AdError());
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
