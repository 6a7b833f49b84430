/*
 * An abstract base activity that sets the layout, toolbar and a Utils helper in onCreate, then
 * hands control to subclasses through getLayoutResource, initData and initViews, in that order.
 * Subclasses fill the protected fields, such as the banner, the speech helper, the executor and
 * the database helpers. The lifecycle methods check each of these for null before pausing,
 * resuming or releasing it. Back pops one fragment when the back stack holds any. On an empty
 * stack it opens an exit dialog with a native ad, which can lead on to a rate dialog, and the
 * banner stays paused while these dialogs decide whether the activity is left.
 */
package com.garsazo.bytes.advance.english.dictionary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garsazo.bytes.advance.english.dictionary.ads.BannerAdsAdaptiveA;
import com.garsazo.bytes.advance.english.dictionary.ads.NativeAdUniType;
import com.garsazo.bytes.advance.english.dictionary.db.DataBaseHelperDictionary;
import com.garsazo.bytes.advance.english.dictionary.db.DataBaseHelperPhrase;
import com.garsazo.bytes.advance.english.dictionary.helpers.TextToSpeakAndVoice;
import com.garsazo.bytes.advance.english.dictionary.helpers.Utils;

import java.util.concurrent.ExecutorService;

public abstract class BaseActivityAmaDictAdv extends AppCompatActivity {

