/* Stand-in for Facebook Audience Network (an ad service, not rebuilt): any ad that loads. */
package com.facebook.ads;

/**
 * Empty here, unlike the Audience Network's Ad, which declares loadAd, destroy and getPlacementId.
 */
public interface Ad {
}
