/* Stand-in for Facebook Audience Network (an ad service, not rebuilt): a banner height in dp. */
package com.facebook.ads;

/**
 * Only two sizes here; the Audience Network's AdSize also offers BANNER_HEIGHT_90 and others.
 */
public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(250);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
