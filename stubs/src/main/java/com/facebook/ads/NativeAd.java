/* Stand-in for Facebook Audience Network (an ad service, not rebuilt): a native ad that the caller renders once it has loaded. */
package com.facebook.ads;

import android.content.Context;

/**
 * Holds no ad content here; the Audience Network's NativeAd exposes assets such as getAdHeadline
 * once loaded.
 */
public class NativeAd implements Ad {
    final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdServer.load(this, placementId, listener, () -> { });
    }
}
