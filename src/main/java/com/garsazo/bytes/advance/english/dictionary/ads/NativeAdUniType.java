/*
 * Requests one native ad each time loadNativeAd runs. If the ad arrives while the activity is
 * still open, the frame's contents are replaced by a single TextView holding the ad's headline and
 * the frame is made visible.
 */
package com.garsazo.bytes.advance.english.dictionary.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garsazo.bytes.advance.english.dictionary.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * A native ad in a given frame; the frame stays hidden when no ad loads.
 */
public class NativeAdUniType {
    private final Context mContext;
    private final Activity mActivity;
    private final FrameLayout mFrame;

    public NativeAdUniType(Context context, Activity activity, FrameLayout frame) {
        mContext = context;
        mActivity = activity;
        mFrame = frame;
    }

    public void loadNativeAd() {
        AdLoader adLoader = new AdLoader.Builder(mContext, mContext.getString(R.string.native_advance_video_ad_id))
                .forNativeAd(nativeAd -> {
                    // A result that arrives after the activity started finishing is destroyed
                    // instead of shown, so no view is built for a closing screen.
                    if (mActivity.isFinishing()) {
                        nativeAd.destroy();
                        return;
                    }
                    TextView headline = new TextView(mContext);
                    headline.setText(nativeAd.getHeadline());
                    mFrame.removeAllViews();
                    mFrame.addView(headline);
                    mFrame.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only failure hides the frame and only success shows it, so until the
                        // first result the frame keeps whatever visibility the caller gave it.
                        mFrame.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
