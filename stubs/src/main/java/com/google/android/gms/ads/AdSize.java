/* Stand-in for the AdMob SDK (an ad service, not rebuilt): a banner size in dp; a negative width spans the container. */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /**
     * Height is fixed at 50 here; AdMob's SMART_BANNER has an automatic height that depends on the
     * screen.
     */
    public static final AdSize SMART_BANNER = new AdSize(-1, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The given width, 15% of it high, kept between 50 and 90. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, Math.max(50, Math.min(90, width * 15 / 100)));
    }
}
