/* Stand-in for Facebook Audience Network (an ad service, not rebuilt): hears how an ad load ends. */
package com.facebook.ads;

/**
 * Declares only onError and onAdLoaded; the Audience Network's AdListener also has onAdClicked and
 * onLoggingImpression.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
