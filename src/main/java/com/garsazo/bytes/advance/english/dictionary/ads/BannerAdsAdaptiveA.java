/*
 * Puts a standard-size banner into a frame the caller supplies and lets load results drive the
 * frame's visibility. The constructor sets the starting visibility, and loadBannerAd builds and
 * attaches a fresh AdView. The resume, pause and destroy methods forward the host's lifecycle to
 * the most recent AdView and do nothing until loadBannerAd has run once.
 */
package com.garsazo.bytes.advance.english.dictionary.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.garsazo.bytes.advance.english.dictionary.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * The banner in a given frame. The frame shows only while an ad is loaded.
 */
public class BannerAdsAdaptiveA {
    private final Activity mActivity;
    private final FrameLayout mFrame;
    /**
     * Replaced on every loadBannerAd call and null until the first one, which is why each
     * lifecycle method checks it.
     */
    private AdView mAdView;

    public BannerAdsAdaptiveA(Activity activity, FrameLayout frame, boolean visibleBeforeLoad) {
        mActivity = activity;
        mFrame = frame;
        // With visibleBeforeLoad true, the frame keeps its space while the request is in flight;
        // with false, it stays GONE until onAdLoaded.
        mFrame.setVisibility(visibleBeforeLoad ? View.VISIBLE : View.GONE);
    }

    /**
     * position names where the frame sits ("top" or "bottom"); the banner is the same for both.
     */
    public void loadBannerAd(String position, boolean hideOnFailure) {
        mAdView = new AdView(mActivity);
        mAdView.setAdUnitId(mActivity.getString(R.string.banner_ad_id));
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mFrame.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (hideOnFailure) {
                    mFrame.setVisibility(View.GONE);
                }
            }
        });
        // Clearing the frame first keeps repeated calls from stacking several banners in it.
        mFrame.removeAllViews();
        mFrame.addView(mAdView);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    public void resumeBanner() {
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    public void pauseBanner() {
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    public void destroyBanner() {
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
}
