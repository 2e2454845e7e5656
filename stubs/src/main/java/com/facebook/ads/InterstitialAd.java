/* Stand-in for Facebook Audience Network (an ad service, not rebuilt): a full-screen ad, shown once it has loaded. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdServer.load(this, placementId, listener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** The ad is seen at once; a loaded ad shows only once. */
    public void show() {
        loaded = false;
    }
}
