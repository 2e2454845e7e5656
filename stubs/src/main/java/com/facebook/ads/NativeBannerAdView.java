/* Stand-in for Facebook Audience Network (an ad service, not rebuilt): renders a loaded native banner ad. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    /**
     * Only HEIGHT_100 here; the Audience Network's type also has HEIGHT_50 and HEIGHT_120.
     */
    public enum Type {
        HEIGHT_100(100);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        return NativeAdView.render(context, nativeBannerAd.placementId, type.height);
    }
}
