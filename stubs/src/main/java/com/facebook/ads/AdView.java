/* Stand-in for Facebook Audience Network (an ad service, not rebuilt): a banner view as wide as its container and as high as its size. */
package com.facebook.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.height * getResources().getDisplayMetrics().density)));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Loading here only checks the placement id's form; nothing is fetched or drawn, so the
        // view stays an empty frame.
        AdServer.load(this, placementId, listener, () -> { });
    }

    /** The stand-in holds no web view or ad resources, so there is nothing to release. */
    public void destroy() {
    }
}
