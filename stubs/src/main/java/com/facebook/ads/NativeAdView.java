/* Stand-in for Facebook Audience Network (an ad service, not rebuilt): renders a loaded native ad. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class NativeAdView {
    public enum Type {
        HEIGHT_300(300);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        return render(context, nativeAd.placementId, type.height);
    }

    /** A plain view of the given height in dp, as wide as its container, naming the ad's placement. */
    static View render(Context context, String placementId, int height) {
        // Renders only a text line naming the placement, not the ad's media, title and call to
        // action that the Audience Network renders.
        TextView view = new TextView(context);
        view.setText("Ad for placement " + placementId);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(height * context.getResources().getDisplayMetrics().density)));
        return view;
    }
}
