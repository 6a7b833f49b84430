/*
 * Holds process-wide static state and Context-bound helpers for the app's screens. Static fields
 * keep key strings, counters and two URL templates that are loaded lazily from FileIOUtils and
 * cached for every later caller. An instance wraps one Context and owns a progress dialog, a
 * TextToSpeech engine and a MediaPlayer. speakData creates the engine on first use and re-enters
 * itself once it is ready. It speaks through the engine when the locale has voice data, otherwise
 * it streams audio built from the oProvider template. Static helpers cover the clipboard, toasts,
 * keyboard hiding, network checks and digit conversion.
 */
package com.garsazo.bytes.advance.english.dictionary.helpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.models.DictionaryWordsModel;
import com.google.gson.JsonObject;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

public class Utils {
    /**
     * Key strings in FROM/TO pairs, one for the source side and one for the target side; each
     * pair's values must stay distinct or the two sides would overwrite each other.
     */
    public static final String KEY_IS_FROM_LANGUAGE = "isLanguage";
    public static final String KEY_LOCALE_FROM = "locale_from";
    public static final String KEY_LOCALE_TO = "locale_to";
    public static final String KEY_LANG_CODE_FROM = "lang_code_from";
    public static final String KEY_LANG_CODE_TO = "lang_code_to";
    public static final String KEY_LAN_FROM = "lang_from";
    public static final String KEY_LAN_TO = "lang_to";
    public static final String KEY_FLAG_NAME_FROM = "flag_name_from";
    public static final String KEY_FLAG_NAME_TO = "flag_name_to";


    public static boolean dbCopiedDict = false;
    public static boolean dbCopiedPhrase = false;
    Context mContext;


    public Utils(Context context) {
        mContext = context;
    }


    public static ArrayList<DictionaryWordsModel> dictWordsList = new ArrayList<>();
    public static File dataBaseDictFile = null;
    public static File dataBasePhraseFile = null;
    public static boolean mIsReverse = false;
    public static int langType;

    public static boolean isChanged = false;
    public static final int REQ_CODE_SPEECH_INPUT = 1220;
    public static String subjectO = "gO3dOi*qYr$";
    /**
     * Audio URL template for getAudio, empty until its first use loads it from
     * FileIOUtils.getOData; "**" takes the language code and "##" the encoded text.
     */
    public static String oProvider = "";
    public static String subjectD = "$DiC$ti@rY&";
    /**
     * Translation URL template filled by the TranslatorLanguages constructor while empty; there
     * "##" is the source and "**" the target language, the reverse roles of oProvider's markers.
     */
    public static String dataProvider = "";
    public static String WORD_OF_DAY="";
    public static String entrytext = "";
    public static JsonObject jsondata_grammar = null;
    public static ArrayList<DictionaryWordsModel> wordListForWordOfDay;
    public static boolean IS_SPLASH = false;
    public static boolean INTERSTITIAL_AD_SHOWING = false;
    public static boolean APP_OPEN_AD_SHOWING = false;
    public static boolean INTERS_SHOWING = false;
    public static int NUM_OF_ADS_LOAD_SUCCESS = 0;
    public static boolean CAME_FROM_BACK_PRESS = false;
    public static int NUM_OF_CLICKS_FOR_AD = 0;
    public static int NUM_OF_CLICK_SET = 7;


    //SHARE APP TEXT MESSAGE
    public static String shareMessage = "Advance English Dictionary\nDownload Free Now\nhttps://play.google.com/store/apps/details?id=com.example.dictionary";
    /**
     * Used as the subject of every shareDataOutside intent, whatever text the caller passes.
     */
    public static String shareSubject = "Advance English Dictionary";

    public static ArrayList<String> mSupportedLanguages = new ArrayList<>();

    /**
     * At most one player exists at a time: getAudio releases any previous one before creating the
     * next, and completion releases and clears it.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Created lazily by initializeTts on the first speakData call and set back to null if the
     * engine fails to start, so a later call retries.
     */
    private TextToSpeech mTextToSpeech;


