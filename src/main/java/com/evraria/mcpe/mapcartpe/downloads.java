/*
 * Shows one of four download descriptions, chosen by which key the starting intent carries, and
 * sends the download button to servermirror with that same key. The ads try Facebook first and
 * fall back to Google on error. A Facebook banner goes into banner_fb at start, and if it fails,
 * benner_g swaps in the Google banner in banner_gg. Each button press requests the Facebook
 * interstitial, which shows itself once loaded; if it errors, full_g builds, loads and shows a
 * Google interstitial instead. onDestroy releases whichever ads exist.
 */
package com.evraria.mcpe.mapcartpe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class downloads extends Activity {

    /**
     * Google interstitial, null until the Facebook interstitial reports an error; each later error
     * replaces it with a new instance.
     */
    protected InterstitialAd full_google;
    /**
     * Assigned only in benner_g, so it stays null whenever the Facebook banner never failed.
     */
    protected AdView banner_google;
    /**
     * Facebook banner created in onCreate and destroyed in onDestroy without a null check.
     */
    protected com.facebook.ads.AdView benner;
    /**
     * One Facebook interstitial reused for every button press; its listener decides between
     * showing it and falling back to Google.
     */
    protected com.facebook.ads.InterstitialAd facebook_f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);

        // solo para FACEBOOk
        benner = new com.facebook.ads.AdView(downloads.this, getString(R.string.face_benner),AdSize.BANNER_HEIGHT_50);
        LinearLayout benner_face = findViewById(R.id.banner_fb);
        // Only onError has behaviour: a failed Facebook banner hands the slot to Google, and the
        // other callbacks do nothing.
        AdListener adListener = new AdListener()
        {
            @Override
            public void onError(Ad ad, AdError adError)
            {
                // Si Facebook falla, se usa el banner de Google
                benner_g();
            }
            @Override
            public void onAdLoaded(Ad ad)
            {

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
        // Built here but only loaded when the download button is pressed, so no interstitial
        // appears before the first press.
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
                // Every Facebook interstitial error, including one on a later press, starts a
                // fresh Google interstitial through full_g.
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

//---- onCLICKLISTENER PARA FOR DOWNLOADED MENU HOME
        Button Download_File = findViewById(R.id.dow_load);
        TextView dowload_texto = findViewById(R.id.text_dow);

//--------------------------------------------------
        if (getIntent().getExtras().containsKey("download_one")){

            // Download11 to Download14 pair one to one with the keys download_one to
            // download_four.
            dowload_texto.setText(getResources().getString(R.string.Download11));

            Download_File.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent downl1 = new Intent(downloads.this, servermirror.class);
                    // servermirror tests only the key name, so the number put here is not read
                    // there.
                    downl1.putExtra("download_one", 1);
                    startActivity(downl1);


                // The interstitial is requested after servermirror has been started, so its load
                // callback calls show from this activity.
                facebook_f.loadAd();
                }

            });
        }

//-----------------------

        else if (getIntent().getExtras().containsKey("download_two")){

            dowload_texto.setText(getResources().getString(R.string.Download12));

            Download_File.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent downl2 = new Intent(downloads.this, servermirror.class);
                    // Forwards the same key that chose this branch, so servermirror sees the same
                    // choice.
                    downl2.putExtra("download_two", 2);
                    startActivity(downl2);


                facebook_f.loadAd();
                }

            });
        }
//------------------------------
        else if (getIntent().getExtras().containsKey("download_three")){
            dowload_texto.setText(getResources().getString(R.string.Download13));

            Download_File.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent downl3 = new Intent(downloads.this, servermirror.class);
                    downl3.putExtra("download_three", 3);
                    startActivity(downl3);


                facebook_f.loadAd();
                }

            });
        }
//------------------------------
        else if (getIntent().getExtras().containsKey("download_four")){

             dowload_texto.setText(getResources().getString(R.string.Download14));

            Download_File.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent downl4 = new Intent(downloads.this, servermirror.class);
                    downl4.putExtra("download_four", 4);
                    startActivity(downl4);



                facebook_f.loadAd();
                }

            });
        }

    }

    /**
     * Hides the Facebook container and reveals the Google AdView from the same layout, so only one
     * banner slot shows, then loads it with a default request; assigning banner_google here is
     * what lets onDestroy release it.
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
        // A new instance on each call replaces any earlier Google interstitial held in this field.
        full_google = new InterstitialAd(this);
        full_google.setAdUnitId(getString(R.string.gg_full));
        AdRequest request_full = new AdRequest.Builder().build();
        full_google.loadAd(request_full);
        // The listener is attached after loadAd is called; onAdLoaded shows the ad only when it
        // reports loaded.
        full_google.setAdListener(new com.google.android.gms.ads.AdListener(){

            @Override
            public void onAdLoaded() {
                if(full_google.isLoaded()){
                    full_google.show();
                }
            }

            @Override
            public void onAdOpened() {
            }

            // Empty, so a Google failure ends the chain: no further fallback is tried and no
            // interstitial appears.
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
        // Non-null only if the Facebook banner failed and benner_g ran.
        if (banner_google != null) {
            banner_google.destroy();
        }
        super.onDestroy();
    }
}
