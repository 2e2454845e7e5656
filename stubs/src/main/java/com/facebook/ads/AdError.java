/* Stand-in for Facebook Audience Network (an ad service, not rebuilt): why an ad did not load. */
package com.facebook.ads;

/**
 * This stub has none of the Audience Network's AdError constants, such as NO_FILL or
 * NETWORK_ERROR.
 */
public class AdError {
    private final int errorCode;
    private final String errorMessage;

    AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