    //METHOD TO START SHARING DATA TO OTHER APPLICATION
    public void shareDataOutside(Context context, String messageData) {
        // The chooser lets the user pick the receiving app; the body is the caller's text and the
        // subject is fixed.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, messageData);
        context.startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    /**
     * Holds the dialog from the most recent showLoading or showLoadingNonCancellable call;
     * hideLoading dismisses only that one.
     */
    public ProgressDialog progressDialog;

    //showLoading() method
    public void showLoading() {
        // mContext must be an Activity context here, since a dialog needs a window to attach to.
        progressDialog = new ProgressDialog(mContext, 0);
        progressDialog.setCancelable(true);
        // Setting Progress dialog Title
        progressDialog.setTitle("Please Wait");
        // Setting Progress dialog Message
        progressDialog.setMessage("Loading...");
        // To show progress as Spinner form
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // To Display the progress Dialog
        progressDialog.show();

    }

    public void showLoadingNonCancellable(String message) {
        // Unlike showLoading, back press cannot close this one, so hideLoading must be called to
        // remove it.
        progressDialog = new ProgressDialog(mContext, 0);
        // Used to turn off back press button
        progressDialog.setCancelable(false);

        // Setting Progress dialog Title
        progressDialog.setTitle("Please Wait");
        // Setting Progress dialog Message
        progressDialog.setMessage(""+message);
        // To show progress as Spinner form
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // To Display the progress Dialog
        progressDialog.show();

    }



    public void hideLoading() {
        // The exception from dismissing before any dialog was shown (a null field) or after its
        // window is gone is swallowed.
        try {
            progressDialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    //CUSTOM METHOD TO HIDE KEYBOARD
    public static void hideKeyBoardFromFrag(Fragment fragment) {
        try {
            // If the fragment is detached, requireContext or requireView throws and the method
            // quietly does nothing.
            InputMethodManager inputManager = (InputMethodManager)
                    fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            inputManager.hideSoftInputFromWindow(fragment.requireView().getWindowToken(), 0);
        } catch (Exception ignored) {

        }
    }

    //CUSTOM METHOD TO HIDE KEYBOARD
    public static void hideKeyBoardFromAct(Activity mActivity) {
        try {
            InputMethodManager inputManager = (InputMethodManager) mActivity.
                    getSystemService(Context.INPUT_METHOD_SERVICE);

            // getCurrentFocus returns null when no view has focus; the resulting exception is
            // caught and the keyboard is left as is.
            inputManager.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ignored) {

        }
    }


    //CUSTOM METHOD TO SHOW TOAST
    public static void showToastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public void moreApps() {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")
            ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (android.content.ActivityNotFoundException anfe) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")
            ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void showPrivacyPage() {
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW,
                Uri.parse(mContext.getString(R.string.privacy_policy_link))).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mContext.startActivity(launchBrowser);
        } catch (android.content.ActivityNotFoundException anfe) {
            showToastLong(mContext.getApplicationContext(), " Unable to find Privacy Page this time");
        }
    }

    public void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Lear English to English ");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "\n" + "Learn English to English, Get Translation and Multiple Meaning of required English Word in English for *Free* \n" + "https://play.google.com/store/apps/details?id=com.example.dictionary" + "\n");
        mContext.startActivity(Intent.createChooser(sendIntent, "choose one").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void rateUs() {
        Uri uri;
        String myMarket = "market://details?id=" + mContext.getPackageName();
        uri = Uri.parse(myMarket);
        Intent launchBrowser2 = new Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // The market: link needs a store app; without one the ActivityNotFoundException
            // becomes a toast instead of a crash.
            mContext.startActivity(launchBrowser2);
        } catch (android.content.ActivityNotFoundException anfe) {
            showToastLong(mContext.getApplicationContext(), " Unable to find market app");
        }
    }


    public static boolean isNetworkConnected(Context context) {
        // Returns true only when a ConnectivityManager exists and its active network reports
        // connected; no manager or no active network counts as offline.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        return activeNetwork != null && activeNetwork.isConnected();
    }




    // function to take speech input
    public void promptSpeechInput(ActivityResultLauncher<Intent> activityResultLauncher) {
        // Speech input is treated as online-only, so without a network it shows a toast and
        // returns before any intent is built.
        if (!isNetworkConnected(mContext)) {
            showToastShort(mContext.getApplicationContext(), mContext.getString(R.string.internet_required));
            return;
        }
        Intent intent
                = new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Recognition language is fixed to US English whatever languages the user picked.
        intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                "en-US");

        intent.putExtra(
                RecognizerIntent.EXTRA_PROMPT,
                mContext.getString(R.string.speech_prompt));
        try {
            // The recognized text reaches the caller through the launcher's registered callback;
            // ActivityNotFoundException means no recognizer app handles the intent.
            activityResultLauncher.launch(intent);

        } catch (ActivityNotFoundException a) {
            showToastShort(
                    mContext.getApplicationContext(),
                    mContext.getString(R.string.speech_not_supported_simple));

        }
    }

    public static String getClipboardText(Context context) {
        String copyStr = "";
        if (context == null) return copyStr;
        ClipboardManager clipboard
                = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            if (clipboard != null) {
                // Only the first clip item is read; an empty clipboard (null primary clip) or a
                // non-text item (null text) throws, is caught, shows the error toast and leaves ""
                // as the result.
                ClipData.Item clipDataItem = clipboard.getPrimaryClip().getItemAt(0);
                copyStr = clipDataItem.getText().toString();
            } else {
                showToastShort(context, "Error. Please try again!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToastShort(context, "Error. Please try again!");
        }
        return copyStr;

    }


    public static String convertToArabicDigits(String input) {
        // Each ASCII digit is replaced one by one and other characters pass through, so "Page 12"
        // becomes "Page ١٢"; a null input throws.
        String convStr = input;
        convStr = convStr.replace("1", "١");
        convStr = convStr.replace("2", "٢");
        convStr = convStr.replace("3", "٣");
        convStr = convStr.replace("4", "٤");
        convStr = convStr.replace("5", "٥");
        convStr = convStr.replace("6", "٦");
        convStr = convStr.replace("7", "٧");
        convStr = convStr.replace("8", "٨");
        convStr = convStr.replace("9", "٩");
        convStr = convStr.replace("0", "٠");
        return convStr;
    }

    public static void copyText(Context context, String label, String text) {
        // A null context does nothing; otherwise a toast confirms the copy or reports a missing
        // clipboard service.
        if (context == null) return;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            showToastShort(context, "Copied");
        } else {
            showToastShort(context, "Error. Please try again!");
        }

    }

    public void speakData(Locale locale, String code, String speakText) {
        // The first call only creates the engine; its init callback calls speakData again with the
        // same arguments, which then takes the else branch.
        if (mTextToSpeech == null) {
            initializeTts(locale, code, speakText);
        } else {
            int result = mTextToSpeech.setLanguage(locale);
            //If the language isn't available on the device, fall back to online audio
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                if (isNetworkConnected(mContext)) {
                    getAudio(speakText,code);
                } else showToastShort(mContext,mContext.getString(R.string.internet_required));
            } else {
                // Any other setLanguage result means the locale, or a close variant, is available,
                // so the engine speaks it.
                ttsGreater21(speakText);
            }
        }
    }


