/*
 * Shows a guide screen with a banner ad and four buttons, each opening one of TIPS1 to TIPS4 and
 * then showing a full-screen interstitial ad. The interstitial is built once in onCreate, and
 * requestNewInterstitial loads it. Its listener calls requestNewInterstitial again each time an ad
 * is closed, so one ad stays pending for the next button press or Back. Back shows the
 * interstitial and finishes this screen instead of passing the key on.
 */
package com.telrozo.tipsurfer.subwaysurf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class GUIDE extends AppCompatActivity {
    AdView adView;
   /**
    * Shared by the four click handlers and onKeyDown. It must be assigned in onCreate before any
    * of them can run.
    */
   InterstitialAd mInterstitialAd;
    AdRequest adRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        // The banner gets its own plain request from the adRequest field. The interstitial builds
        // a separate request in requestNewInterstitial.
        adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Once an interstitial has been shown it must be loaded again before it can display
        // another ad, so each close triggers a new load.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitial();
            }

        });
        // The first load comes after the listener is set, so every later close leads to a reload.
        requestNewInterstitial();




        Button tips1Button = findViewById(R.id.button14);
        tips1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tips screen is started first and the interstitial is shown after it, so the
                // ad appears while that screen opens. The same order is used in all four handlers.
                startActivity(new Intent(GUIDE.this, TIPS1.class));
                mInterstitialAd.show();
            }
        });

        Button tips2Button = findViewById(R.id.button15);
        tips2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GUIDE.this, TIPS2.class));
                mInterstitialAd.show();
            }
        });

        Button tips3Button = findViewById(R.id.button16);
        tips3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GUIDE.this, TIPS3.class));
                mInterstitialAd.show();
            }
        });

        Button tips4Button = findViewById(R.id.button17);
        tips4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GUIDE.this, TIPS4.class));
                mInterstitialAd.show();
            }
        });

    }


    private void requestNewInterstitial() {
        // This local variable hides the adRequest field. Only this request carries the test-device
        // setting.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override

    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true after finish consumes Back, so the default key handling never runs for
        // it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            mInterstitialAd.show();

            finish();

            return true;

        }

        // All other keys go to the default handling.
        return super.onKeyDown(keyCode, event);

    }
}
