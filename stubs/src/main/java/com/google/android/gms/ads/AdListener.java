/* Stand-in for the AdMob SDK (an ad service, not rebuilt): hears how an ad load ends. */
package com.google.android.gms.ads;

/**
 * Lacks onAdOpened and onAdImpression, which AdMob's AdListener also offers as empty hooks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }
}
