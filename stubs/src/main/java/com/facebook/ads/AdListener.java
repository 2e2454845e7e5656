package com.facebook.ads;

/** Stand-in for Facebook Audience Network (an ad service, not rebuilt): hears how an ad load ends. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
