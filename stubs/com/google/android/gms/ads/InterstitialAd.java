// Stand-in for the Google Mobile Ads SDK's InterstitialAd, an ad service that is not rebuilt: nothing is fetched.
// loadAd makes it loaded at once; show, when loaded, uses the ad up and tells the listener that it was closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdRequest request;
    private AdListener listener = new AdListener() {
    };

    /**
     * The context is ignored.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loaded at once with no network or onAdLoaded callback; the SDK loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public boolean isLoaded() {
        return request != null;
    }

    /**
     * Calling show on an ad that is not loaded does nothing. When the ad is loaded, onAdClosed
     * runs inside show, whereas the SDK calls it only after the user closes the full-screen ad.
     */
    public void show() {
        if (request != null) {
            request = null;
            listener.onAdClosed();
        }
    }
}
