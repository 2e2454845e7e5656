/* Stand-in for the AdMob SDK (an ad service, not rebuilt): a banner view that takes the size of its ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(
                adSize.width < 0 ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(adSize.width * density),
                Math.round(adSize.height * density)));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // No check here that size and unit id were set first, unlike AdMob's loadAd, which throws
        // IllegalStateException then.
        request.send(adUnitId, () -> adListener.onAdLoaded(), code -> adListener.onAdFailedToLoad(code));
    }

    /** The stand-in holds no web view or ad resources, so there is nothing to release. */
    public void destroy() {
    }
}
