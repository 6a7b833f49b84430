/*
 * Construction alone starts the load, and no reference to the ad is kept. No failure callback is
 * overridden, so a failed load simply shows nothing.
 */
package com.garsazo.bytes.advance.english.dictionary.ads;

import android.app.Activity;
import android.app.Application;

import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.helpers.Utils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Requests the app-open ad and shows it on the given activity once loaded, unless an
 * interstitial is showing.
 */
public class AppOpenManager {

    public AppOpenManager(Application application, Activity activity) {
        AppOpenAd.load(application, application.getString(R.string.app_open_ad_id), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        // The check runs when the ad arrives, not when it was requested.
                        // InterstitialAdsCustom sets INTERSTITIAL_AD_SHOWING between show and
                        // dismiss. A finishing activity is skipped so the ad is not put over a
                        // screen that is closing.
                        if (!Utils.INTERSTITIAL_AD_SHOWING && !activity.isFinishing()) {
                            appOpenAd.show(activity);
                        }
                    }
                });
    }
}
