// Stand-in for the ad service's interstitial: not the real library. A load completes at once;
// show() shows only a loaded ad, uses it up and closes it at once, telling the listener. Each
// step logs under the tag "Ads".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
        Log.i("Ads", "interstitial loaded");
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // Closes at once, whereas the real ad calls onAdClosed only after the user dismisses it.
        Log.i("Ads", "interstitial shown and closed");
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
