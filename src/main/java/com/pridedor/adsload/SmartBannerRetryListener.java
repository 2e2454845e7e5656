/*
 * Listens on an AdMob banner. On success it shows the banner and its container. On failure it
 * hides both and, while the next attempt number is below maxTries and ads can load, swaps in a new
 * 300 by 50 banner with a fresh unit and a new listener of this class. After the last attempt
 * nothing is handed to another network.
 */
package com.pridedor.adsload;

import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class SmartBannerRetryListener extends AdListener {

    public final AdsUtil adsUtil;
    public final AdView adView;
    public final LinearLayout layout;
    public final int retryIndex;
    public final int maxTries;


    public SmartBannerRetryListener(AdsUtil adsUtil, AdView adView, LinearLayout layout, int retryIndex, int maxTries) {
        this.adsUtil = adsUtil;
        this.adView = adView;
        this.layout = layout;
        this.retryIndex = retryIndex;
        this.maxTries = maxTries;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        adView.setVisibility(View.GONE);
        layout.setVisibility(View.GONE);
        int k = retryIndex + 1; // get incremented retryIndex
        if (k < maxTries) {
            Log.e("SmartAd1", "loadSmartBannerAds: Failed Call with K==>" + k + "Reason==>" + errorCode);

            // Offline or with ads disabled, the chain stops here and both views stay hidden.
            if (!Utility.isNetworkAvailable(adsUtil.context) || !adsUtil.adsEnabled) {
                return;
            }
            try {
                Utility.hash(Settings.Secure.getString(adsUtil.context.getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
                int nextInt = new Random().nextInt(adsUtil.maxAdIndex - adsUtil.minAdIndex) + adsUtil.minAdIndex;
                String adUnitId;
                adUnitId = nextInt != 0 ? nextInt != 1 ? nextInt != 2 ? adsUtil.preferenceUtils.getStringOrResource(R.string.pref_google_banner_ad_3, R.string.banner_ad_time_lock)
                        : adsUtil.preferenceUtils.getStringOrResource(R.string.pref_google_banner_ad2, R.string.banner_unit2)
                        : adsUtil.preferenceUtils.getStringOrResource(R.string.pref_google_banner_ad1, R.string.banner_unit1)
                        : adsUtil.preferenceUtils.getStringOrResource(R.string.pref_google_banner_ad_3, R.string.banner_ad_time_lock);
                final int maxTry = adsUtil.preferenceUtils.getInt(R.string.pref_google_max_try, 2);
                // This local adView shadows the field; this.adView below refers to the banner that
                // failed.
                final AdView adView = new AdView(adsUtil.context);
                adView.setAdSize(new AdSize(300, 50));
                adView.setAdUnitId(adUnitId);
                // The failed banner is detached and destroyed before the replacement is added, so
                // the container never holds both.
                layout.removeAllViews();
                this.adView.destroy();
                layout.addView(adView);
                // The new listener is tied to the new view and carries k, with maxTry reread from
                // preferences.
                adView.setAdListener(new SmartBannerRetryListener(adsUtil, adView, layout, k, maxTry));
                adView.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                Log.e("TAG", "loadBannerAds: " + e.getMessage());
            }

        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        layout.setVisibility(View.VISIBLE);
        adView.setVisibility(View.VISIBLE);
    }
}
