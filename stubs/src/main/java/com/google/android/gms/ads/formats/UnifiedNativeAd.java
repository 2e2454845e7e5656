/*
 * Stand-in for the AdMob SDK (an ad service, not rebuilt): a native ad whose text assets name the
 * unit that served it. It has an icon, a store and an advertiser but no price, star rating or video.
 */
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd extends NativeAd {
    private final String adUnitId;
    private final AdListener adListener;

    public UnifiedNativeAd(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    /** A tap on a registered asset view is reported to the listener of the load that served this ad. */
    void recordClick() {
        adListener.onAdClicked();
    }

    public String getHeadline() {
        // Fixed text built from the unit ID, where AdMob returns the advertiser's own headline.
        return "Ad from " + adUnitId;
    }

    public String getBody() {
        return "A native ad served by unit " + adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public NativeAd.Image getIcon() {
        return new NativeAd.Image() {
            @Override
            public Drawable getDrawable() {
                return new ColorDrawable(Color.rgb(0x1E, 0x88, 0xE5));
            }
        };
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return "Store";
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return "Advertiser of " + adUnitId;
    }

    public VideoController getVideoController() {
        // A new controller with no video on each call, where AdMob returns the ad's own
        // controller.
        return new VideoController();
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
