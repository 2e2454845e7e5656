/* Stand-in for Facebook Audience Network (an ad service, not rebuilt): a plain ad server. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.regex.Pattern;

final class AdServer {
    private static final Pattern PLACEMENT_ID = Pattern.compile("\\d+_\\d+");
    /** Audience Network's code for a request that gets no ad. */
    private static final int NO_FILL = 1001;

    private AdServer() {
    }

    /**
     * Answers later on the main looper: a placement id of the form &lt;digits&gt;_&lt;digits&gt;
     * fills (filled runs first), any other fails.
     */
    static void load(final Ad ad, final String placementId, final AdListener listener, final Runnable filled) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Success here depends only on the id's form, whereas the Audience Network answers
            // over the network and may leave a well-formed id unfilled.
            if (PLACEMENT_ID.matcher(placementId).matches()) {
                filled.run();
                listener.onAdLoaded(ad);
            } else {
                listener.onError(ad, new AdError(NO_FILL, "No fill for placement " + placementId));
            }
        });
    }
}
