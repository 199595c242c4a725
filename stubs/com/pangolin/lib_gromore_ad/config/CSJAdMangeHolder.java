/*
 * Stand-in for the GroMore/CSJ ad holder (an ad service, not served): it takes the app's
 * interstitial requests and shows no ad.
 */
package com.pangolin.lib_gromore_ad.config;

import android.app.Activity;
import android.util.Log;

public class CSJAdMangeHolder {
    private static final CSJAdMangeHolder INSTANCE = new CSJAdMangeHolder();

    public static CSJAdMangeHolder getInstance() {
        return INSTANCE;
    }

    public void loadInterstitialFullAd(Activity activity, boolean fullScreen) {
        Log.d("CSJAdMangeHolder", "interstitial asked by " + activity.getClass().getSimpleName() + ", no ad shown");
    }
}
