/* Stand-in for the AdMob SDK (an ad service, not rebuilt): the entry point for rewarded video. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    /**
     * A new instance on each call, where AdMob hands back a singleton.
     */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
