// Stand-in for the ad service's banner view: not the real library. There is no ad network here,
// so a load only logs under the tag "Ads"; the layouts give the view its placeholder colour.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // Only logs; the real view requests an ad from the network.
        Log.i("Ads", "banner loaded");
    }
}
