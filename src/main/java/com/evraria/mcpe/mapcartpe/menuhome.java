/*
 * Home menu with four buttons, each opening downloads with its own extra key, download_one to
 * download_four, which downloads uses to choose its text and forward onward. The ads follow the
 * same pattern as the other screens. A Facebook banner in banner_fb is replaced by the Google
 * banner through benner_g on error. A Facebook interstitial is requested on each press; it shows
 * itself when loaded or, on error, hands over to the Google interstitial built in full_g.
 * onDestroy releases the ads.
 */
package com.evraria.mcpe.mapcartpe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

public class menuhome extends Activity {

    /**
     * Google interstitial, null until the Facebook interstitial errors; replaced on each error.
     */
    protected InterstitialAd full_google;
    /**
     * Set only by benner_g, hence the null check in onDestroy.
     */
    protected AdView banner_google;
    protected com.facebook.ads.AdView benner;
    /**
     * Shared by all four buttons; each press calls loadAd on this same instance.
     */
    protected com.facebook.ads.InterstitialAd facebook_f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menuhome);
//----------------------------------------------------
        // solo para FACEBOOk
        benner = new com.facebook.ads.AdView(menuhome.this, getString(R.string.face_benner),AdSize.BANNER_HEIGHT_50);
        LinearLayout benner_face = findViewById(R.id.banner_fb);
        // onError is the only callback that acts; it switches the slot to the Google banner.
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

        // Created here but loaded only by button presses.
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
                // Falls back on every error, so each failing press creates another Google
                // interstitial.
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

//-----------------
        Button one = findViewById(R.id.one_bb);
        Button two = findViewById(R.id.two_bb);
        Button three = findViewById(R.id.three_bb);
        Button four = findViewById(R.id.four_bb);

        // The four buttons differ only in key and number; downloads tests just which key is
        // present, so the numbers are not read there.
        one.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent mapaek1 = new Intent(menuhome.this, downloads.class);
                mapaek1.putExtra("download_one", 1);
                startActivity(mapaek1);


                // Requested after startActivity; on success the listener above calls show from
                // this activity.
                facebook_f.loadAd();

           }
        });


        two.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent mapaek2 = new Intent(menuhome.this, downloads.class);
                mapaek2.putExtra("download_two", 2);
                startActivity(mapaek2);


                facebook_f.loadAd();
            }
        });

        three.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent mapaek3 = new Intent(menuhome.this, downloads.class);
                mapaek3.putExtra("download_three", 3);
                startActivity(mapaek3);



                facebook_f.loadAd();
            }
        });

        four.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent mapaek4 = new Intent(menuhome.this, downloads.class);
                mapaek4.putExtra("download_four", 4);
                startActivity(mapaek4);



                facebook_f.loadAd();
            }
        });
    }


    /**
     * Runs only from the Facebook banner's onError. It sets the Facebook container to gone and the
     * Google AdView to visible before loading it with a default request.
     */
    protected void benner_g() {
        LinearLayout benner_face = findViewById(R.id.banner_fb);
        benner_face.setVisibility(View.GONE);
        banner_google = findViewById(R.id.banner_gg);
        banner_google.setVisibility (View.VISIBLE);
        AdRequest request_benner = new AdRequest.Builder().build();
        banner_google.loadAd(request_benner);
    }

    protected void full_g() {
        // Each call builds a new Google interstitial, dropping any earlier one held in
        // full_google.
        full_google = new InterstitialAd(this);
        full_google.setAdUnitId(getString(R.string.gg_full));
        AdRequest request_full = new AdRequest.Builder().build();
        full_google.loadAd(request_full);
        full_google.setAdListener(new com.google.android.gms.ads.AdListener(){

            @Override
            public void onAdLoaded() {
                // show is called only on an ad that reports itself loaded.
                if(full_google.isLoaded()){
                    full_google.show();
                }
            }

            @Override
            public void onAdOpened() {
            }

            // Empty: a Google failure leaves this screen with no interstitial and no further
            // attempt.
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
        // banner_google is assigned only in benner_g, so it is null when the Facebook banner
        // loaded without error.
        if (banner_google != null) {
            banner_google.destroy();
        }
        super.onDestroy();
    }
}
