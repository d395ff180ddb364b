/*
 * Stand-in for the Google Mobile Ads SDK (not rebuilt, not reachable here), with only the members
 * that the app calls. It serves a placeholder: loadAd shows, later, on the
 * main looper, a solid block with the word "Ad"; destroy() drops a pending load.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * It extends TextView here to hold its placeholder, whereas the SDK's AdView is a ViewGroup.
 */
public class AdView extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        handler.post(new Runnable() {
            public void run() {
                // It never fetches anything: the request is ignored and the view always becomes
                // the placeholder.
                placeholder(AdView.this);
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    /** Makes the view a solid dark block with the word "Ad" in white. */
    static void placeholder(TextView view) {
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
    }
}
