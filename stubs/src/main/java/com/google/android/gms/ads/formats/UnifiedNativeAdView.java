/* Stand-in for the AdMob SDK (an ad service, not rebuilt): the view a layout inflates around a native ad's asset views. */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnifiedNativeAdView extends FrameLayout {
    /** The caller has already put the assets in these views; once the ad is bound, a tap on one is the ad's click. */
    private final List<View> assetViews = new ArrayList<>();

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView mediaView) {
        assetViews.add(mediaView);
    }

    public void setHeadlineView(View view) {
        assetViews.add(view);
    }

    public void setBodyView(View view) {
        assetViews.add(view);
    }

    public void setCallToActionView(View view) {
        assetViews.add(view);
    }

    public void setIconView(View view) {
        assetViews.add(view);
    }

    public void setPriceView(View view) {
        assetViews.add(view);
    }

    public void setStoreView(View view) {
        assetViews.add(view);
    }

    public void setStarRatingView(View view) {
        assetViews.add(view);
    }

    public void setAdvertiserView(View view) {
        assetViews.add(view);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        for (View view : assetViews) {
            // Unlike AdMob, binding records no impression, and a tap only reports onAdClicked.
            view.setOnClickListener(v -> nativeAd.recordClick());
        }
    }
}
