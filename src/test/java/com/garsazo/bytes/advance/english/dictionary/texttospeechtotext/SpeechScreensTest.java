/*
 * Tests the speech to text and text to speech screens. It covers the toasts shown for empty input,
 * filling the field from the recognizer, copy, share, clear and paste, and speaking through the
 * TextToSpeech engine. When the engine lacks the language, speech goes online instead, and the
 * last test checks that path through the media player held by the fragment's Utils.
 */
package com.garsazo.bytes.advance.english.dictionary.texttospeechtotext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.widget.EditText;

import com.garsazo.bytes.advance.english.dictionary.AppRun;
import com.garsazo.bytes.advance.english.dictionary.MainActivity;
import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.helpers.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SpeechScreensTest {

    @Test
    public void speechToTextFillsTheFieldFromTheRecognizerAndActsOnIt() {
        MainActivity main = AppRun.startApp();
        AppRun.tap(main, R.id.speech_to_text_layout);
        EditText input = main.findViewById(R.id.input_et);
        // With an empty field, copy, share and speak each show their own toast instead of acting.
        AppRun.tap(main, R.id.copy_btn);
        assertEquals("Nothing to copy", ShadowToast.getTextOfLatestToast());
        AppRun.tap(main, R.id.share_input_btn);
        assertEquals("Nothing to share", ShadowToast.getTextOfLatestToast());
        AppRun.tap(main, R.id.from_speak_btn);
        assertEquals("Nothing to Speak", ShadowToast.getTextOfLatestToast());

        // The recognizer result fills the empty field.
        AppRun.recognizerHears(main, R.id.mic_btn, "good morning");
        assertEquals("good morning", input.getText().toString());

        AppRun.tap(main, R.id.copy_btn);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("good morning", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        AppRun.tap(main, R.id.share_input_btn);
        assertEquals("good morning", AppRun.sharedText(main));
        // US English is registered before speaking. Without it the engine speaks nothing, as the
        // last test shows.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        AppRun.tap(main, R.id.from_speak_btn);
        assertEquals("good morning", shadowOf(AppRun.speechEngineStarted()).getLastSpokenText());
        AppRun.tap(main, R.id.clear_input_btn);
        assertEquals("", input.getText().toString());
    }

    @Test
    public void textToSpeechPastesAndSpeaksWithTheEngine() {
        MainActivity main = AppRun.startApp();
        AppRun.tap(main, R.id.text_to_speech_layout);
        EditText input = main.findViewById(R.id.input_et);
        AppRun.tap(main, R.id.speak_btn_lo);
        // Speaking with an empty field only shows a toast.
        assertEquals("Please Write Something first....", ShadowToast.getTextOfLatestToast());
        input.setText("Hello");
        ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, " world"));
        // Paste appends the clip to the typed text, and the clip's leading space keeps the two
        // words apart.
        AppRun.tap(main, R.id.paste_btn);
        assertEquals("Hello world", input.getText().toString());
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        AppRun.tap(main, R.id.speak_btn_lo);
        assertEquals("Hello world", shadowOf(AppRun.speechEngineStarted()).getLastSpokenText());
    }

    @Test
    public void withoutTheLanguageInTheEngineTheOnlineAudioPlays() {
        // Makes the shadow MediaPlayer accept any data source, so preparing the online audio does
        // not fail.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        MainActivity main = AppRun.startApp();
        AppRun.tap(main, R.id.text_to_speech_layout);
        ((EditText) main.findViewById(R.id.input_et)).setText("Hello world");
        AppRun.tap(main, R.id.speak_btn_lo);
        // Without US English registered, the engine is created but speaks nothing.
        assertNull(shadowOf(AppRun.speechEngineStarted()).getLastSpokenText());

        // Reaches the player through reflection, first the fragment's utils field and then its
        // mMediaPlayer field.
        Utils utils = ReflectionHelpers.getField(AppRun.top(main), "utils");
        MediaPlayer player = ReflectionHelpers.getField(utils, "mMediaPlayer");
        String url = ReflectionHelpers.getField(shadowOf(player).getDataSource(), "dataSource");
        // The request ends with the language tag and the form-encoded text, with the space turned
        // into +. The URL is passed as the message so a failure shows it.
        assertTrue(url, url.startsWith("http://localhost:8082/") && url.endsWith("tl=en-US&q=Hello+world"));
        // Once the looper runs, the player is expected to have prepared and started.
        AppRun.idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }
}
