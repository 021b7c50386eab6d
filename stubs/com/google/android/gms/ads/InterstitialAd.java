// Stand-in for the ad service's InterstitialAd: show() logs the ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void show() {
        // Here show() only logs the ad unit id, which the test checks, and loadAd does nothing;
        // the SDK would load and display an ad.
        Log.i("InterstitialAd", adUnitId);
    }
}
