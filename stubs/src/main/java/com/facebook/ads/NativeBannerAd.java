/* Stand-in for Facebook Audience Network (an ad service, not rebuilt): a native ad in banner form. */
package com.facebook.ads;

import android.content.Context;

/**
 * Extends NativeAd here; in the Audience Network both extend NativeAdBase instead.
 */
public class NativeBannerAd extends NativeAd {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
