/*
 * Loads AdMob and Facebook Audience Network ads into layouts or as full-screen ads, and runs
 * reward dialogs around them. Each banner, native and interstitial loader picks one of three unit
 * ids at random and reads a per-network max try count and a next-ad name. On each failure it
 * either calls itself again with attempt plus one or, once the count is reached, hands the same
 * layout to another loader chosen by that name. Interstitials live in two shared fields, which the
 * load chains write and showInterstitial reads. The rewarded flow shows a progress dialog, shows
 * the video once it loads, and on reward records an entry in the stored wallet history.
 */
package com.pridedor.adsload;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridedor.adsload.model.EarnMoneyModel;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;

/**
 * One Context serves all loads, dialogs and preference reads; loadAdaptiveBanner casts it to
 * Activity, and showEarnFailDialog shows its dialog only when it is an Activity that is not
 * finishing.
 */
public class AdsUtil {
    /**
     * Lower and exclusive upper bound of the random unit index: with 0 and 3 the picks are 0, 1 or
     * 2. minAdIndex is also the lower bound when picking rainbow colors, so raising it above 0
     * skips the first colors.
     */
    public int minAdIndex = 0;
    /**
     * maxAdIndex must stay above minAdIndex, because Random.nextInt throws
     * IllegalArgumentException for a bound of zero or less; most loaders catch that, but
     * loadNativeAd has no try block, so there it reaches the caller.
     */
    public int maxAdIndex = 3;
    /**
     * Palettes read once from resources: loadNativeAd takes a random 200 color for the
     * call-to-action background and a random 500 color for the primary text.
     */
    public int[] rainbow200Colors;
    public int[] rainbow500Colors;
    public Context context;
    /**
     * Latest AdMob interstitial requested by loadInterstitial; it may still be loading, and it
     * becomes null when a retry returns null because the device is offline or ads are off.
     */
    public InterstitialAd adMobInterstitial;
    /**
     * Set when a Facebook interstitial finishes loading, and also overwritten by each handoff with
     * the returned value, which is a still-loading ad or null.
     */
    public com.facebook.ads.InterstitialAd facebookInterstitial;
    public PreferenceUtils preferenceUtils;
    /**
     * Gson needs this captured type because the ArrayList<EarnMoneyModel> element type is erased
     * at runtime.
     */
    public Type walletHistoryType;
    /**
     * Progress dialog of the most recent rewarded-video load; each load, retries included,
     * replaces it with a new one.
     */
    public Dialog dialog;
    /**
     * Read once in the constructor with a default of false. The banner, Facebook native and
     * interstitial loaders return early when it is false; loadNativeAd and loadRewardedVideoAd do
     * not read it. A later preference change needs a new AdsUtil or a direct write to this field.
     */
    public boolean adsEnabled;

    public AdsUtil(Context context) {
        this.context = context;
        preferenceUtils = new PreferenceUtils(context);
        walletHistoryType = new TypeToken<ArrayList<EarnMoneyModel>>() {
        }.getType();
        rainbow200Colors = context.getResources().getIntArray(R.array.rainbow_200);
        rainbow500Colors = context.getResources().getIntArray(R.array.rainbow_500);
        adsEnabled = preferenceUtils.getBoolean(R.string.ad_enable, false);
    }

