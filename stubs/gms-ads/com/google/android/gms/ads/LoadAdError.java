/*
 * Stand-in for the Google Mobile Ads SDK, which Maven Central does not serve. It holds only what
 * the app's ads package calls, and every ad load ends in "no fill", so each screen takes its
 * no-ad branch.
 */
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
