/*
 * Shows the second tips screen with buttons to TIPS1 and TIPS3; each starts its screen and then
 * shows an interstitial ad. The interstitial is created in onCreate and first loaded by
 * requestNewInterstitial. Its listener reloads it on every close, so an ad can be pending for each
 * later show. Back shows it and finishes this screen.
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
import com.google.android.gms.ads.InterstitialAd;

public class TIPS2 extends AppCompatActivity {

    /**
     * Shared by both button handlers and onKeyDown. It is assigned in onCreate before any of them
     * can run.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips2);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // After an interstitial is shown it needs a new load, so the close callback starts one.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitial();

            }

        });
        // This initial load comes after the listener is attached, so every close of any ad
        // triggers a reload.
        requestNewInterstitial();



        Button tips1Button = findViewById(R.id.button6);
        tips1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivity runs before show(), so the interstitial appears as TIPS1 opens.
                // The TIPS3 handler uses the same order.
                startActivity(new Intent(TIPS2.this, TIPS1.class));
                mInterstitialAd.show();
            }
        });
        Button tips3Button = findViewById(R.id.button7);
        tips3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TIPS2.this, TIPS3.class));
                mInterstitialAd.show();
            }
        });
    }

    private void requestNewInterstitial() {
        // Each call builds a new request with a test-device entry, then loads it into the one
        // shared interstitial.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override

    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed: the ad is shown, the screen finishes, and true keeps the default
        // handling from running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            mInterstitialAd.show();

            finish();

            return true;

        }

        return super.onKeyDown(keyCode, event);

    }
}
