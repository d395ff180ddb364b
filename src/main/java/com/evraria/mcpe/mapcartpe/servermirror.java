/*
 * Server choice screen with four buttons. Buttons one to three only request the Facebook
 * interstitial. Button four does so too when the intent carries download_four, and then opens a
 * fixed web address with an ACTION_VIEW intent. The banner and interstitial follow the
 * Facebook-first, Google-on-error pattern through benner_g and full_g, and onDestroy releases
 * them.
 */
package com.evraria.mcpe.mapcartpe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class servermirror extends Activity {

    protected InterstitialAd full_google;
    protected AdView banner_google;
    /**
     * Facebook banner, always created in onCreate and destroyed in onDestroy.
     */
    protected com.facebook.ads.AdView benner;
    /**
     * Reused by every button; each press calls loadAd on it again.
     */
    protected com.facebook.ads.InterstitialAd facebook_f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servermirror);

        benner = new com.facebook.ads.AdView(servermirror.this, getString(R.string.face_benner),AdSize.BANNER_HEIGHT_50);
        LinearLayout benner_face = findViewById(R.id.banner_fb);
        // A Facebook banner error is the only path into benner_g.
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Si Facebook falla, se usa el banner de Google
                benner_g();
            }
            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }


            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        benner.setAdListener(adListener);
        // Añadir el decorador de banner al LinearLayout
        benner_face.addView(benner);

        // Request para cargar una publicidad.
        benner.loadAd();

        // Not loaded until a button is pressed.
        facebook_f = new com.facebook.ads.InterstitialAd(this, getString(R.string.face_full));
        // Set listeners for the Interstitial Ad
        facebook_f.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Each error builds and loads a new Google interstitial.
                full_g();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed

                // Show the ad
                facebook_f.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Replaces the main thread's StrictMode policy with one that permits all operations, so
        // disk or network work on this thread triggers no StrictMode penalty.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

        Button one = findViewById(R.id.server_one);
        Button two = findViewById(R.id.server_two);
        Button three = findViewById(R.id.server_three);
        Button four = findViewById(R.id.server_four);

        // Buttons one to three start no activity; a press only loads the interstitial.
        one.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


            facebook_f.loadAd();
            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {





            facebook_f.loadAd();
            }
        });

        three.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {





                facebook_f.loadAd();
            }
        });

        four.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {



                // Only the download_four key, as forwarded from downloads, activates this button;
                // with any other key a press does nothing, not even the ad request.
                if (getIntent().getExtras().containsKey("download_four")) {




                    // The interstitial is requested before the view intent is started, while this
                    // activity is still in front.
                    facebook_f.loadAd();


                    // The address is fixed; the number forwarded with download_four is never read.
                    Intent mapaek = new Intent(Intent.ACTION_VIEW, Uri.parse("https://files.example/file/d/FILE_ID/edit"));
                    startActivity(mapaek);

                }
            }
        });
    }

    /**
     * Hides the Facebook container and shows the Google AdView in its place, then loads it;
     * setting banner_google here is what onDestroy checks.
     */
    protected void benner_g() {
        LinearLayout benner_face = findViewById(R.id.banner_fb);
        benner_face.setVisibility(View.GONE);
        banner_google = findViewById(R.id.banner_gg);
        banner_google.setVisibility (View.VISIBLE);
        AdRequest request_benner = new AdRequest.Builder().build();
        banner_google.loadAd(request_benner);
    }

    /**
     * Builds a new Google interstitial on each call, sets its unit id from gg_full and loads it.
     */
    protected void full_g() {
        full_google = new InterstitialAd(this);
        full_google.setAdUnitId(getString(R.string.gg_full));
        AdRequest request_full = new AdRequest.Builder().build();
        full_google.loadAd(request_full);
        full_google.setAdListener(new com.google.android.gms.ads.AdListener(){

            @Override
            public void onAdLoaded() {
                // Guards show so it runs only on an ad that reports loaded.
                if(full_google.isLoaded()){
                    full_google.show();
                }
            }

            @Override
            public void onAdOpened() {
            }

            // Empty: if Google also fails, no interstitial is shown.
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

        });
    }

    /**
     * The ads keep this screen and their listeners until they are destroyed.
     */
    @Override
    protected void onDestroy() {
        benner.destroy();
        facebook_f.destroy();
        // Null unless benner_g ran after a Facebook banner error.
        if (banner_google != null) {
            banner_google.destroy();
        }
        super.onDestroy();
    }
}
