/*
 * Stand-in for the AdMob SDK (an ad service, not rebuilt): a rewarded video. The load is answered
 * to the listener set when the answer comes; show plays the whole video at once.
 */
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;

    public void loadAd(String adUnitId, AdRequest request) {
        request.send(adUnitId, () -> listener.onRewardedVideoAdLoaded(),
                code -> listener.onRewardedVideoAdFailedToLoad(code));
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void show() {
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        // A fixed reward of one coin, where AdMob grants the reward set up for the ad unit.
        listener.onRewarded(new RewardItem("coins", 1));
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoAdClosed();
    }
}
