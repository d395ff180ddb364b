/*
 * Stand-in for the Google Mobile Ads SDK (not rebuilt, not reachable here), with only the members
 * that the app calls. It serves a placeholder: loadAd marks it loaded and calls
 * onAdLoaded() later, on the main looper, with the listener set by then; show() opens a plain
 * Dialog with the word "Ad" and calls onAdOpened().
 */
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

public class InterstitialAd {
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        // the placeholder serves every ad unit alike
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = true;
                // This always succeeds here, whereas the SDK may call onAdFailedToLoad instead.
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * It shows even when nothing has loaded, unlike the SDK, which shows only a loaded ad.
     */
    public void show() {
        TextView word = new TextView(context);
        AdView.placeholder(word);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(word, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        dialog.show();
        listener.onAdOpened();
    }
}
