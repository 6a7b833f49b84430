/*
 * Stand-in for the Google Mobile Ads SDK, which Maven Central does not serve. It holds only what
 * the app's ads package calls, and every ad load ends in "no fill", so each screen takes its
 * no-ad branch.
 */
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code of a request that no ad filled. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }
}
