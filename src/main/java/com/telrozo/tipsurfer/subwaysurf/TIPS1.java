/*
 * Shows the first tips screen with two buttons, one opening GUIDE and one opening TIPS2; each
 * starts that screen and then shows an interstitial ad. The interstitial is created in onCreate
 * and loaded by requestNewInterstitial. Its listener loads another ad each time one closes. Back
 * shows the interstitial and finishes the screen.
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

public class TIPS1 extends AppCompatActivity {

    /**
     * Used by both click handlers and onKeyDown. It is set in onCreate before any of them can be
     * triggered.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips1);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // A shown interstitial has to be loaded again before its next display, so every close
        // requests a new ad.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitial();

            }

        });
        // The first load follows setAdListener, so the reload-on-close rule covers the first ad
        // too.
        requestNewInterstitial();





        Button guideButton = findViewById(R.id.button4);
        guideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target screen is started before show(), so the ad is displayed while GUIDE
                // opens.
                startActivity(new Intent(TIPS1.this, GUIDE.class));
                mInterstitialAd.show();
            }
        });


        Button tips2Button = findViewById(R.id.button5);
        tips2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TIPS1.this, TIPS2.class));
                mInterstitialAd.show();
            }
        });
    }



    private void requestNewInterstitial() {
        // Built fresh on each call, and marked with a test-device entry before loading.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override

    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back shows the ad, then finishes, and returns true so the default Back handling does not
        // also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            mInterstitialAd.show();

            finish();

            return true;

        }

        return super.onKeyDown(keyCode, event);

    }

}
