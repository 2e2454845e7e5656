/*
 * Runs under Robolectric at xhdpi, where density is 2, so dp(50) is 100 pixels. The ad stubs post
 * each answer to the main looper instead of answering inside loadAd, so each test calls AdsUtil,
 * idles the looper and only then asserts. An AdMob unit fills only in the form
 * ca-app-pub-digits/digits, and an Audience Network placement only as digits_digits. Storing
 * MALFORMED under preference keys therefore drives the failure, retry and hand-off paths. setUp
 * gives every test a new activity, ads switched on and a hidden container, so the tests share no
 * state.
 */
package com.pridedor.adsload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** Each job of the library, started as a caller app starts it, then the rules the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AdsUtilTest {
    /**
     * Fits neither stub id pattern, so every load made with it gets a failure answer.
     */
    private static final String MALFORMED = "not-a-unit";
    /**
     * Storing MALFORMED under all three makes every AdMob banner try fail, whichever key a try
     * reads.
     */
    private static final int[] GOOGLE_BANNERS = {R.string.pref_google_banner_ad1, R.string.pref_google_banner_ad2, R.string.pref_google_banner_ad_3};

    private Activity activity;
    private PreferenceUtils prefs;
    private LinearLayout container;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it counts as live until
        // finish, which earnFailDialogShowsNativeAdForLiveActivityOnly relies on.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A fixed android_id keeps the value the code can read the same in every run.
        Settings.Secure.putString(activity.getContentResolver(), "android_id", "9774d56d682e549c");
        prefs = new PreferenceUtils(activity);
        // Turns ads on for every test; commit writes at once, so the value is stored before any
        // AdsUtil is built.
        prefs.getEditor().putBoolean(activity.getString(R.string.ad_enable), true).commit();
        container = hiddenContainer();
    }

    /** A caller's container, hidden until an ad shows in it. */
    private LinearLayout hiddenContainer() {
        LinearLayout layout = new LinearLayout(activity);
        // Stays GONE until an ad is shown in it; shown() then checks VISIBLE, and a chain that
        // ends with no ad leaves it GONE.
        layout.setVisibility(View.GONE);
        return layout;
    }

    private void store(String value, int... keys) {
        for (int key : keys) {
            // One editor and commit per key; a null value removes the key so later reads get their
            // default, which failedChainsHandOffByNextAd uses for the AdMob banner keys.
            prefs.getEditor().putString(activity.getString(key), value).commit();
        }
    }

    private void idle() {
        // Runs main-looper tasks until none is left, including tasks that those tasks post, so a
        // whole fallback chain settles in one call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the queued ad answers one by one and counts them. */
    private int answersUntilIdle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        int answers = 0;
        // Each stub request posts one task, so the count equals the number of ad answers; e.g. a
        // chain of three tries gives 3.
        while (!looper.isIdle()) {
            looper.runOneTask();
            answers++;
        }
        return answers;
    }

    private View shown(LinearLayout layout) {
        // A shown ad means the container is VISIBLE with exactly one child, which is also VISIBLE;
        // the child is returned for type and size checks.
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(1, layout.getChildCount());
        View child = layout.getChildAt(0);
        assertEquals(View.VISIBLE, child.getVisibility());
        return child;
    }

    private int dp(int value) {
        // Pixels for a dp value at the test density, rounded: at xhdpi dp(50) is 100 and dp(250)
        // is 500.
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    @Test
    public void smartBannerShowsLoadedAdView() {
        new AdsUtil(activity).loadSmartBanner(container, 0);
        idle();
        assertTrue(shown(container) instanceof AdView);
    }

    @Test
    public void adaptiveBannerTakesScreenWidthInDp() {
        new AdsUtil(activity).loadAdaptiveBanner(container, 0);
        idle();
        float density = activity.getResources().getDisplayMetrics().density;
        // Screen width in dp, truncated by the cast, e.g. 720 pixels at density 2 give 360; dp()
        // turns it back into the pixel width the adaptive banner must take.
        int widthDp = (int) (activity.getResources().getDisplayMetrics().widthPixels / density);
        assertEquals(dp(widthDp), shown(container).getLayoutParams().width);
    }

    @Test
    public void largeBannerLoadsThenHandsFacebookNativeBannerForTypeZero() {
        AdsUtil ads = new AdsUtil(activity);
        ads.loadLargeBanner(container, 0, 0);
        idle();
        assertTrue(shown(container) instanceof AdView);

        // Every AdMob banner unit now fails and the next network is named facebook_ad, so the
        // second load, in a fresh container, must end in the 100 dp Audience Network native banner
        // that type 0 selects.
        store(MALFORMED, GOOGLE_BANNERS);
        store("facebook_ad", R.string.pref_google_next_ad);
        LinearLayout other = hiddenContainer();
        ads.loadLargeBanner(other, 0, 0);
        idle();
        assertEquals(dp(100), shown(other).getLayoutParams().height);
    }

    @Test
    public void mediumRectangleLoadsThenHandsFacebookRectangleForOtherTypes() {
        AdsUtil ads = new AdsUtil(activity);
        ads.loadMediumRectangleBanner(container, 0, 1);
        idle();
        assertEquals(dp(250), shown(container).getLayoutParams().height);
        // A 250 dp AdMob view is the medium rectangle, here loaded straight from AdMob.
        assertTrue(container.getChildAt(0) instanceof AdView);

        store(MALFORMED, GOOGLE_BANNERS);
        store("facebook_ad", R.string.pref_google_next_ad);
        LinearLayout other = hiddenContainer();
        ads.loadMediumRectangleBanner(other, 0, 1);
        idle();
        View rectangle = shown(other);
        // For type 1 the hand-off shows an Audience Network rectangle banner, not a native ad.
        assertTrue(rectangle instanceof com.facebook.ads.AdView);
        assertEquals(dp(250), rectangle.getLayoutParams().height);
    }

    @Test
    public void facebookBannerShowsLoadedAdView() {
        new AdsUtil(activity).loadFacebookBanner(container, 0);
        idle();
        assertTrue(shown(container) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void facebookNativeRendersNativeAdOrNativeBanner() {
        AdsUtil ads = new AdsUtil(activity);
        // Type 1 asks for the full native ad and type 0 for the native banner; both are queued
        // before one idle, so both answers run.
        ads.showNativeFacebookAd(container, 0, 1);
        LinearLayout banner = hiddenContainer();
        ads.showNativeFacebookAd(banner, 0, 0);
        idle();
        // 300 dp is the full native layout and 100 dp is the banner one.
        assertEquals(dp(300), shown(container).getLayoutParams().height);
        assertEquals(dp(100), shown(banner).getLayoutParams().height);
    }

    @Test
    public void nativeAdShowsTemplateInRainbowStyle() {
        new AdsUtil(activity).loadNativeAd(container, 0, 1);
        idle();
        TemplateView template = (TemplateView) container.getChildAt(0);
        TextView headline = (TextView) template.findViewWithTag("primary");
        TextView callToAction = (TextView) template.findViewWithTag("cta");
        // The headline must contain native_unit_1's text, which ties the template to that native
        // unit.
        assertTrue(headline.getText().toString().contains(activity.getString(R.string.native_unit_1)));
        // Colours are checked for membership, so any entry of rainbow_500 passes for the headline,
        // and any entry of rainbow_200 passes for the call-to-action background, which must be a
        // ColorDrawable.
        assertTrue(Arrays.stream(activity.getResources().getIntArray(R.array.rainbow_500))
                .anyMatch(c -> c == headline.getCurrentTextColor()));
        int background = ((ColorDrawable) callToAction.getBackground()).getColor();
        assertTrue(Arrays.stream(activity.getResources().getIntArray(R.array.rainbow_200)).anyMatch(c -> c == background));
    }

    @Test
    public void nativeRetryFillsCustomLayoutAfterFailedLoad() {
        AdsUtil ads = new AdsUtil(activity);
        // Built by hand with MALFORMED, so the first load fails and only the load that
        // NativeRetryListener starts can fill the container.
        new AdLoader.Builder(activity, MALFORMED)
                .forUnifiedNativeAd(ad -> { })
                .withAdListener(new NativeRetryListener(ads, 0, 2, container, 1, ""))
                .build()
                .loadAd(new AdRequest.Builder().build());
        idle();
        UnifiedNativeAdView adView = (UnifiedNativeAdView) shown(container);
        // A headline containing ca-app-pub- shows that the retry used a well-formed AdMob unit,
        // not MALFORMED.
        assertTrue(((TextView) adView.findViewById(R.id.ad_headline)).getText().toString().contains("ca-app-pub-"));
        assertEquals(View.VISIBLE, adView.findViewById(R.id.ad_media).getVisibility());
        assertEquals(View.VISIBLE, adView.findViewById(R.id.ad_icon).getVisibility());
        // Price and stars must be INVISIBLE, so they keep their space, while media and icon are
        // VISIBLE.
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_price).getVisibility());
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_stars).getVisibility());
        // performClick returns true only when a click listener ran, so each of these assets must
        // be registered for clicks.
        for (int asset : new int[] {R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_icon}) {
            assertTrue(adView.findViewById(asset).performClick());
        }
    }

    @Test
    public void smartBannerRetryShowsNewFixedBannerAfterFailedLoad() {
        AdsUtil ads = new AdsUtil(activity);
        // Placed in the container before loading, with MALFORMED, so its failure must make
        // SmartBannerRetryListener put a new view there.
        AdView first = new AdView(activity);
        first.setAdUnitId(MALFORMED);
        container.addView(first);
        first.setAdListener(new SmartBannerRetryListener(ads, first, container, 0, 2));
        first.loadAd(new AdRequest.Builder().build());
        idle();
        View retried = shown(container);
        // The replacement is another view, of a fixed 300 by 50 dp size rather than full width.
        assertNotSame(first, retried);
        assertEquals(dp(300), retried.getLayoutParams().width);
        assertEquals(dp(50), retried.getLayoutParams().height);
    }

    @Test
    public void interstitialShowsLoadedAdMobAdOnce() {
        AdsUtil ads = new AdsUtil(activity);
        // null before any load, the loaded ad after idling, then null again once that ad has been
        // shown.
        assertNull(ads.showInterstitial());
        InterstitialAd requested = ads.loadInterstitial(0);
        idle();
        assertSame(requested, ads.showInterstitial());
        assertNull(ads.showInterstitial());
    }

    @Test
    public void facebookInterstitialIsShown() {
        AdsUtil ads = new AdsUtil(activity);
        com.facebook.ads.InterstitialAd requested = ads.loadFacebookInterstitial(0);
        idle();
        // showInterstitial also returns an Audience Network interstitial once it has loaded.
        assertSame(requested, ads.showInterstitial());
    }

    @Test
    public void earnSuccessDialogShowsAmountAndAdThenShowsInterstitialOnClose() {
        AdsUtil ads = new AdsUtil(activity);
        ads.loadInterstitial(0);
        ads.showEarnSuccessDialog("5.00");
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // txt_view_earn must read the amount exactly as passed, after one fixed leading character.
        assertEquals("\u20b95.00", ((TextView) dialog.findViewById(R.id.txt_view_earn)).getText().toString());
        // The dialog's ad container must show an AdMob banner.
        assertTrue(shown((LinearLayout) dialog.findViewById(R.id.linear_ads_container)) instanceof AdView);
        // Closing must dismiss the dialog and show the interstitial loaded above; the test takes
        // that ad no longer being loaded as proof it was shown.
        dialog.findViewById(R.id.txt_negative_dialog).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(ads.adMobInterstitial.isLoaded());
    }

    @Test
    public void earnFailDialogShowsNativeAdForLiveActivityOnly() {
        AdsUtil ads = new AdsUtil(activity);
        ads.showEarnFailDialog();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        LinearLayout ad = (LinearLayout) dialog.findViewById(R.id.linear_ads_container);
        assertTrue(ad.getChildAt(0) instanceof TemplateView);
        dialog.findViewById(R.id.txt_negative_dialog).performClick();
        assertFalse(dialog.isShowing());

        // Once the activity is finishing, showEarnFailDialog must show nothing new, so the latest
        // dialog is still the first one.
        activity.finish();
        ads.showEarnFailDialog();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rewardedVideoCreditsWalletAndShowsSuccess() {
        new AdsUtil(activity).loadRewardedVideoAd(activity, 0, 5);
        // The progress dialog shows at once, with an animation on img_lucky_gift, before any ad
        // answer has run.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertTrue(progress.findViewById(R.id.img_lucky_gift).getAnimation() != null);
        idle();
        // After the ad answer the progress dialog is gone, and the success dialog shows the reward
        // 5 as 5.00.
        assertFalse(progress.isShowing());
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("\u20b95.00", ((TextView) success.findViewById(R.id.txt_view_earn)).getText().toString());
        // The wallet history is one JSON array in a single string preference; one rewarded view
        // adds exactly one credit entry with the fields EarnMoneyModel holds.
        JsonArray history = JsonParser.parseString(prefs.getString(R.string.pref_wallet_history)).getAsJsonArray();
        assertEquals(1, history.size());
        JsonObject entry = history.get(0).getAsJsonObject();
        assertEquals(Utility.getCurrentDate(), entry.get("date").getAsString());
        assertEquals("Daily Earn", entry.get("title").getAsString());
        assertEquals("View Daily Reward Video", entry.get("description").getAsString());
        assertTrue(entry.get("credit").getAsBoolean());
        assertEquals("5.00", entry.get("amount").getAsString());
    }

    @Test
    public void adsOffOrNoNetworkLoadNothing() {
        // With ads off, loads add no view and loadInterstitial returns null.
        prefs.getEditor().putBoolean(activity.getString(R.string.ad_enable), false).commit();
        AdsUtil off = new AdsUtil(activity);
        off.loadSmartBanner(container, 0);
        assertNull(off.loadInterstitial(0));
        assertEquals(0, container.getChildCount());

        prefs.getEditor().putBoolean(activity.getString(R.string.ad_enable), true).commit();
        // A null active network makes Utility.isNetworkAvailable false, and with ads on the
        // Audience Network loads must then add nothing and return null.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AdsUtil offline = new AdsUtil(activity);
        offline.loadFacebookBanner(container, 0);
        assertNull(offline.loadFacebookInterstitial(0));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void storedMalformedUnitIsRetriedUpToMaxTryThenChainEndsHidden() {
        store(MALFORMED, GOOGLE_BANNERS);
        // pref_google_max_try caps the tries: with 3 stored and no next network set, three failed
        // answers run and the container stays GONE.
        prefs.getEditor().putInt(activity.getString(R.string.pref_google_max_try), 3).commit();
        new AdsUtil(activity).loadSmartBanner(container, 0);
        assertEquals(3, answersUntilIdle());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void failedChainsHandOffByNextAd() {
        store(MALFORMED, GOOGLE_BANNERS);
        store("facebook_ad", R.string.pref_google_next_ad);
        AdsUtil ads = new AdsUtil(activity);
        ads.loadSmartBanner(container, 0);
        // Three answers in all, the last one a fill, which shows the Audience Network banner named
        // by pref_google_next_ad.
        assertEquals(3, answersUntilIdle());
        assertTrue(shown(container) instanceof com.facebook.ads.AdView);

        // Now every Audience Network banner placement fails and google_ad is the next network; the
        // AdMob banner keys are removed so that the AdMob load does not read MALFORMED.
        store(MALFORMED, R.string.pref_facebook_banner_ad1, R.string.pref_facebook_banner_ad2, R.string.pref_facebook_banner_ad3);
        store("google_ad", R.string.pref_facebook_next_ad);
        store(null, GOOGLE_BANNERS);
        LinearLayout other = hiddenContainer();
        ads.loadFacebookBanner(other, 0);
        assertEquals(3, answersUntilIdle());
        assertTrue(shown(other) instanceof AdView);
    }

    @Test
    public void failedAdMobInterstitialFallsBackToFacebook() {
        store(MALFORMED, R.string.pref_google_interstial_ad1, R.string.pref_google_interstial_ad2, R.string.pref_google_interstial_ad3);
        store("facebook_ad", R.string.pref_google_next_ad);
        AdsUtil ads = new AdsUtil(activity);
        ads.loadInterstitial(0);
        idle();
        // When every AdMob interstitial unit fails, the interstitial that becomes ready is the
        // Audience Network one.
        assertTrue(ads.showInterstitial() instanceof com.facebook.ads.InterstitialAd);
    }

    @Test
    public void fourFailedRewardedLoadsEndInFailDialog() {
        store(MALFORMED, R.string.pref_google_video_ad);
        new AdsUtil(activity).loadRewardedVideoAd(activity, 0, 5);
        idle();
        Dialog fail = ShadowDialog.getLatestDialog();
        // After four failed rewarded loads the fail dialog is showing; it has no txt_view_earn,
        // and five dialogs were shown in all.
        assertTrue(fail.isShowing());
        assertNull(fail.findViewById(R.id.txt_view_earn));
        assertEquals(5, ShadowDialog.getShownDialogs().size());
    }
}
