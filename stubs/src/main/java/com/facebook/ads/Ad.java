package com.facebook.ads;

/** Stand-in for Facebook Audience Network (an ad service, not rebuilt): any ad that loads. */
public interface Ad {
}
