/* Stand-in for Google's native ad templates (part of an ad service, not rebuilt): the colours a template shows an ad in. */
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {
    int primaryTextTypefaceColor;
    ColorDrawable callToActionBackgroundColor;

    /**
     * Only two colours can be set here; the template library's builder also sets backgrounds,
     * typefaces and text sizes.
     */
    public static class Builder {
        private final NativeTemplateStyle style = new NativeTemplateStyle();

        public Builder withPrimaryTextTypefaceColor(int color) {
            style.primaryTextTypefaceColor = color;
            return this;
        }

        public Builder withCallToActionBackgroundColor(ColorDrawable background) {
            style.callToActionBackgroundColor = background;
            return this;
        }

        public NativeTemplateStyle build() {
            return style;
        }
    }
}
