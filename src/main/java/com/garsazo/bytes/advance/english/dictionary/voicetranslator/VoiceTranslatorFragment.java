/*
 * Translates typed, pasted or spoken text between two languages kept in shared preferences, then
 * shows, speaks and records the result. onCreateView finds the views, loads the language pair
 * through defaultVariables and attaches the button listeners. The translate button calls
 * getTranslation, which fetches the reply on a worker thread and passes it to onGetTranslation on
 * the UI thread. The language fields are state shared by translation, speech and history saving;
 * they are reloaded from preferences after a swap, or when onResume finds the isLanguage
 * preference true. Spoken input returns through an activity result launcher held in a field, which
 * fills the input box.
 */
package com.garsazo.bytes.advance.english.dictionary.voicetranslator;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.garsazo.bytes.advance.english.dictionary.MainActivity;
import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.ads.InterstitialAdsCustom;
import com.garsazo.bytes.advance.english.dictionary.db.DBManager;
import com.garsazo.bytes.advance.english.dictionary.helpers.SharedPref;
import com.garsazo.bytes.advance.english.dictionary.helpers.TranslatorLanguages;
import com.garsazo.bytes.advance.english.dictionary.helpers.Utils;
import com.garsazo.bytes.advance.english.dictionary.models.HistoryModelLangTrans;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The hosting activity must be MainActivity with a support action bar. onCreateView,
 * defaultVariables and gotoLangFrag cast requireActivity() to that type and pass its action bar to
 * Objects.requireNonNull.
 */
public class VoiceTranslatorFragment extends Fragment {

    /**
     * Tag for the lifecycle log lines written in onCreateView and onResume.
     */
    private static  String TAG = "fraglife";
    private final int REQ_CODE_SPEECH_INPUT = 100;
    protected Intent mSpeechRecognizerIntent;
    ArrayList<String> mResult;

    private ImageView shareInputBtn, clearTranslatedBtn, shareTranslatedBtn, clearInputBtn, toSpeakBtn,
            fromSpeakBtn, copyTranslateBtn, pasteBtn, swapBtn,fromLangImage,toLangImage;

    private TextView fromLangTvOne,toLangTvOne, fromLangTv, toLangTv, translatedTv;
    private LinearLayout fromLayout,toLayout,micBtnLLO;
    private EditText inputEt;

    private Utils utils;

    /**
     * mInputSentence keeps the text of the latest translate request; onGetTranslation later uses
     * it as the history entry and for the duplicate check.
     */
    String mLocale = "en_US", mInputSentence = "";
    /**
     * Filled from preferences by defaultVariables. Each from-field has a to-field twin, and
     * switchLanguages writes the two sets into each other's preference keys.
     */
    String mLangLocaleFrom,mLangugaeNameFrom = "", mLangugaeNameTo = "",
            mLangCodefrom = "",mLanguageCodeTo = "",mLangLocaleTo="";
    /**
     * responseTranslation is written on the worker thread and then read inside the runnable posted
     * to the UI thread.
     */
    String mFlagNameFrom="",mFlagNameTo="",responseTranslation = "";

    /**
     * One dialog serves every request: it is shown before getTranslation and closed in either
     * branch of onGetTranslation.
     */
    private ProgressDialog mProgressDialog;
    boolean isSwap = true;

