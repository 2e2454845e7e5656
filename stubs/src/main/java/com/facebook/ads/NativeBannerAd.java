package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network (an ad service, not rebuilt): a native ad in banner form. */
public class NativeBannerAd extends NativeAd {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
