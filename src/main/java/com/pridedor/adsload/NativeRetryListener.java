/*
 * Handles a failed AdMob native ad load. While the next attempt number is below maxTries, it
 * requests another native ad with a freshly drawn unit and attaches a new instance of itself
 * carrying that number, so each failure advances the chain by one. A successful retry inflates a
 * full or small native layout by variant, fills it with the ad's assets, and places it in the
 * container. After the last attempt, nextAd decides the handoff to AdsUtil's Facebook native
 * loader or its medium rectangle banner.
 */
package com.pridedor.adsload;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.Random;

/**
 * All fields are final, so one instance describes one attempt, and each retry gets a new listener.
 */
public class NativeRetryListener extends AdListener {
    public final AdsUtil adsUtil;
    public final int retryIndex;
    public final int maxTries;
    public final LinearLayout layout;
    public final int variant;
    /**
     * Handoff name used when this listener gives up; the retry path reads a fresh value from
     * preferences for the next listener.
     */
    public final String nextAd;

    public NativeRetryListener(AdsUtil adsUtil, int retryIndex, int maxTries, LinearLayout layout, int variant, String nextAd) {
        this.adsUtil = adsUtil;
        this.retryIndex = retryIndex;
        this.maxTries = maxTries;
        this.layout = layout;
        this.variant = variant;
        this.nextAd = nextAd;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // With maxTries 2 and retryIndex 0, k is 1 and one more load runs; that load's listener
        // has retryIndex 1, computes k as 2, and hands off.
        int k = retryIndex + 1;
        if (k < maxTries) {
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            // Same unit mapping as AdsUtil.loadNativeAd: 1 picks the second native unit, 2 the
            // third, and anything else the first.
            int nextInt = new Random().nextInt(adsUtil.maxAdIndex - adsUtil.minAdIndex) + adsUtil.minAdIndex;
            String adUnitId;
            adUnitId = nextInt != 0 ? nextInt != 1 ? nextInt != 2 ? adsUtil.preferenceUtils.getStringOrResource(R.string.pref_google_native_ad_1, R.string.native_unit_1)
                    : adsUtil.preferenceUtils.getStringOrResource(R.string.pref_google_native_ad_3, R.string.native_unit_3)
                    : adsUtil.preferenceUtils.getStringOrResource(R.string.pref_google_native_ad_2, R.string.native_unit_2)
                    : adsUtil.preferenceUtils.getStringOrResource(R.string.pref_google_native_ad_1, R.string.native_unit_1);
            // Both values are reread from preferences for the next listener, so the limit can
            // change mid-chain; inside this branch the local nextAd shadows the field.
            final int maxTry = adsUtil.preferenceUtils.getInt(R.string.pref_google_max_try, 2);
            final String nextAd = adsUtil.preferenceUtils.getString(R.string.pref_google_next_ad, "");

            AdLoader.Builder builder = new AdLoader.Builder(adsUtil.context, adUnitId);
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                    UnifiedNativeAdView adView = null;

                    LayoutInflater inflater = (LayoutInflater)
                            adsUtil.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // variant 1 inflates the full native layout and any other value the small one;
                    // with a null root, the layout root's own XML layout parameters are not
                    // applied.
                    if (variant == 1) {
                        adView = (UnifiedNativeAdView) inflater.inflate(R.layout.admob_native_ad, null);
                    } else {
                        adView = (UnifiedNativeAdView) inflater.inflate(R.layout.admob_native_small_ad, null);
                    }
                    if (adView != null) {
                        // Visibility is restored here because this class does not override
                        // onAdLoaded, so this callback is where a successful retry shows the
                        // container.
                        layout.setVisibility(View.VISIBLE);
                        populateUnifiedNativeAdView(ad, adView);
                        layout.removeAllViews();
                        layout.addView(adView);
                    } else {
                        Log.e("SmartAd1", "onUnifiedNativeAdLoaded: ======> ad view is null");

                    }
                }

                // Copies each asset into its view and registers the views with the
                // UnifiedNativeAdView, then calls setNativeAd last, after every asset view is
                // registered.
                private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
                    ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());

                    ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getBody());


                    Button button = adView.findViewById(R.id.ad_call_to_action);

                    button.setText(nativeAd.getCallToAction());

                    button.setTextColor(adsUtil.context.getResources().getColor(R.color.white));

                    // The button color is drawn over [minAdIndex, length) of rainbow200Colors; an
                    // empty array would make nextInt throw inside this load callback.
                    int nextIntBtn200 = new Random().nextInt(adsUtil.rainbow200Colors.length - adsUtil.minAdIndex) + adsUtil.minAdIndex;
                    button.setBackgroundColor(adsUtil.rainbow200Colors[nextIntBtn200]);
                    NativeAd.Image icon = nativeAd.getIcon();

                    // Missing optional assets are made INVISIBLE rather than GONE, so the layout
                    // keeps their space and the other views stay in place.
                    if (icon == null) {
                        adView.findViewById(R.id.ad_icon).setVisibility(View.INVISIBLE);
                    } else {
                        ((ImageView) adView.findViewById(R.id.ad_icon)).setImageDrawable(
                                icon.getDrawable());
                        adView.findViewById(R.id.ad_icon).setVisibility(View.VISIBLE);
                    }

                    if (nativeAd.getPrice() == null) {
                        adView.findViewById(R.id.ad_price).setVisibility(View.INVISIBLE);
                    } else {
                        adView.findViewById(R.id.ad_price).setVisibility(View.VISIBLE);
                        ((TextView) adView.findViewById(R.id.ad_price)).setText(nativeAd.getPrice());
                    }

                    if (nativeAd.getStore() == null) {
                        adView.findViewById(R.id.ad_store).setVisibility(View.INVISIBLE);
                    } else {
                        adView.findViewById(R.id.ad_store).setVisibility(View.VISIBLE);
                        ((TextView) adView.findViewById(R.id.ad_store)).setText(nativeAd.getStore());
                    }

                    if (nativeAd.getStarRating() == null) {
                        adView.findViewById(R.id.ad_stars).setVisibility(View.INVISIBLE);
                    } else {
                        ((RatingBar) adView.findViewById(R.id.ad_stars))
                                .setRating(nativeAd.getStarRating().floatValue());
                        adView.findViewById(R.id.ad_stars).setVisibility(View.VISIBLE);
                    }

                    if (nativeAd.getAdvertiser() == null) {
                        adView.findViewById(R.id.ad_advertiser).setVisibility(View.INVISIBLE);
                    } else {
                        ((TextView) adView.findViewById(R.id.ad_advertiser)).setText(nativeAd.getAdvertiser());
                        adView.findViewById(R.id.ad_advertiser).setVisibility(View.VISIBLE);
                    }

                    MediaView mediaView = adView.findViewById(R.id.ad_media);
                    adView.setMediaView(mediaView);
                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setCallToActionView(button);
                    adView.setIconView(adView.findViewById(R.id.ad_icon));
                    adView.setPriceView(adView.findViewById(R.id.ad_price));
                    adView.setStoreView(adView.findViewById(R.id.ad_store));
                    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                    VideoController vc = nativeAd.getVideoController();

                    // Video lifecycle callbacks are attached only when the ad has video, and
                    // onVideoEnd only runs the default implementation.
                    if (vc.hasVideoContent()) {

                        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                            @Override
                            public void onVideoEnd() {
                                super.onVideoEnd();
                            }
                        });
                    }

                    adView.setNativeAd(nativeAd);
                }
            });
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be
                    // used here to specify individual options settings.
                    .setVideoOptions(videoOptions)
                    .build();
            builder.withNativeAdOptions(adOptions);
            // This new listener's own failure runs this method again with retryIndex k, using the
            // maxTry and nextAd just read.
            AdLoader adLoader = builder.withAdListener(new NativeRetryListener(adsUtil, k, maxTry, layout, variant, nextAd)).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            Log.e("SmartAd1", "loadSmartBannerAds: Failed Call Else with K==>" + k);
            // Uses the nextAd field from construction: facebook_ad maps variant 0 to the Facebook
            // native banner and any other variant to the 300-high native; google_ad moves to a
            // medium rectangle banner; any other name does nothing.
            if (!nextAd.equals("")) {
                if (nextAd.equals("facebook_ad")) {
                    if (variant == 0) {
                        adsUtil.showNativeFacebookAd(layout, 0, 0);
                    } else {
                        adsUtil.showNativeFacebookAd(layout, 0, 1);
                    }
                } else if (nextAd.equals("applovin_ad") || nextAd.equals("tappax_ad") || !nextAd.equals("google_ad")) {
                } else {
                    adsUtil.loadMediumRectangleBanner(layout, 0, variant);
                }
            }
        }

    }


}