    /**
     * A fresh chain starts at attempt 0. The return value is an ad whose load
     * has only been requested, not a loaded ad. It is null when offline, when ads are disabled, or
     * when setup threw.
     */
    public InterstitialAd loadInterstitial(int attempt) {
        // Checked on every call, retries included, so going offline mid-chain ends it with a null
        // return instead of another request.
        if (!Utility.isNetworkAvailable(context) || !adsEnabled) {
            return null;
        }

        try {
            InterstitialAd interstitialAd = createAdMobInterstitial(attempt);
            loadInterstitialAd(interstitialAd);
            // The field is set right after the load request, before the ad has loaded, so
            // showInterstitial must check isLoaded and not just null.
            adMobInterstitial = interstitialAd;
            return interstitialAd;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shows whichever interstitial is ready, preferring AdMob, and returns the ad it showed, or
     * null when neither has finished loading. It never starts a load itself, so a load must have
     * been requested earlier.
     */
    public Object showInterstitial() {
        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
            return adMobInterstitial;
        }
        Log.e("SmartAd1", "showInterstitial: Admob Failed");
        // Facebook is tried only when the AdMob ad is missing or unloaded; a null Facebook ad and
        // one still loading are treated alike.
        if (facebookInterstitial == null || !facebookInterstitial.isAdLoaded()) {
            Log.e("SmartAd1", "showInterstitial: Facebook False");
            return null;
        }

        facebookInterstitial.show();
        return facebookInterstitial;
    }

    /**
     * Builds the AdMob interstitial with a random unit and a failure listener that carries the
     * attempt number; it does not start the load, which loadInterstitialAd does.
     */
    public final InterstitialAd createAdMobInterstitial(final int attempt) {

        InterstitialAd interstitialAd = new InterstitialAd(context);
        // Drawn anew on each build, so every retry may land on a different unit.
        int nextInt = new Random().nextInt(maxAdIndex - minAdIndex) + minAdIndex;
        // Only 1 and 2 map to the first and second units; 0, or any other value if the range is
        // widened, maps to the third.
        final String adUnitId = nextInt != 1 ? nextInt != 2 ? preferenceUtils.getStringOrResource(R.string.pref_google_interstial_ad3, R.string.interstial_app_exit) : preferenceUtils.getStringOrResource(R.string.pref_google_interstial_ad2, R.string.interstial_unit2) : preferenceUtils.getStringOrResource(R.string.pref_google_interstial_ad1, R.string.interstial_unit1);


        // maxTry and nextAd are read when the ad is built, not when it fails, as in every loader
        // here, so a preference change only affects ads built afterwards.
        final int maxTry = preferenceUtils.getInt(R.string.pref_google_max_try, 2);
        final String nextAd = preferenceUtils.getString(R.string.pref_google_next_ad, "");

        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Each retry is passed the previous attempt plus one.
                int k = attempt + 1;
                Log.e("TAG", "Ad Load Failed" + errorCode);
                // With the default maxTry of 2: attempt 0 fails, k is 1, and attempt 1 is
                // requested; attempt 1 fails, k is 2, which is not below 2, so nextAd decides. A
                // maxTry of 1 or less skips retries entirely.
                if (k < maxTry) {
                    adMobInterstitial = loadInterstitial(k);
                } else if (!nextAd.equals("")) {
                    if (nextAd.equals("facebook_ad")) {
                        // The Facebook chain reads its own max-try and next-ad preferences, so
                        // control can pass back and forth between the two chains.
                        facebookInterstitial = loadFacebookInterstitial(0);
                    } else if (!nextAd.equals("applovin_ad") && !nextAd.equals("tappax_ad") && nextAd.equals("google_ad")) {
                        adMobInterstitial = loadInterstitial(0);
                    }
                }
            }

            @Override
            public void onAdLoaded() {
            }
        });

        return interstitialAd;
    }

    /**
     * Creates a Facebook interstitial for a random unit, requests its load, and returns it at
     * once. Here facebookInterstitial is assigned only in onAdLoaded, while a caller that stores
     * the return value stores a still-loading ad. Returns null offline or with ads off.
     */
    public com.facebook.ads.InterstitialAd loadFacebookInterstitial(final int attempt) {
        if (!Utility.isNetworkAvailable(context) || !adsEnabled) {
            return null;
        }

        int nextInt = new Random().nextInt(maxAdIndex - minAdIndex) + minAdIndex;
        String adUnitId;
        // Every index has its own branch, but 0 and any value other than 1 or 2 both map to the
        // third unit, and all three calls name the same facebook_interstial resource.
        adUnitId = nextInt != 0 ? nextInt != 1 ? nextInt != 2 ? preferenceUtils.getStringOrResource(R.string.pref_facebook_interstial_ad3, R.string.facebook_interstial)
                : preferenceUtils.getStringOrResource(R.string.pref_facebook_interstial_ad2, R.string.facebook_interstial)
                : preferenceUtils.getStringOrResource(R.string.pref_facebook_interstial_ad1, R.string.facebook_interstial)
                : preferenceUtils.getStringOrResource(R.string.pref_facebook_interstial_ad3, R.string.facebook_interstial);

        final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, adUnitId);

        final int maxTry = preferenceUtils.getInt(R.string.pref_facebook_max_try, 2);
        final String nextAd = preferenceUtils.getString(R.string.pref_facebook_next_ad, "");

        AbstractAdListener adListener = new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
                Log.e("SmartAd1", "loadFacebookInterstitialAd onError: " + adError.getErrorMessage()
                        + " Error Code::" + adError.getErrorCode());
                int k = attempt + 1;
                // Retries and handoffs mirror the AdMob interstitial: with maxTry 2 there are two
                // Facebook attempts, 0 and 1, before nextAd is read. facebook_ad restarts this
                // chain at 0, and only google_ad starts the AdMob chain.
                if (k < maxTry) {
                    facebookInterstitial = loadFacebookInterstitial(k);
                } else if (!nextAd.equals("")) {
                    if (nextAd.equals("facebook_ad")) {
                        facebookInterstitial = loadFacebookInterstitial(0);
                    } else if (!nextAd.equals("applovin_ad") && !nextAd.equals("tappax_ad") && nextAd.equals("google_ad")) {
                        adMobInterstitial = loadInterstitial(0);
                    }
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // This callback stores only an ad that has loaded, which is what
                // showInterstitial's isAdLoaded check expects.
                facebookInterstitial = interstitialAd;
                Log.e("SmartAd1", "loadFacebookInterstitialAd onAdLoaded: ");
                super.onAdLoaded(ad);
            }
        };
        interstitialAd.setAdListener(adListener);

        try {
            Utility.hash(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
            interstitialAd.loadAd();
        } catch (Exception e) {
            // A load that throws is only logged; the unloaded ad is still returned to the caller.
            Log.e("TAG", "Failed To Load Interstial Ads" + e.getMessage());
        }

        return interstitialAd;
    }

    /**
     * A type of 0 renders a native banner 100 high, and any other value renders a native ad 300
     * high. Retries and the facebook_ad handoff keep the type. Exceptions during setup are
     * swallowed and nothing is shown.
     */
    public void showNativeFacebookAd(final LinearLayout linearLayout, final int attempt, final int type) {
        if (!Utility.isNetworkAvailable(context) || !adsEnabled) {
            return;
        }
        Log.d("SmartAd1", "showNativeFacebookAds: Call");

        try {
            Utility.hash(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
            int nextInt = new Random().nextInt(maxAdIndex - minAdIndex) + minAdIndex;
            final String adUnitId = nextInt != 0 ? nextInt != 1 ? nextInt != 2 ? preferenceUtils.getStringOrResource(R.string.pref_facebook_native_ad3, R.string.facebook_native_id)
                    : preferenceUtils.getStringOrResource(R.string.pref_facebook_native_ad2, R.string.facebook_native_id)
                    : preferenceUtils.getStringOrResource(R.string.pref_facebook_native_ad1, R.string.facebook_native_id)
                    : preferenceUtils.getStringOrResource(R.string.pref_facebook_native_ad3, R.string.facebook_native_id);
            final int maxTry = preferenceUtils.getInt(R.string.pref_facebook_max_try, 2);
            final String nextAd = preferenceUtils.getString(R.string.pref_facebook_next_ad, "");
            Log.e("SmartAd1", "showNativeFacebookAds: Failed AD==>" + nextAd);

            // Both branches share the unit, maxTry and nextAd and differ in ad class, render
            // height and google_ad fallback.
            if (type == 0) {
                final NativeBannerAd nativeBannerAd = new NativeBannerAd(
                        context, adUnitId);
                NativeAdListener nativeAdListener = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.e("SmartAd1", "onError: ===>" + adError.getErrorMessage() + "Error Code==>" + adError.getErrorCode());
                        // The container is hidden on every error, so a failed slot takes no space
                        // until a later successful load makes it visible again.
                        linearLayout.setVisibility(View.GONE);
                        int k = attempt + 1;
                        // In this banner branch the google_ad handoff goes to loadSmartBanner; an
                        // empty or other name leaves the container hidden.
                        if (k < maxTry) {
                            showNativeFacebookAd(linearLayout, k, 0);
                        } else if (!nextAd.equals("")) {
                            if (nextAd.equals("facebook_ad")) {
                                showNativeFacebookAd(linearLayout, 0, 0);
                            } else if (!nextAd.equals("applovin_ad") && !nextAd.equals("tappax_ad") && nextAd.equals("google_ad")) {
                                loadSmartBanner(linearLayout, 0);
                            }
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        View adView =
                                NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);

                        // Clearing first means a late success replaces whatever an earlier load
                        // put in the container instead of stacking views.
                        linearLayout.removeAllViews();
                        linearLayout.setVisibility(View.VISIBLE);
                        linearLayout.addView(adView);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                };

                nativeBannerAd.setAdListener(nativeAdListener);
                nativeBannerAd.loadAd();
            } else {
                final NativeAd nativeAd = new NativeAd(context, adUnitId);
                NativeAdListener nativeAdListener = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.e("SmartAd1", "onError: ===>" + adError.getErrorMessage() + "Error Code==>" + adError.getErrorCode());
                        linearLayout.setVisibility(View.GONE);
                        int k = attempt + 1;
                        if (k < maxTry) {
                            showNativeFacebookAd(linearLayout, k, 1);
                        } else if (!nextAd.equals("")) {
                            if (nextAd.equals("facebook_ad")) {
                                showNativeFacebookAd(linearLayout, 0, 1);
                            } else if (!nextAd.equals("applovin_ad") && !nextAd.equals("tappax_ad") && nextAd.equals("google_ad")) {
                                // For the 300-high native the google_ad handoff goes to
                                // loadLargeBanner with type 1, and that banner's Facebook handoff
                                // can come back here as type 1.
                                loadLargeBanner(linearLayout, 0, 1);
                            }
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        View adView =
                                NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);

                        linearLayout.removeAllViews();
                        linearLayout.setVisibility(View.VISIBLE);
                        linearLayout.addView(adView);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                };
                nativeAd.setAdListener(nativeAdListener);
                nativeAd.loadAd();
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Places an AdMob smart banner in the container right away and retries with a fresh AdView per
     * attempt. After the last attempt, nextAd facebook_ad moves to loadFacebookBanner, google_ad
     * restarts this chain at 0, and anything else leaves the container hidden.
     */
    public void loadSmartBanner(final LinearLayout linearLayout, final int attempt) {
        if (!Utility.isNetworkAvailable(context) || !adsEnabled) {
            return;
        }
        Log.e("SmartAd1", "loadSmartBannerAds: Call");
        try {
            Utility.hash(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
            int nextInt = new Random().nextInt(maxAdIndex - minAdIndex) + minAdIndex;
            String adUnitId;
            // As in the interstitial, 1 and 2 take the first and second banner units, and every
            // other index takes the third.
            adUnitId = nextInt != 0 ? nextInt != 1 ? nextInt != 2 ? preferenceUtils.getStringOrResource(R.string.pref_google_banner_ad_3, R.string.banner_ad_time_lock)
                    : preferenceUtils.getStringOrResource(R.string.pref_google_banner_ad2, R.string.banner_unit2)
                    : preferenceUtils.getStringOrResource(R.string.pref_google_banner_ad1, R.string.banner_unit1)
                    : preferenceUtils.getStringOrResource(R.string.pref_google_banner_ad_3, R.string.banner_ad_time_lock);
            final int maxTry = preferenceUtils.getInt(R.string.pref_google_max_try, 2);
            final String nextAd = preferenceUtils.getString(R.string.pref_google_next_ad, "");
            final AdView adView = new AdView(context);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(adUnitId);
            // The new AdView replaces any earlier child before it loads; visibility is not changed
            // here, so a container hidden by an earlier failure stays hidden until onAdLoaded.
            linearLayout.removeAllViews();
            linearLayout.addView(adView);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // Hiding both keeps the slot collapsed while the retry loads into the same
                    // container.
                    adView.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.GONE);
                    int k = attempt + 1;
                    if (k < maxTry) {
                        Log.e("SmartAd1", "loadSmartBannerAds: Failed Call with K==>" + k+"Reason==>"+errorCode);
                        // The failed view is destroyed before the next attempt, whose
                        // removeAllViews also detaches it from the container.
                        adView.destroy();
                        loadSmartBanner(linearLayout, k);
                    } else {
                        Log.e("SmartAd1", "loadSmartBannerAds: Failed Call Else with K==>" + k);
                        // Only facebook_ad and google_ad act; the empty branch below absorbs every
                        // other value.
                        if (!nextAd.equals("")) {
                            if (nextAd.equals("facebook_ad")) {
                                loadFacebookBanner(linearLayout, 0);
                            } else if (nextAd.equals("applovin_ad") || nextAd.equals("tappax_ad") || !nextAd.equals("google_ad")) {
                            } else {
                                loadSmartBanner(linearLayout, 0);
                            }
                        }
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("SmartAd1", "Smart Banner onAdLoaded: ");
                    // Both the container and the view are made visible because the failure path
                    // hid both.
                    linearLayout.setVisibility(View.VISIBLE);
                    adView.setVisibility(View.VISIBLE);
                }
            });
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            Log.e("TAG", "loadBannerAds: " + e.getMessage());
        }
    }

    /**
     * Facebook counterpart of loadSmartBanner using a 50-high banner. Its retries and handoffs use
     * the Facebook max-try and next-ad preferences, and google_ad hands off to loadSmartBanner.
     */
    public void loadFacebookBanner(final LinearLayout linearLayout, final int attempt) {
        if (!Utility.isNetworkAvailable(context) || !adsEnabled) {
            return;
        }
        Log.e("SmartAd1", "loadFacebookBannerAds: Call");
        try {
            Utility.hash(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
            int nextInt = new Random().nextInt(maxAdIndex - minAdIndex) + minAdIndex;
            String adUnitId;
            adUnitId = nextInt != 0 ? nextInt != 1 ? nextInt != 2 ? preferenceUtils.getStringOrResource(R.string.pref_facebook_banner_ad3, R.string.facebook_banner_id)
                    : preferenceUtils.getStringOrResource(R.string.pref_facebook_banner_ad2, R.string.facebook_banner_id)
                    : preferenceUtils.getStringOrResource(R.string.pref_facebook_banner_ad1, R.string.facebook_banner_id)
                    : preferenceUtils.getStringOrResource(R.string.pref_facebook_banner_ad3, R.string.facebook_banner_id);
            final int maxTry = preferenceUtils.getInt(R.string.pref_facebook_max_try, 2);
            final String nextAd = preferenceUtils.getString(R.string.pref_facebook_next_ad, "");
            final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(
                    context, adUnitId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            linearLayout.removeAllViews();
            linearLayout.addView(adView);
            adView.setAdListener(new AbstractAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    super.onAdLoaded(ad);
                    linearLayout.setVisibility(View.VISIBLE);
                    adView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    super.onError(ad, adError);
                    Log.d("TAG", "onError: Facebook==> Message" + adError.getErrorMessage()
                            + "\n" + " Error Code=>" + adError.getErrorCode());
                    // GONE views take no layout space, so a failed banner leaves no blank strip
                    // while a retry or handoff loads.
                    adView.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.GONE);
                    int k = attempt + 1;
                    if (k < maxTry) {
                        adView.destroy();
                        loadFacebookBanner(linearLayout, k);
                    } else if (!nextAd.equals("")) {
                        // facebook_ad restarts this same banner chain at attempt 0.
                        if (nextAd.equals("facebook_ad")) {
                            loadFacebookBanner(linearLayout, 0);
                        } else if (nextAd.equals("applovin_ad") || nextAd.equals("tappax_ad") || !nextAd.equals("google_ad")) {
                        } else {
                            loadSmartBanner(linearLayout, 0);
                        }
                    }
                }
            });
            adView.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like loadSmartBanner with the large banner size, but a failure hides only the AdView and not
     * the container. type is carried through retries and into the Facebook native handoff, where
     * type 0 gives the native banner and any other value the 300-high native.
     */
    public void loadLargeBanner(final LinearLayout linearLayout, final int attempt, final int type) {
        if (!Utility.isNetworkAvailable(context) || !adsEnabled) {
            return;
        }
        try {
            Utility.hash(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
            int nextInt = new Random().nextInt(maxAdIndex - minAdIndex) + minAdIndex;
            String adUnitId;
            adUnitId = nextInt != 0 ? nextInt != 1 ? nextInt != 2 ? preferenceUtils.getStringOrResource(R.string.pref_google_banner_ad_3, R.string.banner_ad_time_lock)
                    : preferenceUtils.getStringOrResource(R.string.pref_google_banner_ad2, R.string.banner_unit2)
                    : preferenceUtils.getStringOrResource(R.string.pref_google_banner_ad1, R.string.banner_unit1)
                    : preferenceUtils.getStringOrResource(R.string.pref_google_banner_ad_3, R.string.banner_ad_time_lock);
            final int maxTry = preferenceUtils.getInt(R.string.pref_google_max_try, 2);
            final String nextAd = preferenceUtils.getString(R.string.pref_google_next_ad, "");
            final AdView adView = new AdView(context);
            adView.setAdSize(AdSize.LARGE_BANNER);
            adView.setAdUnitId(adUnitId);
            linearLayout.removeAllViews();
            linearLayout.addView(adView);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    adView.setVisibility(View.GONE);
                    int k = attempt + 1;
                    if (k < maxTry) {
                        adView.destroy();
                        loadLargeBanner(linearLayout, k, type);
                    } else {
                        Log.e("SmartAd1", "loadSmartBannerAds: Failed Call Else with K==>" + k);
                        if (!nextAd.equals("")) {
                            if (nextAd.equals("facebook_ad")) {
                                if (type == 0) {
                                    showNativeFacebookAd(linearLayout, 0, 0);
                                } else {
                                    showNativeFacebookAd(linearLayout, 0, 1);
                                }
                            } else if (nextAd.equals("applovin_ad") || nextAd.equals("tappax_ad") || !nextAd.equals("google_ad")) {
                            } else {
                                // google_ad restarts this chain at attempt 0 with the same type.
                                loadLargeBanner(linearLayout, 0, type);
                            }
                        }
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    linearLayout.setVisibility(View.VISIBLE);
                    adView.setVisibility(View.VISIBLE);
                    Log.e("LARGE", "onAdLoaded: k");
                }
            });
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            Log.e("LARGE", "loadBannerAds: " + e.getMessage());
        }
    }

    /**
     * Loads an AdMob medium rectangle. After the last attempt, facebook_ad with type 0 shows the
     * Facebook native banner and with any other type builds a 250-high Facebook rectangle inline;
     * google_ad restarts this chain.
     */
    public void loadMediumRectangleBanner(final LinearLayout linearLayout, final int attempt, final int type) {
        if (!Utility.isNetworkAvailable(context) || !adsEnabled) {
            return;
        }

        try {
            Utility.hash(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
            int nextInt = new Random().nextInt(maxAdIndex - minAdIndex) + minAdIndex;
            String adUnitId;
            adUnitId = nextInt != 0 ? nextInt != 1 ? nextInt != 2 ? preferenceUtils.getStringOrResource(R.string.pref_google_banner_ad_3, R.string.banner_ad_time_lock)
                    : preferenceUtils.getStringOrResource(R.string.pref_google_banner_ad2, R.string.banner_unit2)
                    : preferenceUtils.getStringOrResource(R.string.pref_google_banner_ad1, R.string.banner_unit1)
                    : preferenceUtils.getStringOrResource(R.string.pref_google_banner_ad_3, R.string.banner_ad_time_lock);
            final int maxTry = preferenceUtils.getInt(R.string.pref_google_max_try, 2);
            final String nextAd = preferenceUtils.getString(R.string.pref_google_next_ad, "");
            final AdView adView = new AdView(context);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(adUnitId);
            linearLayout.removeAllViews();
            linearLayout.addView(adView);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // Only the AdView is hidden; the container's visibility is left as it was.
                    adView.setVisibility(View.GONE);
                    int k = attempt + 1;
                    if (k < maxTry) {
                        adView.destroy();
                        loadMediumRectangleBanner(linearLayout, k, type);
                    } else {
                        Log.e("SmartAd1", "loadMREBannerAds: Failed Call Else with K==>" + k);
                        if (!nextAd.equals("")) {
                            if (nextAd.equals("facebook_ad")) {
                                // For any type other than 0, the else-if below repeats the network
                                // and adsEnabled check, since the inline rectangle does not pass
                                // through a loader that checks them; when it fails, nothing more
                                // is loaded.
                                if (type == 0) {
                                    showNativeFacebookAd(linearLayout, 0, 0);
                                } else if (Utility.isNetworkAvailable(context) && adsEnabled) {
                                    // Facebook rectangle banner as fallback
                                    Log.e("SmartAd1", "loadFacebookBannerAds: Call");
                                    try {
                                        Utility.hash(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
                                        int facebookIndex = new Random().nextInt(maxAdIndex - minAdIndex) + minAdIndex;
                                        String facebookUnitId;
                                        facebookUnitId = facebookIndex != 0 ? facebookIndex != 1 ? facebookIndex != 2 ? preferenceUtils.getStringOrResource(R.string.pref_facebook_banner_ad3, R.string.facebook_banner_id)
                                                : preferenceUtils.getStringOrResource(R.string.pref_facebook_banner_ad2, R.string.facebook_banner_id)
                                                : preferenceUtils.getStringOrResource(R.string.pref_facebook_banner_ad1, R.string.facebook_banner_id)
                                                : preferenceUtils.getStringOrResource(R.string.pref_facebook_banner_ad3, R.string.facebook_banner_id);
                                        final int facebookMaxTry = preferenceUtils.getInt(R.string.pref_facebook_max_try, 2);
                                        final String facebookNextAd = preferenceUtils.getString(R.string.pref_facebook_next_ad, "");
                                        final com.facebook.ads.AdView facebookAdView = new com.facebook.ads.AdView(
                                                context, facebookUnitId, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                                        // The hidden AdMob view is swapped out for the Facebook
                                        // rectangle before the rectangle loads.
                                        linearLayout.removeAllViews();
                                        linearLayout.addView(facebookAdView);
                                        facebookAdView.setAdListener(new AbstractAdListener() {
                                            @Override
                                            public void onAdLoaded(Ad ad) {
                                                super.onAdLoaded(ad);
                                                linearLayout.setVisibility(View.VISIBLE);
                                                facebookAdView.setVisibility(View.VISIBLE);
                                            }

                                            @Override
                                            public void onError(Ad ad, AdError adError) {
                                                super.onError(ad, adError);
                                                Log.d("TAG", "onError: Facebook==> Message" + adError.getErrorMessage()
                                                        + "\n" + " Error Code=>" + adError.getErrorCode());
                                                facebookAdView.setVisibility(View.GONE);
                                                linearLayout.setVisibility(View.GONE);
                                                // this rectangle banner is attempt 0
                                                int next = 1;
                                                // Retries after this rectangle go to
                                                // loadFacebookBanner, so attempt 1 and later use the
                                                // 50-high banner, not the rectangle; with
                                                // facebookMaxTry 1 or less the handoff runs at once.
                                                if (next < facebookMaxTry) {
                                                    facebookAdView.destroy();
                                                    loadFacebookBanner(linearLayout, next);
                                                } else if (!facebookNextAd.equals("")) {
                                                    // facebook_ad starts the 50-high banner chain at 0,
                                                    // and google_ad goes to loadSmartBanner, not back to
                                                    // the rectangle.
                                                    if (facebookNextAd.equals("facebook_ad")) {
                                                        loadFacebookBanner(linearLayout, 0);
                                                    } else if (facebookNextAd.equals("applovin_ad") || facebookNextAd.equals("tappax_ad") || !facebookNextAd.equals("google_ad")) {
                                                    } else {
                                                        loadSmartBanner(linearLayout, 0);
                                                    }
                                                }
                                            }
                                        });
                                        facebookAdView.loadAd();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if (nextAd.equals("applovin_ad") || nextAd.equals("tappax_ad") || !nextAd.equals("google_ad")) {
                            } else {
                                loadMediumRectangleBanner(linearLayout, 0, type);
                            }
                        }
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    linearLayout.setVisibility(View.VISIBLE);
                    adView.setVisibility(View.VISIBLE);
                    Log.e("LARGE", "onAdLoaded: k");
                }
            });
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            Log.e("LARGE", "loadBannerAds: " + e.getMessage());
        }
    }


    /**
     * Like loadSmartBanner, but sized to the screen width as an anchored adaptive banner. If the
     * context is not an Activity, the cast throws a ClassCastException, which is caught and
     * logged, and nothing loads. Fallbacks go to loadFacebookBanner or loadSmartBanner, never back
     * to this method.
     */
    public void loadAdaptiveBanner(final LinearLayout linearLayout, final int attempt) {
        if (!Utility.isNetworkAvailable(context) || !adsEnabled) {
            return;
        }
        Log.e("SmartAd1", "loadAdaptiveBannerAds: Call");
        try {
            Utility.hash(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
            int nextInt = new Random().nextInt(maxAdIndex - minAdIndex) + minAdIndex;
            String adUnitId;
            adUnitId = nextInt != 0 ? nextInt != 1 ? nextInt != 2 ? preferenceUtils.getStringOrResource(R.string.pref_google_banner_ad_3, R.string.banner_ad_time_lock)
                    : preferenceUtils.getStringOrResource(R.string.pref_google_banner_ad2, R.string.banner_unit2)
                    : preferenceUtils.getStringOrResource(R.string.pref_google_banner_ad1, R.string.banner_unit1)
                    : preferenceUtils.getStringOrResource(R.string.pref_google_banner_ad_3, R.string.banner_ad_time_lock);
            final int maxTry = preferenceUtils.getInt(R.string.pref_google_max_try, 2);
            final String nextAd = preferenceUtils.getString(R.string.pref_google_next_ad, "");
            final AdView adView = new AdView(context);
            Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            float density = displayMetrics.density;

            float widthPixels = displayMetrics.widthPixels;
            // Converts pixels to density-independent units, truncated: 1080 pixels at density
            // 2.625 gives 411.
            int adWidth = (int) (widthPixels / density);

            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth));
            adView.setAdUnitId(adUnitId);
            linearLayout.removeAllViews();
            linearLayout.addView(adView);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    adView.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.GONE);
                    int k = attempt + 1;
                    if (k < maxTry) {
                        Log.e("SmartAd1", "loadAdaptiveBannerAds: Failed Call with K==>" + k+"Reason==>"+errorCode);
                        adView.destroy();
                        loadAdaptiveBanner(linearLayout, k);
                    } else {
                        Log.e("SmartAd1", "loadAdaptiveBannerAds: Failed Call Else with K==>" + k);
                        if (!nextAd.equals("")) {
                            if (nextAd.equals("facebook_ad")) {
                                loadFacebookBanner(linearLayout, 0);
                            } else if (nextAd.equals("applovin_ad") || nextAd.equals("tappax_ad") || !nextAd.equals("google_ad")) {
                            } else {
                                loadSmartBanner(linearLayout, 0);
                            }
                        }
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("SmartAd1", "Adaptive Banner onAdLoaded: ");
                    linearLayout.setVisibility(View.VISIBLE);
                    adView.setVisibility(View.VISIBLE);
                }
            });
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            Log.e("TAG", "Adaptive Banner Exception: "+e.getMessage());
        }
    }

    /**
     * Starts the load of an interstitial built by createAdMobInterstitial. Exceptions are logged,
     * not rethrown, so the caller still gets the unloaded ad.
     */
    public final void loadInterstitialAd(InterstitialAd interstitialAd) {

            try {
                Utility.hash(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
                interstitialAd.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                Log.e("TAG", "Failed To Load Interstial Ads" + e.getMessage());
            }

    }

    /**
     * Loads an AdMob unified native ad and renders it in a native template. It has no network or
     * adsEnabled guard and no try block, and it never changes the container's visibility. type 1
     * uses the medium template, and any other value uses the small template without icon.
     */
    public void loadNativeAd(final LinearLayout linearLayout, final int attempt, final int type) {

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        int nextInt = new Random().nextInt(maxAdIndex - minAdIndex) + minAdIndex;
        String adUnitId;
        // This mapping differs from the other loaders: 1 picks the second native unit, 2 the
        // third, and 0 or anything else the first.
        adUnitId = nextInt != 0 ? nextInt != 1 ? nextInt != 2 ? preferenceUtils.getStringOrResource(R.string.pref_google_native_ad_1, R.string.native_unit_1)
                : preferenceUtils.getStringOrResource(R.string.pref_google_native_ad_3, R.string.native_unit_3)
                : preferenceUtils.getStringOrResource(R.string.pref_google_native_ad_2, R.string.native_unit_2)
                : preferenceUtils.getStringOrResource(R.string.pref_google_native_ad_1, R.string.native_unit_1);
        final int maxTry = preferenceUtils.getInt(R.string.pref_google_max_try, 2);
        final String nextAd = preferenceUtils.getString(R.string.pref_google_next_ad, "");

        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                // rainbow_200 must be non-empty, or nextInt throws.
                Random random = new Random();
                int nextIntBtn200 = random.nextInt(rainbow200Colors.length - minAdIndex) + minAdIndex;
                ColorDrawable callToActionBackground = new ColorDrawable(rainbow200Colors[nextIntBtn200]);

                // Each color is drawn independently over [minAdIndex, length): with minAdIndex 0
                // and a ten-color array, any index from 0 through 9.
                int nextInt500 = random.nextInt(rainbow500Colors.length - minAdIndex) + minAdIndex;
                Log.e("SmartAd1", "onUnifiedNativeAdLoaded: Random Inter"+nextInt500+"\n int color"+rainbow500Colors[nextInt500]);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withPrimaryTextTypefaceColor(rainbow500Colors[nextInt500]).withCallToActionBackgroundColor(callToActionBackground).build();
                TemplateView template;
                if (type == 1) {
                    template = new TemplateView(context, R.layout.gnt_medium_template_view);
                } else {
                    template = new TemplateView(context, R.layout.gnt_small_template_without_icon);
                }
                template.setStyles(styles);
                template.setNativeAd(ad);
                // The template replaces anything already in the container, including a hidden view
                // left by an earlier loader.
                linearLayout.removeAllViews();
                linearLayout.addView(template);
            }
        });
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                // Methods in the NativeAdOptions.Builder class can be
                // used here to specify individual options settings.
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Each retry builds a new AdLoader with a freshly drawn unit; with the default
                // maxTry of 2 there are two AdMob attempts before nextAd is consulted.
                int k = attempt + 1;
                if (k < maxTry) {
                    loadNativeAd(linearLayout, k, type);
                } else {
                    Log.e("SmartAd1", "Native Ads : Failed Call Else with K==>" + k +"Error Code :::"+errorCode);
                    if (!nextAd.equals("")) {
                        if (nextAd.equals("facebook_ad")) {
                            // facebook_ad keeps the size class: type 0 becomes the Facebook native
                            // banner and any other type the 300-high native. google_ad switches to
                            // loadMediumRectangleBanner instead of retrying native.
                            if (type == 0) {
                                showNativeFacebookAd(linearLayout, 0, 0);
                            } else {
                                showNativeFacebookAd(linearLayout, 0, 1);
                            }
                        } else if (nextAd.equals("applovin_ad") || nextAd.equals("tappax_ad") || !nextAd.equals("google_ad")) {
                        } else {
                            loadMediumRectangleBanner(linearLayout, 0, type);
                        }
                    }
                }
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * amount is shown after the currency symbol as given, so the caller formats it. The close
     * button dismisses the dialog and then shows an interstitial only if one is already loaded.
     */
    public void showEarnSuccessDialog(String amount) {
        final Dialog earnDialog = new Dialog(context, R.style.MyDialog);
        // The no-title feature must be requested before setContentView.
        earnDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside touches are ignored and the close button is
        // the only way out.
        earnDialog.setCancelable(false);
        earnDialog.setContentView(R.layout.dialog_sucess_earn);
        LinearLayout linearLayout = earnDialog.findViewById(R.id.linear_ads_container);
        // This reads a separate preference from adsEnabled, defaulting to true, yet
        // loadMediumRectangleBanner still returns early when adsEnabled is false.
        if (preferenceUtils.getBoolean(R.string.google_ad_enable, true)) {
            loadMediumRectangleBanner(linearLayout, 0, 1);
        }
        ((TextView) earnDialog.findViewById(R.id.txt_view_earn)).setText("\u20b9" + amount);
        earnDialog.findViewById(R.id.txt_negative_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                earnDialog.dismiss();
                showInterstitial();
            }
        });
        // Shown without the Activity check that showEarnFailDialog makes.
        earnDialog.show();
    }

    /**
     * Shows a non-cancelable failure dialog with a type 1 native ad in its container; the close
     * button only dismisses it, with no interstitial.
     */
    public void showEarnFailDialog() {
        final Dialog earnDialog = new Dialog(context, R.style.MyDialog);
        earnDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        earnDialog.setCancelable(false);
        earnDialog.setContentView(R.layout.dialog_fail_earn);
        LinearLayout linearLayout = earnDialog.findViewById(R.id.linear_ads_container);
        if (preferenceUtils.getBoolean(R.string.google_ad_enable, true)) {
            // The native load starts before the Activity check below, so it is requested even when
            // the dialog is never displayed.
            loadNativeAd(linearLayout, 0, 1);
        }
        earnDialog.findViewById(R.id.txt_negative_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                earnDialog.dismiss();

            }
        });

        // With a non-Activity context or a finishing Activity, the dialog is built but never
        // displayed.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            earnDialog.show();
        }
    }

    /**
     * Shows a progress dialog, requests a rewarded video, and shows the video as soon as it loads.
     * A reward opens the success dialog with rewardAmount formatted to two decimals and appends a
     * wallet-history entry. The instance is returned right away, before it loads, and failures
     * retry up to attempt 3 before the failure dialog appears.
     */
    public RewardedVideoAd loadRewardedVideoAd(final Context adContext, int attempt, int rewardAmount) {
        // The callbacks read this field and not a local, so they always dismiss the most recent
        // progress dialog.
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_earn_progress);

        Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
        // A repeat count of 5 plays the shake six times in total.
        shake.setRepeatCount(5);
        ImageView imageView = dialog.findViewById(R.id.img_lucky_gift);
        imageView.startAnimation(shake);
        // The dialog is cancelable, and show is called in onRewardedVideoAdLoaded whether or not
        // it is still showing, so cancelling it does not stop the video from appearing.
        dialog.show();

        // The video instance comes from adContext, while the dialogs use the stored context.
        RewardedVideoAd rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(adContext);
        String videoAdId = preferenceUtils.getStringOrResource(R.string.pref_google_video_ad, R.string.video_ad_id);
        try {
            Utility.hash(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
            rewardedVideoAd.loadAd(videoAdId, new AdRequest.Builder().build());
        } catch (Exception e) {
            Log.e("TAG", "Failed To Load Rewrsd Video Ads" + e.getMessage());
        }
        // The listener is attached after loadAd, and each call attaches a new one that captures
        // that call's attempt and rewardAmount.
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            public void onRewardedVideoCompleted() {

            }

            public void onRewardedVideoAdLeftApplication() {
                Log.e("TAG", "onRewardedVideoAdLeftApplication: ");
            }


            public void onRewardedVideoAdClosed() {
                Log.e("TAG", "onRewardedVideoAdClosed: ");
            }

            public void onRewarded(RewardItem rewardItem) {
                Log.e("TAG", "onRewarded! currency: " + rewardItem.getType() + "  amount: " + rewardItem.getAmount());

                // Example: rewardAmount 5 becomes 5.0 and is formatted as 5.00; the reward item's
                // own type and amount are only logged.
                double amount = rewardAmount;
                DecimalFormat decimalFormat = new DecimalFormat("0.00");

                showEarnSuccessDialog(decimalFormat.format(amount));
                ArrayList arrayList;


                // A missing history string starts a new list; otherwise the stored list is parsed,
                // one entry is appended, and the whole list is written back as JSON.
                if (preferenceUtils.getString(R.string.pref_wallet_history) != null) {
                    arrayList = new Gson().fromJson(preferenceUtils.getString(R.string.pref_wallet_history), walletHistoryType);
                } else {
                    arrayList = new ArrayList();
                }
                arrayList.add(new EarnMoneyModel(Utility.getCurrentDate(), "Daily Earn", "View Daily Reward Video", true, decimalFormat.format(amount)));
                String walletJson = new Gson().toJson(arrayList);
                SharedPreferences.Editor editor = preferenceUtils.getEditor();
                editor.putString(preferenceUtils.context.getString(R.string.pref_wallet_history), walletJson);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
            }

            public void onRewardedVideoAdLoaded() {
                Log.e("TAG", "onRewardedVideoAdLoaded: ");
                // The null and isShowing checks cover a user who has already cancelled the
                // progress dialog.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                rewardedVideoAd.show();
            }


            public void onRewardedVideoAdOpened() {
                Log.e("TAG", "onRewardedVideoAdOpened: ");
            }

            public void onRewardedVideoStarted() {
                Log.e("TAG", "onRewardedVideoStarted: ");
            }

            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                Log.e("TAG", "onRewardedVideoAdFailedToLoad: "+errorCode);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Four loads in all, attempts 0 through 3: when attempt 3 fails, k is 4 and the
                // failure dialog appears. Each retry builds a fresh progress dialog, replacing the
                // dialog field.
                int k = attempt + 1;
                if (k < 4) {
                    loadRewardedVideoAd(adContext, k, rewardAmount);
                } else {
                    showEarnFailDialog();
                }
            }
        });
        return rewardedVideoAd;
    }


}
