/* Stand-in for Facebook Audience Network (an ad service, not rebuilt): hears a native ad's load and use. */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
