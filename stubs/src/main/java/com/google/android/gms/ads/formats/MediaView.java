/* Stand-in for the AdMob SDK (an ad service, not rebuilt): the view a layout inflates for a native ad's main image or video. */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
