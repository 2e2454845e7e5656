/*
 * Static helpers that keep no state; each call reads the system or the clock afresh.
 */
package com.pridedor.adsload;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utility {

    /** True when the active network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The hex MD5 of the text; upper-cased, the MD5 of the android_id is AdMob's test-device id. */
    public static String hash(String text) throws NoSuchAlgorithmException {
        StringBuilder hex = new StringBuilder();
        // Each digest byte, negative ones included, becomes two lower-case hex digits, e.g. 0x0a
        // gives 0a and -1 gives ff, so the result always has 32 characters; getBytes uses the
        // default charset, which is UTF-8 on Android.
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes())) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public static String getCurrentDate() {
        // A new formatter on each call shares no state between threads; the date uses the device's
        // time zone and ASCII digits, as a two-digit day, two-digit month and four-digit year
        // joined by hyphens.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
    }
}
