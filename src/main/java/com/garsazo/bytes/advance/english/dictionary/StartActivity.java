/*
 * Shows the splash screen and prepares the dictionary before the main screen opens. onCreate
 * starts the Mobile Ads SDK and hands database work to a single background thread in bgTasks,
 * which copies the database, loads the word list into Utils.dictWordsList and then reveals the GO
 * button on the UI thread. onResume loads a native ad and, once per instance, an interstitial
 * whose listener is this activity. Tapping GO either shows the loaded interstitial, so that
 * onAdClosedC moves on, or moves on at once; startNextActivity opens MainActivity and closes the
 * splash.
 */
package com.garsazo.bytes.advance.english.dictionary;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.garsazo.bytes.advance.english.dictionary.ads.InterstitialAdsCustom;
import com.garsazo.bytes.advance.english.dictionary.ads.NativeAdUniType;
import com.garsazo.bytes.advance.english.dictionary.db.DataBaseHelperDictionary;
import com.garsazo.bytes.advance.english.dictionary.helpers.Utils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StartActivity extends AppCompatActivity implements InterstitialAdsCustom.InterstitialAdListenerCustom {

    private DataBaseHelperDictionary dataBaseHelperDictionary;
    private String TAG = "AMATAGS";
    private ExecutorService mExecutorService;

    private InterstitialAdsCustom interstitialAdsCustom;
    private Button btnGO;
    private LottieAnimationView lottieAnimationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        dataBaseHelperDictionary = new DataBaseHelperDictionary(this, "dictionary");

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        btnGO = findViewById(R.id.sp_go_btn);
        lottieAnimationView = findViewById(R.id.lav_book);
        // A repeat count of 0 plays the book animation once.
        lottieAnimationView.setRepeatCount(0);
        Utils.IS_SPLASH = true; // Means splash is showing

        // One thread keeps the database copy and word loading off the UI thread; onDestroy shuts
        // it down.
        mExecutorService = Executors.newSingleThreadExecutor();
        bgTasks();


        btnGO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Utils.NUM_OF_CLICKS_FOR_AD++;
                lottieAnimationView.pauseAnimation();

                // With an ad loaded, navigation waits for onAdClosedC; otherwise it happens here
                // directly.
                if (InterstitialAdsCustom.mInterstitialAd != null) {
                    interstitialAdsCustom.showInterstitialAds(StartActivity.this, true);
                }else {
                    startNextActivity();
                }
            }
        });

    }

    private void startNextActivity() {
        startActivity(new Intent(StartActivity.this, MainActivity.class));

        Utils.IS_SPLASH = true;
        // finish removes the splash from the back stack, so Back from MainActivity does not return
        // to it.
        finish();
    }

    private void bgTasks() {

        Log.i(TAG, "bgTasks:Start ");
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {

                try {

                    Log.i(TAG, "bgTasks:Running");
                    // copyDataBase reports success as a boolean kept in Utils.dbCopiedDict; the
                    // word list is read only when that flag is true.
                    Utils.dbCopiedDict = dataBaseHelperDictionary.copyDataBase(StartActivity.this);
                    Utils.dataBaseDictFile = getApplicationContext().getDatabasePath(DataBaseHelperDictionary.DBNAME);

                    if (!Utils.dataBaseDictFile.exists()){
                        dataBaseHelperDictionary.getReadableDatabase();
                        // With no database file and a failed copy, the task stops here without
                        // loading any words.
                        if (!Utils.dbCopiedDict){
                            return;
                        }
                    }

                    if (Utils.dbCopiedDict){
                        Utils.dictWordsList = dataBaseHelperDictionary.getDictWords();
                    }

                } catch (Exception e){
                    // Errors become a toast posted to the UI thread and mark the copy as failed;
                    // since the exception is caught, the GO button below is still shown.
                    new Thread(){
                        public void run(){
                            runOnUiThread(()->{
                                Utils.showToastShort(StartActivity.this,  e.getMessage());
                                Utils.dbCopiedDict = false;
                            });
                        }

                    }.start();
                }
                
                // Runs after the work ends normally or through the catch and makes GO tappable;
                // views may only be changed on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btnGO.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "onDestroy: ");

        // shutdownNow interrupts the background task if the splash is destroyed while it is still
        // running.
        if (!mExecutorService.isShutdown()) {
            mExecutorService.shutdownNow();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        Log.i(TAG, "onResume: ");
        super.onResume();

        // Load the native ad
        NativeAdUniType nativeAdUniType = new NativeAdUniType(StartActivity.this, StartActivity.this, findViewById(R.id.native_ad_splash));
        // A native ad is requested on every resume, into the native_ad_splash container.
        nativeAdUniType.loadNativeAd();

        // Registering this activity as listener routes the ad's close event to onAdClosedC; the
        // load is skipped when the static mInterstitialAd already holds an ad.
        if (interstitialAdsCustom == null){
            Log.i(TAG, "onResume: Ads Context was null now Found" + getClass().getName());
            interstitialAdsCustom = new InterstitialAdsCustom(this);
            interstitialAdsCustom.setInterstitialAdListener(this);
            if (InterstitialAdsCustom.mInterstitialAd == null){
                Log.i(TAG, "onResume: Inters Ad was null so called" + getClass().getName());
                interstitialAdsCustom.callInterstitialAds();
            }
        }
        
    }

    @Override
    public void onAdShowingC() {

    }

    @Override
    public void onAdFailedC() {

    }

    @Override
    public void onAdLoadedC() {

    }

    @Override
    public void onAdClosedC() {
        // Closing the interstitial is what continues to MainActivity after a GO tap that showed an
        // ad.
        startNextActivity();
    }


}