    private static final String TAG = "AMA_TAGS";
    protected Toolbar toolbar;
    protected DataBaseHelperPhrase dataBaseHelperPhrase;
    /**
     * Created by a subclass. onDestroy shuts it down if it exists.
     */
    protected ExecutorService mExecutorServices;
    protected Utils utils;
    protected BannerAdsAdaptiveA bannerAdsAdaptive;
    /**
     * Starts as the application context. A subclass may replace it in initData, but utils is built
     * before that and keeps the application context.
     */
    protected Context mContext;
    protected Activity mActivity;
    protected TextToSpeakAndVoice textToSpeakAndVoice;
    protected DataBaseHelperDictionary dataBaseHelperDictionary;
    /**
     * Set to 1 when the exit dialog closes through one of its buttons, so its dismiss listener
     * leaves the banner paused; the listener then sets it back to 0.
     */
    private int dialogDismiss = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: ");
        mContext = getApplicationContext();
        setContentView(getLayoutResource());
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        utils = new Utils(mContext);
        // initData runs before initViews, so the views set up there can use whatever initData
        // created.
        initData(savedInstanceState);
        initViews(savedInstanceState);

    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i(TAG, "onStart: ");

    }

    @Override
    protected void onResume() {
        // Each resume restarts the banner that onPause or an exit dialog paused.
        if (bannerAdsAdaptive != null) {
            bannerAdsAdaptive.resumeBanner();
        }
        super.onResume();
        Log.i(TAG, "onResume: ");
    }

    @Override
    protected void onPause() {
        // Speech is stopped on every pause, so it does not keep playing behind another screen.
        if (textToSpeakAndVoice != null) {
            textToSpeakAndVoice.onStopAtPause();
        }
        if (bannerAdsAdaptive != null) {
            bannerAdsAdaptive.pauseBanner();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(TAG, "onStop: ");


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (textToSpeakAndVoice != null) {
            textToSpeakAndVoice.onShutdownAtDestroy();
        }
        Log.i(TAG, "onDestroy: ");
        // After shutdown the executor takes no new tasks, but tasks already queued still run. It
        // is shut down here, not at onStop, so work queued while the app is in the background
        // still runs.
        if (mExecutorServices != null && !mExecutorServices.isShutdown()) {
            mExecutorServices.shutdown();
        }
        if (mExecutorServices == null || mExecutorServices.isShutdown()) {
            Log.i(TAG, "onDestroy: ExecutorService Shutdown");
        }
        if (bannerAdsAdaptive != null) {
            bannerAdsAdaptive.destroyBanner();
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {

            getSupportFragmentManager().popBackStack();
            // popBackStack is asynchronous, so this count is still the one from before the pop. A
            // count of 1 means this pop empties the stack and returns to the home screen, so the
            // title is reset. For example, one pushed fragment gives 1, and the title goes back to
            // the app name.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                if (toolbar != null) {
                    toolbar.setTitle(R.string.app_name);
                    toolbar.setSubtitle("");
                }
            }
        } else {
            showExitDialog();

        }
        // Speech stops on every back press, whether a fragment is popped or the dialog opens.
        if (textToSpeakAndVoice != null) {
            textToSpeakAndVoice.onStopAtPause();
        }

    }


    private void showExitDialog() {
        if (bannerAdsAdaptive != null) {
            bannerAdsAdaptive.pauseBanner();
        }
        // The dialog is built on the activity, not on mContext, because a dialog window needs an
        // activity.
        final Dialog dialog = new Dialog(BaseActivityAmaDictAdv.this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // requestFeature has to come before setContentView, because the window rejects feature
        // requests once content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_backpress_dialog_a);
        dialog.setCancelable(true);
        dialog.show();

        // The native ad loads into the placeholder inside the dialog's own layout, so it is looked
        // up on the dialog after show.
        FrameLayout fl = dialog.findViewById(R.id.fl_ad_place_holder_back_press);
        NativeAdUniType nativeAdUniType = new NativeAdUniType(this, this, fl);
        nativeAdUniType.loadNativeAd();

        TextView mbtn_no = dialog.findViewById(R.id.btn_no);
        TextView mbtn_rate = dialog.findViewById(R.id.btn_rate);

        mbtn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before dismiss so the dismiss listener sees a button close and
                // keeps the banner paused.
                dialogDismiss = 1;
                dialog.dismiss();
                // This calls the default back handling and not this class's override, which would
                // only open the dialog again.
                BaseActivityAmaDictAdv.super.onBackPressed();
            }
        });

        mbtn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDismiss = 1;
                dialog.dismiss();
                // Passing 1 makes every way out of the rate dialog, whether a rating or Later, end
                // in the default back handling.
                showRateUsDialog(1);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Log.i(TAG, "onDismiss: Exit Dialog");
                // Only a cancel, by back or by touching outside, resumes the banner. The flag is
                // reset for the next exit dialog either way.
                if (dialogDismiss != 1) {
                    if (bannerAdsAdaptive != null) {
                        bannerAdsAdaptive.resumeBanner();
                        Log.i("IntersAd3", "onDialog Dismiss Resume Banner: ");
                    }

                }
                dialogDismiss = 0;
            }
        });
    }

    /**
     * x == 1 marks a rate dialog opened from the exit dialog. There, a rating or Later leads on to
     * the default back handling, while for other values they only close the dialog.
     */
    private void showRateUsDialog(int x) {
        // custom dialog
        final Dialog dialog = new Dialog(BaseActivityAmaDictAdv.this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_rateus_dialog);
        dialog.setCancelable(true);
        dialog.show();

        Button mbtn_Later = dialog.findViewById(R.id.btn_later);
        RatingBar ratingBar = dialog.findViewById(R.id.rating_bar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Only ratings above 3 open the rating page. A rating of 4 passes, while 3 skips
                // it, and both then take the same close or leave step.
                if (rating > 3) {
                    utils.rateUs();
                    if (x == 1) {
                        BaseActivityAmaDictAdv.super.onBackPressed();
                    } else {
                        dialog.dismiss();
                    }
                } else {
                    if (x == 1) {
                        BaseActivityAmaDictAdv.super.onBackPressed();
                    } else {
                        dialog.dismiss();
                    }
                }
            }
        });

        mbtn_Later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Later always closes the dialog, and leaves the activity too when the dialog came
                // from the exit dialog.
                dialog.dismiss();
                if (x == 1) {
                    BaseActivityAmaDictAdv.super.onBackPressed();
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Log.i(TAG, "onDismiss: Rate Dialog ");
                // A rate dialog closed without leaving, such as by back, hands the screen back
                // with its banner running.
                if (bannerAdsAdaptive != null) {
                    bannerAdsAdaptive.resumeBanner();
                }
            }
        });
    }


    /**
     * The layout given to setContentView. onCreate looks up R.id.toolbar in it right after.
     */
    protected abstract int getLayoutResource();

    /**
     * Runs after utils is built and before initViews.
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * Runs last in onCreate, after initData.
     */
    protected abstract void initViews(Bundle savedInstanceState);


}