    /**
     * Created in onResume, which runs before any click can reach the listeners that call it.
     */
    private InterstitialAdsCustom interstitialAdsCustom;
    LinearLayout translateBtn;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Log.i(TAG, "onCreateView: ");
        View view =  inflater.inflate(R.layout.fragment_voice_translator, container, false);

        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar())
                .setTitle("Voice Translator");

        // This instance carries the context that the speech prompt and text-to-speech helpers
        // need.
        utils = new Utils(getContext());

        mProgressDialog = new ProgressDialog(getContext());

        shareInputBtn = view.findViewById(R.id.share_input_btn);
        clearTranslatedBtn = view.findViewById(R.id.clear_translated_btn);
        shareTranslatedBtn = view.findViewById(R.id.share_translated_btn);
        clearInputBtn = view.findViewById(R.id.clear_input_btn);
        toSpeakBtn = view.findViewById(R.id.to_speak_btn);
        fromSpeakBtn = view.findViewById(R.id.from_speak_btn);
        copyTranslateBtn = view.findViewById(R.id.copy_translted_btn);
        pasteBtn = view.findViewById(R.id.paste_btn);
        inputEt = view.findViewById(R.id.input_et);
        fromLayout = view.findViewById(R.id.from_layout);
        toLayout = view.findViewById(R.id.to_layout);
        fromLangTvOne = view.findViewById(R.id.from_lang_tv);
        toLangTvOne = view.findViewById(R.id.to_lang_tv);
        fromLangTv = view.findViewById(R.id.from_tv);
        toLangTv = view.findViewById(R.id.to_tv);
        translatedTv = view.findViewById(R.id.trasnlated_tv);
        swapBtn = view.findViewById(R.id.swap_btn);
        fromLangImage = view.findViewById(R.id.from_iv);
        toLangImage = view.findViewById(R.id.to_iv);

        micBtnLLO = view.findViewById(R.id.mic_btn);

        translateBtn = view.findViewById(R.id.trnaslate_btn);

        // Must come after every findViewById call, because it writes the flag images, the language
        // labels and the action bar subtitle.
        defaultVariables();

        micBtnLLO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Speech input is only started with a network connection. The launcher passed here
                // delivers its result to the callback registered at the bottom of the class.
                if (!Utils.isNetworkConnected(requireContext())) {
                    Utils.showToastShort(getContext(),"Internet Required...");
                }else
                    utils.promptSpeechInput(startActivityIntentForTranslatorInput);
            }
        });

        translateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKeyBoardFromFrag(VoiceTranslatorFragment.this);
                mInputSentence = String.valueOf(inputEt.getText());

                // Only a truly empty box is refused, so text made only of spaces is still sent for
                // translation.
                if (mInputSentence.equals("")) {
                    Utils.showToastShort(getContext(),"Nothing To Translate");
                } else  if (Utils.isNetworkConnected(getContext())){
                    mInputSentence = String.valueOf(inputEt.getText());
                    // The static ad click counter rises once for each request that passes both the
                    // empty check and the network check.
                    Utils.NUM_OF_CLICKS_FOR_AD++;

                    // Both branches show the dialog and start the request; the only difference is
                    // that an interstitial is shown first when one has been loaded.
                    if (InterstitialAdsCustom.mInterstitialAd  != null) {
                        interstitialAdsCustom.showInterstitialAds(requireActivity(),false);
                        mProgressDialog.show();
                        getTranslation();
                    }else {
                        mProgressDialog.show();
                        getTranslation();
                    }
                } else {
                    Utils.showToastShort(getContext(),"Please Connect the Internet");
                }
            }
        });

        pasteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String dataToPaste = Utils.getClipboardText(getContext());
                // The box is replaced only when the clipboard holds at least one character;
                // otherwise a toast is shown.
                if (dataToPaste.length() > 0) {
                    inputEt.setText(dataToPaste);
                } else {
                    Utils.showToastShort(getContext(),"Nothing to Paste!");
                }
            }
        });

        swapBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old text is cleared because it belongs to the previous direction. Rotation
                // builds up with each press (180, then 360), so two presses bring the icon back to
                // its starting angle.
                switchLanguages();
                swapBtn.animate().rotationYBy(180);
                inputEt.setText("");
                translatedTv.setText("");
            }
        });

        fromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The static langType is set to 1 for the source side here and to 2 for the target
                // side below, before the language screen is loaded.
                Utils.langType = 1;
                if (InterstitialAdsCustom.mInterstitialAd  != null) {
                    interstitialAdsCustom.showInterstitialAds(requireActivity(),false);
                    gotoLangFrag();
                }else
                    gotoLangFrag();

            }
        });

        toLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.langType = 2;
                if (InterstitialAdsCustom.mInterstitialAd != null) {
                    interstitialAdsCustom.showInterstitialAds(requireActivity(),false);
                    gotoLangFrag();
                }else
                    gotoLangFrag();

            }
        });

        copyTranslateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A copy happens only when there is translated text; the clip is labelled
                // "fromTv".
                String textcCopy = translatedTv.getText().toString();
                if (textcCopy.isEmpty()) {
                    Utils.showToastShort(getContext(),"Nothing to Copy");
                } else {
                    Utils.copyText(getContext(),"fromTv", textcCopy);
                }
            }
        });

        fromSpeakBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String stringToSpeak = inputEt.getText().toString();
                if (stringToSpeak.isEmpty()) {
                    Utils.showToastShort(getContext(),"Nothing to Speak...");
                } else {
                    // forLanguageTag reads the stored locale as a BCP 47 tag; for example, "en-US"
                    // becomes English (United States), and that locale is passed on for speech.
                    Locale locale = Locale.forLanguageTag(mLangLocaleFrom);
                    utils.speakData(locale, mLangLocaleFrom, stringToSpeak);
                }
            }
        });

        toSpeakBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String stringToSpeak = translatedTv.getText().toString();
                if (stringToSpeak.isEmpty()) {
                    Utils.showToastShort(getContext(),"Nothing to Speak...");
                } else {
                    Locale locale = Locale.forLanguageTag(mLangLocaleTo);
                    utils.speakData(locale, mLangLocaleTo, stringToSpeak);
                }
            }
        });

        shareInputBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String stringToShare = inputEt.getText().toString();
                if (stringToShare.isEmpty()) {
                    Utils.showToastShort(getContext(),"Nothing to Share...");
                } else {
                    // Shares plain text through the system chooser with no title; the
                    // translated-text button below builds the same intent.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, stringToShare);
                    sendIntent.setType("text/plain");
                    Intent shareIntent = Intent.createChooser(sendIntent, null);
                    startActivity(shareIntent);
                }
            }
        });

        clearInputBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box is cleared only if it has text, so a press on an empty box does nothing.
                if (inputEt.getText().toString().length() > 0) {
                    inputEt.setText("");
                }
            }
        });

        shareTranslatedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String stringToShare = translatedTv.getText().toString();
                if (stringToShare.isEmpty()) {
                    Utils.showToastShort(getContext(),"Nothing to share...");
                } else {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, stringToShare);
                    sendIntent.setType("text/plain");
                    Intent shareIntent = Intent.createChooser(sendIntent, null);
                    startActivity(shareIntent);
                }
            }
        });

        clearTranslatedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (translatedTv.getText().toString().length() > 0) {
                    translatedTv.setText("");
                }
            }
        });

        return view;
    }

    private void gotoLangFrag() {
        // A new LanguageSelectFragment is created on each call and handed to
        // MainActivity.loadFragment.
        Fragment languageSelectFragment = new LanguageSelectFragment();
        ((MainActivity) requireActivity()).loadFragment(languageSelectFragment, 1, true);
    }

    /**
     * The translator gets the sentence and both language codes on the calling thread. Its
     * no-argument getTranslation then runs on a new single-thread executor, which is created once
     * per request.
     */
    private void getTranslation() {
        TranslatorLanguages translator = new TranslatorLanguages(getContext());
        translator.getTranslation(mInputSentence, mLangCodefrom, mLanguageCodeTo);

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception leaves an empty string, which onGetTranslation reports as "No
                    // translation found" before cancelling the dialog.
                    responseTranslation = translator.getTranslation();
                } catch (Exception e) {
                    e.printStackTrace();
                    responseTranslation = "";
                }
                // A screen that was left while the reply was read shows nothing.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onGetTranslation(responseTranslation);
                    }
                });
            }
        });
        // The worker thread ends once this one task has run.
        executor.shutdown();

    }

    /**
     * Runs on the UI thread. An empty reply gives a toast and closes the dialog. A non-empty reply
     * is saved to history unless already present, then shown, spoken in the target locale, and the
     * dialog is dismissed.
     */
    private void onGetTranslation(String s) {
        try {
            if (TextUtils.isEmpty(s)) {
                Utils.showToastShort(getContext(),"Sorry! No translation found!");
                mProgressDialog.cancel();
            } else {
                Log.i("Translation", s);
                // checkHistory receives only the input sentence, so that sentence is stored at
                // most once, whichever language pair later translates it.
                if (!DBManager.getInstance(getContext()).checkHistory(mInputSentence)) {
                    new HistoryModelLangTrans(
                            mInputSentence, s, mLangugaeNameFrom, mLangugaeNameTo,
                            mLangLocaleFrom, mLangLocaleTo, mLangCodefrom, mLanguageCodeTo,
                            mFlagNameFrom, mFlagNameTo
                    ).saveRecentRecords(getContext());
                }
                translatedTv.setText(s);
                Locale locale = Locale.forLanguageTag(mLangLocaleTo);
                // The translation is spoken automatically, using the same locale parsing as the
                // target speak button.
                utils.speakData(locale, mLangLocaleTo, s);

                mProgressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }


    }



    @Override
    public void onResume() {
        Log.i(TAG, "onResume: ");

        // When the flag is true, the language pair is reloaded and both boxes are cleared. The
        // flag is then reset to false, so this happens only once for each change.
        boolean languageChanged = SharedPref.getInstance(getContext()).
                getBooleanPref("isLanguage", false);
        if (languageChanged) {
            defaultVariables();
            inputEt.setText("");
            translatedTv.setText("");
            SharedPref.getInstance(getContext()).
                    savePref("isLanguage", false);
        }

        // The ad helper is created once per fragment instance. A load is requested only while the
        // static ad is null, so an ad that is already loaded is kept.
        if (interstitialAdsCustom == null) {
            Log.i("IntersAd3", "onResume: Ads Context was null now Found"+getClass().getName());
            interstitialAdsCustom = new InterstitialAdsCustom(requireActivity());

            if (InterstitialAdsCustom.mInterstitialAd == null){
                Log.i("IntersAd3", "onResume: Inters Ad was null so called"+getClass().getName());
                interstitialAdsCustom.callInterstitialAds();}
        }
        super.onResume();
    }

    /**
     * Reads all eight language preferences; the defaults are French to English. Each flag name is
     * resolved to a drawable: "fl_us" becomes "drawable/fl_us", which getIdentifier looks up in
     * the app package. A result of 0 means no match, and the current image is left in place.
     */
    private void defaultVariables() {
        mLangugaeNameFrom = SharedPref.getInstance(getContext()).
                getStringPref("lang_from", "French");
        mLangLocaleFrom = SharedPref.getInstance(getContext()).
                getStringPref("locale_from", "FR");
        mLangCodefrom = SharedPref.getInstance(getContext()).
                getStringPref("lang_code_from", "fr");
        mFlagNameFrom = SharedPref.getInstance(getContext()).
                getStringPref("flag_name_from","fl_fr");


        mLangugaeNameTo = SharedPref.getInstance(getContext()).
                getStringPref("lang_to", "English");
        mLangLocaleTo = SharedPref.getInstance(getContext()).
                getStringPref("locale_to", "en-US");
        mLanguageCodeTo = SharedPref.getInstance(getContext()).
                getStringPref("lang_code_to", "en");
        mFlagNameTo = SharedPref.getInstance(getContext()).
            getStringPref("flag_name_to","fl_us");

        String mFlagDrawableFrom = "drawable/"+mFlagNameFrom;
        String mFlagDrawableTo = "drawable/"+mFlagNameTo;

        int mImgIdFrom  = getContext().getResources().
                getIdentifier(mFlagDrawableFrom,null,
                        getContext().getPackageName());
        int mImgIdTo = getContext().getResources().
                getIdentifier(mFlagDrawableTo,null,getContext().getPackageName());

        if (mImgIdFrom > 0) {
            fromLangImage.setImageResource(mImgIdFrom);
        }

        if (mImgIdTo > 0) {
            toLangImage.setImageResource(mImgIdTo);
        }

        // Runs before the labels and subtitle are set, so they show the shortened names. The
        // shortened values also go into history records and are saved back by switchLanguages.
        checkLanguages();
        fromLangTv.setText(mLangugaeNameFrom);
        toLangTv.setText(mLangugaeNameTo);
        fromLangTvOne.setText(mLangugaeNameFrom);
        toLangTvOne.setText(mLangugaeNameTo);

        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar())
                .setSubtitle(mLangugaeNameFrom+" ~ "+mLangugaeNameTo);
    }

    /**
     * For each side, the first matching substring wins, checked in this order: English, then
     * "Myanmar " with its trailing space, then Chinese, then Nyanja. For example, a name such as
     * "Chinese Simplified" becomes "Chinese", while the exact name "Myanmar" does not match
     * because of that space and stays as it is.
     */
    private void checkLanguages() {
        if (mLangugaeNameFrom.contains("English")) {
            mLangugaeNameFrom = "English";
        } else if (mLangugaeNameFrom.contains("Myanmar ")) {
            mLangugaeNameFrom = "Burmese";
        } else if (mLangugaeNameFrom.contains("Chinese") ) {
            mLangugaeNameFrom = "Chinese";
        }else if (mLangugaeNameFrom.contains("Nyanja")){
            mLangugaeNameFrom = "Chichewa";
        }

        if (mLangugaeNameTo.contains("English")) {
            mLangugaeNameTo = "English";
        } else if (mLangugaeNameTo.contains("Myanmar ")) {
            mLangugaeNameTo = "Burmese";
        } else if (mLangugaeNameTo.contains("Chinese")) {
            mLangugaeNameTo = "Chinese";
        }else if (mLangugaeNameTo.contains("Nyanja")){
            mLangugaeNameTo = "Chichewa";
        }
    }

    /**
     * Writes the current to-fields into the from-keys and the from-fields into the to-keys, then
     * reloads through defaultVariables. It works from the fields, not the stored preferences, so
     * names already shortened by checkLanguages are what get saved. Two swaps restore the original
     * pair.
     */
    private void switchLanguages() {
        SharedPref.getInstance(getContext()).savePref("lang_from",mLangugaeNameTo);
        SharedPref.getInstance(getContext()).savePref("locale_from", mLangLocaleTo);
        SharedPref.getInstance(getContext()).savePref("lang_code_from",mLanguageCodeTo);
        SharedPref.getInstance(getContext()).savePref("flag_name_from",mFlagNameTo);

        SharedPref.getInstance(getContext()).savePref("lang_to", mLangugaeNameFrom);
        SharedPref.getInstance(getContext()).savePref("locale_to", mLangLocaleFrom);
        SharedPref.getInstance(getContext()).savePref("lang_code_to", mLangCodefrom);
        SharedPref.getInstance(getContext()).savePref("flag_name_to",mFlagNameFrom);

        defaultVariables();

    }

    /**
     * Registered in a field initializer, which runs while the fragment is constructed, before it
     * is created, as registerForActivityResult requires. With RESULT_OK, the first recognition
     * result replaces the input text but does not start a translation; any other result code
     * leaves the box unchanged.
     */
    private final  ActivityResultLauncher<Intent> startActivityIntentForTranslatorInput = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    Intent data = result.getData();
                    if (resultCode == Activity.RESULT_OK) {
                        inputEt.setText(Objects.requireNonNull(data).
                                getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
                    }
                }
            });


}
