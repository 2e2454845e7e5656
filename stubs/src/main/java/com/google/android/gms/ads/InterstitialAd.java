/* Stand-in for the AdMob SDK (an ad service, not rebuilt): a full-screen ad, shown once it has loaded. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        request.send(adUnitId, () -> {
            loaded = true;
            adListener.onAdLoaded();
        }, code -> adListener.onAdFailedToLoad(code));
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** The ad is seen and closed at once; a loaded ad shows only once. */
    public void show() {
        // Unlike AdMob, this stub never calls onAdOpened and reports a close even when no ad has
        // loaded.
        loaded = false;
        adListener.onAdClosed();
    }
}
