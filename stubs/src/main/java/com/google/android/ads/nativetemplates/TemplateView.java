/*
 * Stand-in for Google's native ad templates (part of an ad service, not rebuilt): a view that
 * inflates a template layout and shows an ad's headline (the view tagged "primary") and call to
 * action (tagged "cta") in the style's colours.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, int layout) {
        super(context);
        inflate(context, layout, this);
    }

    public void setStyles(NativeTemplateStyle styles) {
        primary().setTextColor(styles.primaryTextTypefaceColor);
        callToAction().setBackground(styles.callToActionBackgroundColor);
    }

    /**
     * Fills only the headline and call to action here; the template library's setNativeAd also
     * fills body, icon, media and rating.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        primary().setText(nativeAd.getHeadline());
        callToAction().setText(nativeAd.getCallToAction());
    }

    private TextView primary() {
        return (TextView) findViewWithTag("primary");
    }

    private TextView callToAction() {
        return (TextView) findViewWithTag("cta");
    }
}
