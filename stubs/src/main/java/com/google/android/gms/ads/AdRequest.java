/* Stand-in for the AdMob SDK (an ad service, not rebuilt): an ad request, answered by a plain ad server. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.IntConsumer;
import java.util.regex.Pattern;

public class AdRequest {
    private static final Pattern UNIT_ID = Pattern.compile("ca-app-pub-\\d+/\\d+");
    /** AdMob's error code for a request that cannot be served, as for a malformed unit id. */
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    /**
     * Answers later on the main looper, never from inside the caller's loadAd: a unit id of the form
     * ca-app-pub-&lt;digits&gt;/&lt;digits&gt; fills, any other fails.
     */
    public void send(final String adUnitId, final Runnable filled, final IntConsumer failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (UNIT_ID.matcher(adUnitId).matches()) {
                filled.run();
            } else {
                failed.accept(ERROR_CODE_INVALID_REQUEST);
            }
        });
    }

    /**
     * Offers only build here; AdMob's builder also takes keywords, extras and test devices.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
