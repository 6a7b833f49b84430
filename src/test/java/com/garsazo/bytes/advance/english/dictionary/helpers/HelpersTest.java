/*
 * Tests the helper classes directly. It covers the SharedPref defaults and setters for the
 * language pairs, the word of the day and the settings flags; the TextToSpeakAndVoice speak path
 * behind its progress dialog; and the Utils digit conversion and clipboard helpers. SharedPref
 * keeps its instance in a static field, so each test clears that field first to get an instance
 * built on the current application.
 */
package com.garsazo.bytes.advance.english.dictionary.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.speech.tts.TextToSpeech;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private Context context;

    @Before
    public void freshPreferences() {
        // Drops the cached instance so that getInstance builds a new one for this test. Otherwise
        // values saved by an earlier test could leak in.
        SharedPref.sSharedPref = null;
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void languageGettersFallBackToTheStringResourcesAndReturnWhatTheSettersSaved() {
        SharedPref pref = SharedPref.getInstance(context);
        // Before any setter runs, each getter returns defaults drawn from string resources.
        assertEquals("English", pref.getFromLanguage().get(SharedPref.FROM_LANGUAGE));
        assertEquals("de", pref.getToLanguage().get(SharedPref.TO_LANG_CODE));
        assertEquals("fl_us", pref.getPhrasesFromLanguage().get(SharedPref.PHRASES_FROM_FLAG));
        assertEquals("German", pref.getPhrasesToLanguage().get(SharedPref.PHRASES_TO_LANGUAGE));

        pref.setFromLanguage("7", "fr", "FR", "fl_fr", "French");
        pref.setToLanguage("9", "it", "IT", "fl_it", "Italian");
        pref.setPhrasesFromLang("2", "es", "ES", "fl_es", "spanish");
        pref.setPhrasesToLang("4", "de", "DE", "fl_de", "german");
        assertEquals("French", pref.getFromLanguage().get(SharedPref.FROM_LANGUAGE));
        assertEquals("0", pref.getFromLanguage().get(SharedPref.FROM_LANG_POSITION));
        assertEquals("IT", pref.getToLanguage().get(SharedPref.TO_COUNTRY_CODE));
        assertEquals("fl_es", pref.getPhrasesFromLanguage().get(SharedPref.PHRASES_FROM_FLAG));
        // For the phrases target, the setter's first argument is stored as the language id, so 4
        // comes back.
        assertEquals("4", pref.getPhrasesToLanguage().get(SharedPref.PHRASES_TO_LANG_ID));
    }

    @Test
    public void wordOfTheDaySettingsAndClearingBehaveAsWritten() {
        SharedPref pref = SharedPref.getInstance(context);
        // The defaults are the word aboard with id 611, and both settings flags are on.
        assertEquals("aboard", pref.getWOD().get(SharedPref.WORD));
        assertEquals("611", pref.getWOD().get(SharedPref.ID));
        HashMap<String, Boolean> settings = pref.checkSettings();
        assertTrue(settings.get(SharedPref.IS_DAILY) && settings.get(SharedPref.IS_KEEP_HISTORY));

        pref.savePref(SharedPref.WORD, "zeal");
        pref.savePref(SharedPref.IS_DAILY, false);
        assertEquals("zeal", pref.getWOD().get(SharedPref.WORD));
        assertFalse(pref.checkSettings().get(SharedPref.IS_DAILY));
        // Clearing removes the saved values, so the getters fall back to their defaults again.
        pref.clearStoredData();
        assertEquals("aboard", pref.getWOD().get(SharedPref.WORD));
        assertTrue(pref.checkSettings().get(SharedPref.IS_DAILY));
    }

    @Test
    public void speakMethodSpeaksUsEnglishBehindItsProgressDialog() {
        // A bare activity is enough to host the dialog, so no app screen is started.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextToSpeakAndVoice voice = new TextToSpeakAndVoice(activity);
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        voice.ttsForSpeakMethod("a clear voice");
        // The dialog is already showing while the engine is still starting.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The test calls onInit with SUCCESS itself. The checks below show that speaking, choosing
        // US English and dismissing the dialog all follow that callback.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("a clear voice", shadowOf(tts).getLastSpokenText());
        assertEquals(Locale.US, shadowOf(tts).getCurrentLanguage());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void digitsAndTheClipboardRoundTrip() {
        // Only the digits are converted, and the space and unit stay as they were.
        assertEquals("\u0661\u0660\u0665 km", Utils.convertToArabicDigits("105 km"));
        // With nothing on the clipboard, the getter returns an empty string and shows an error
        // toast.
        assertEquals("no clip yet", "", Utils.getClipboardText(context));
        assertEquals("Error. Please try again!", ShadowToast.getTextOfLatestToast());
        // copyText sets the clip and confirms with a toast, and reading the clipboard back returns
        // the same text.
        Utils.copyText(context, "label", "copied text");
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        assertEquals("copied text", Utils.getClipboardText(context));
    }
}
