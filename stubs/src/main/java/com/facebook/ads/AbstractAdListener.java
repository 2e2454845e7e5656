/* Stand-in for Facebook Audience Network (an ad service, not rebuilt): a listener that ignores what it is not told to hear. */
package com.facebook.ads;

public abstract class AbstractAdListener implements AdListener {
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }
}
