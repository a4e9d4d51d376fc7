/*
 * Shows a splash screen with a banner ad, then after 3000 ms opens WELCOME and closes itself. The
 * delayed runnable is kept in a field so onDestroy can remove it from the same handler before it
 * fires.
 */
package com.telrozo.tipsurfer.subwaysurf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SPLASH_PRO extends AppCompatActivity {
    AdView adView;
    AdRequest adRequest;
    /**
     * This handler is created along with the activity, and the runnable posted to it runs on that
     * thread's looper.
     */
    Handler handler = new Handler();
    Runnable runnable3secs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash__pro);

        adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        runnable3secs = new Runnable() {
            @Override
            public void run() {
                nextActivity();
                // Finishing after starting WELCOME takes the splash off the back stack, so Back
                // from WELCOME does not return here.
                finish();
            }
        };
        // 3000 ms is a 3-second delay before the runnable runs.
        handler.postDelayed(runnable3secs, 3000);


    }



    // Leaving the splash before the delay ends cancels the jump to WELCOME.
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable3secs);
        super.onDestroy();
    }

    public void nextActivity(){

        Intent intent = new Intent(SPLASH_PRO.this,WELCOME.class);
        startActivity(intent);
    }


}
