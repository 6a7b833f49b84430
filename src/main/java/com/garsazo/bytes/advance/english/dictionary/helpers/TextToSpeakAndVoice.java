/*
 * Speaks a given text in US English using a new TextToSpeech engine for each request. A progress
 * dialog stays up from the request until the engine reports its status. The engine is replaced on
 * every request, and the pause and destroy callbacks of TtsPauseOrStopListener stop it or shut it
 * down. The context must be able to show a dialog, such as an Activity.
 */
package com.garsazo.bytes.advance.english.dictionary.helpers;

import android.app.ProgressDialog;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.garsazo.bytes.advance.english.dictionary.customlisteners.TtsPauseOrStopListener;

import java.util.Locale;

public class TextToSpeakAndVoice implements TtsPauseOrStopListener {
    private TextToSpeech tts;
    private Context mContext;
    private ProgressDialog progressDialog;

    private String textToSpeak;

    public TextToSpeakAndVoice(Context context) {
        this.mContext = context;
    }


    /**
     * Creates a new dialog on every call, dismissing any earlier one first.
     */
    public void showProgressDialog() {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("Loading Sound...");
        progressDialog.show();
    }

    public void stopShowingProgDialog() {
        // Expects showProgressDialog to have run already, because the field is null until then.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void ttsForSpeakMethod(final String text) {
        showProgressDialog();
        // Stops and shuts down the previous engine before a new engine replaces it. Shutting down
        // releases its service, and an engine shut down before it started never calls onInit, so
        // its callback does not act on the new engine.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        // The constructor returns before the engine is ready. Speaking happens later in onInit, so
        // the dialog stays up while the engine starts.
        tts = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(Locale.US);
                    // Either result means US English cannot be spoken. Any other result, including
                    // partial locale matches, goes on to speak.
                    if ((result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)) {
                        Log.e("error", "This Language is not supported");
                        stopShowingProgDialog();
                    } else {
                        conVertTextToSpeech(text);
                    }
                } else {
                    Log.e("error", "Initilization Failed!");
                }
                // Runs for every status, so the dialog closes even when initialization fails. The
                // isShowing check makes a second dismissal harmless.
                stopShowingProgDialog();
            }

        });
    }


    private void conVertTextToSpeech(String text) {

        // Null or empty text speaks a fixed fallback sentence instead, so the request always
        // produces speech.
        if (text == null || "".equals(text)) {
            // QUEUE_FLUSH drops anything still queued on this engine, and both branches use the
            // same utterance id.
            tts.speak("Content not available", TextToSpeech.QUEUE_FLUSH, null, "UniqueID");
            stopShowingProgDialog();
        } else {
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "UniqueID");
        }

        stopShowingProgDialog();
    }

    @Override
    public void onStopAtPause() {
        // Stops speech but keeps the engine, which stays held until onShutdownAtDestroy or the
        // next request.
        if (tts != null) {
            tts.stop();
        }
    }

    @Override
    public void onShutdownAtDestroy() {
        // Releases the engine but leaves the field pointing to it; the next ttsForSpeakMethod call
        // stops and shuts it down again before creating a new one.
        if (tts != null) {
            tts.shutdown();
        }
    }
}
