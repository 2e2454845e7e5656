/* Stand-in for the AdMob SDK (an ad service, not rebuilt): the native ad family and its image asset. */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
