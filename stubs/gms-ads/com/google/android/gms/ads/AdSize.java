/*
 * Stand-in for the Google Mobile Ads SDK, which Maven Central does not serve. It holds only what
 * the app's ads package calls, and every ad load ends in "no fill", so each screen takes its
 * no-ad branch.
 */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
