/*
 * Loads one interstitial into a static field that every instance shares and shows it on request,
 * reporting load, show, failure and close to an optional listener. The usual order is
 * callInterstitialAds, then showInterstitialAds once onAdLoadedC has fired. Dismissing the ad
 * clears the field and starts the next load, so the cycle keeps itself going. While the ad is on
 * screen, Utils.INTERSTITIAL_AD_SHOWING is true, and AppOpenManager reads it to hold back its own
 * ad.
 */
package com.garsazo.bytes.advance.english.dictionary.ads;

import android.app.Activity;

import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.helpers.Utils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads and shows the interstitial ad. The loaded ad is static, so every screen shares one ad and
 * only asks for a new one while it is null.
 */
public class InterstitialAdsCustom {
    public static InterstitialAd mInterstitialAd;
    private final Activity mActivity;
    /**
     * Optional, and every callback null-checks it. A listener set after a load has finished misses
     * that load's onAdLoadedC.
     */
    private InterstitialAdListenerCustom mListener;

    public InterstitialAdsCustom(Activity activity) {
        mActivity = activity;
    }

    public void setInterstitialAdListener(InterstitialAdListenerCustom listener) {
        mListener = listener;
    }

    public void callInterstitialAds() {
        InterstitialAd.load(mActivity, mActivity.getString(R.string.interstitial_ad_unit_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        if (mListener != null) {
                            mListener.onAdLoadedC();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing the field on failure makes showInterstitialAds do nothing until
                        // a later load succeeds; no retry is started here.
                        mInterstitialAd = null;
                        if (mListener != null) {
                            mListener.onAdFailedC();
                        }
                    }
                });
    }

    /**
     * With notifyClose the listener hears onAdClosedC when the ad is dismissed. The shown ad is
     * used up, so a new one is requested then.
     */
    public void showInterstitialAds(Activity activity, boolean notifyClose) {
        // With no ad ready, this returns without calling the listener at all, so a caller waiting
        // for onAdClosedC must handle this case itself.
        if (mInterstitialAd == null) {
            return;
        }
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Utils.INTERSTITIAL_AD_SHOWING = true;
                if (mListener != null) {
                    mListener.onAdShowingC();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Utils.INTERSTITIAL_AD_SHOWING = false;
                // The shown ad cannot be shown again, so the field is cleared before
                // callInterstitialAds refills it. Between the two, a show request does nothing.
                mInterstitialAd = null;
                if (notifyClose && mListener != null) {
                    mListener.onAdClosedC();
                }
                callInterstitialAds();
            }
        });
        mInterstitialAd.show(activity);
    }

    public interface InterstitialAdListenerCustom {
        void onAdShowingC();

        void onAdFailedC();

        void onAdLoadedC();

        void onAdClosedC();
    }
}