    private void ttsGreater21(String text) {
        if (mTextToSpeech == null) return;
        // Every utterance from one Utils instance shares this id; QUEUE_FLUSH drops anything still
        // queued so the new text plays at once.
        String utteranceId = "" + this.hashCode();
        // Pitch and rate are read from preferences on every call, so a changed setting applies to
        // the next utterance; 0.8 is used when none is stored.
        float pitch = SharedPref.getInstance(mContext).getFloatPref("voice_pitch", 0.8F);
        float speed = SharedPref.getInstance(mContext).getFloatPref("voice_speed", 0.8F);
        mTextToSpeech.setPitch(pitch); //set the pitch.
        mTextToSpeech.setSpeechRate(speed); //set the speed.
        mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
    }

    private void getAudio(String speakText,String code) {
        try {
            // Loaded on first need and cached in the static field, so later calls and other
            // instances skip the file read.
            if (Utils.oProvider.equals("")) {
                Utils.oProvider = FileIOUtils.getOData(mContext);
            }
            String encodedText = URLEncoder.encode(speakText, "UTF-8");
            // For example, code "en" and text "good day" put en at "**" and good+day at "##" in
            // the template.
            String oDataURL = Utils.oProvider.replace("**", code).replace("##", encodedText);
            // Releasing the old player first frees its native resources and stops any audio it is
            // still playing.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(oDataURL);
            // prepareAsync returns at once; playback starts only in the prepared listener below.
            mMediaPlayer.prepareAsync();

            mMediaPlayer.setOnPreparedListener(mp -> {
                if (!mMediaPlayer.isPlaying()) {
                    mMediaPlayer.start();
                }
            });

            // Returning true marks the error as handled, so MediaPlayer does not also fire the
            // completion listener.
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                showToastShort(mContext,mContext.getString(R.string.coming_soon));
                return true;
            });

            // A finished player is released, so its native resources are freed.
            mMediaPlayer.setOnCompletionListener(mp -> {
                mp.release();
                mMediaPlayer = null;
            });

        } catch (Exception ex) {
            // Setup failures, such as a URL that setDataSource rejects, end in the same toast as
            // playback errors.
            ex.printStackTrace();
            showToastShort(mContext,mContext.getString(R.string.coming_soon));
        }
    }


    private void initializeTts(Locale locale, String code, String speakText) {
        // Engine setup is asynchronous, and the status arrives in this listener; with a null
        // locale nothing is spoken even on success.
        mTextToSpeech = new TextToSpeech(mContext, status -> {
            if (status == TextToSpeech.SUCCESS) {

                if (locale != null) {
                    speakData(locale, code, speakText);
                }
            } else {
                // Clearing the field makes the next speakData build a fresh engine instead of
                // using a failed one.
                mTextToSpeech = null;
                showToastShort(mContext, mContext.getString(R.string.tts_error));
            }
        });
    }

    private void fillDictDataInList() {
    }


}
