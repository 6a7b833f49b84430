package com.garsazo.bytes.advance.english.dictionary.voicetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.bytes.advance.english.dictionary.AppRun;
import com.garsazo.bytes.advance.english.dictionary.LocalServer;
import com.garsazo.bytes.advance.english.dictionary.MainActivity;
import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.db.DBManager;
import com.garsazo.bytes.advance.english.dictionary.models.HistoryModelLangTrans;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class VoiceTranslatorTest {

    /** Answers like the provider: a segment per sentence, with a null segment between them. */
    private static LocalServer.Reply provider(String query) {
        String sl = query.replaceAll(".*sl=([^&]*).*", "$1");
        String tl = query.replaceAll(".*tl=([^&]*).*", "$1");
        StringBuilder segments = new StringBuilder();
        for (String sentence : query.substring(query.indexOf("&q=") + 3).split("(?<=\\.) ")) {
            segments.append("[\"").append(tl).append(":").append(sentence).append("\",\"").append(sentence).append("\"],[null,null],");
        }
        return new LocalServer.Reply(200, "[[" + segments.substring(0, segments.length() - 1) + "],null,\"" + sl + "\"]");
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static int flag(MainActivity main, int id) {
        return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Before
    public void freshHistory() {
        ReflectionHelpers.setStaticField(DBManager.class, "manager", null);
    }

    @Test
    public void translateShowsSpeaksAndSavesTheTranslationOnce() throws Exception {
        try (LocalServer server = new LocalServer(8082, VoiceTranslatorTest::provider)) {
            MainActivity main = AppRun.startApp();
            AppRun.tap(main, R.id.translator_layout);
            assertEquals("French", text(main, R.id.from_tv));
            assertEquals("English", text(main, R.id.to_tv));
            assertEquals(R.drawable.fl_fr, flag(main, R.id.from_iv));
            assertEquals(R.drawable.fl_us, flag(main, R.id.to_iv));

            ShadowTextToSpeech.addLanguageAvailability(Locale.US);
            ((EditText) main.findViewById(R.id.input_et)).setText("Bonjour. Merci.");
            AppRun.tap(main, R.id.trnaslate_btn);
            AppRun.waitFor(() -> !text(main, R.id.trasnlated_tv).isEmpty());
            assertEquals("en:Bonjour. en:Merci.", text(main, R.id.trasnlated_tv));
            assertTrue(server.requests.get(0).contains("sl=fr&tl=en&q=Bonjour. Merci."));
            assertEquals("en:Bonjour. en:Merci.", shadowOf(AppRun.speechEngineStarted()).getLastSpokenText());
            ArrayList<HistoryModelLangTrans> history = DBManager.getInstance(main).getHistoryRecords();
            assertEquals(1, history.size());
            assertEquals("French", history.get(0).getLanguageNameFrom());

            ((TextView) main.findViewById(R.id.trasnlated_tv)).setText("");
            AppRun.tap(main, R.id.trnaslate_btn);
            AppRun.waitFor(() -> !text(main, R.id.trasnlated_tv).isEmpty());
            assertEquals("the same input adds no row", 1, DBManager.getInstance(main).getHistoryRecords().size());
        }
    }

    @Test
    public void aFailedRequestSaysNoTranslationAndEmptyInputIsRefused() throws Exception {
        try (LocalServer server = new LocalServer(8082, query -> new LocalServer.Reply(503, "busy"))) {
            MainActivity main = AppRun.startApp();
            AppRun.tap(main, R.id.translator_layout);
            AppRun.tap(main, R.id.trnaslate_btn);
            assertEquals("Nothing To Translate", ShadowToast.getTextOfLatestToast());
            ((EditText) main.findViewById(R.id.input_et)).setText("Bonjour.");
            AppRun.tap(main, R.id.trnaslate_btn);
            AppRun.waitFor(() -> "Sorry! No translation found!".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("", text(main, R.id.trasnlated_tv));
        }
    }

    @Test
    public void leavingTheTranslatorBeforeTheReplyComesIsNoCrash() throws Exception {
        CountDownLatch leftTheScreen = new CountDownLatch(1);
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try (LocalServer server = new LocalServer(8082, query -> {
            try {
                leftTheScreen.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return provider(query);
        })) {
            MainActivity main = AppRun.startApp();
            AppRun.tap(main, R.id.translator_layout);
            ((EditText) main.findViewById(R.id.input_et)).setText("Bonjour.");
            AppRun.tap(main, R.id.trnaslate_btn);
            main.onBackPressed();
            AppRun.idle();
            leftTheScreen.countDown();
            AppRun.waitFor(() -> server.count() == 1);
            Thread.sleep(500);
            AppRun.idle();
            assertEquals(new ArrayList<Throwable>(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void swapPasteCopyShareClearAndTheMicActOnTheTexts() {
        MainActivity main = AppRun.startApp();
        AppRun.tap(main, R.id.translator_layout);
        EditText input = main.findViewById(R.id.input_et);
        TextView translated = main.findViewById(R.id.trasnlated_tv);
        input.setText("Bonjour.");
        translated.setText("Hello.");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        AppRun.tap(main, R.id.to_speak_btn);
        AppRun.speechEngineStarted();
        MediaPlayer player = ReflectionHelpers.getField(ReflectionHelpers.getField(AppRun.top(main), "utils"), "mMediaPlayer");
        String audio = ReflectionHelpers.getField(shadowOf(player).getDataSource(), "dataSource");
        assertTrue("the translation's audio is in the target language: " + audio, audio.endsWith("tl=en-US&q=Hello."));
        AppRun.tap(main, R.id.swap_btn);
        assertEquals("English", text(main, R.id.from_tv));
        assertEquals("French", text(main, R.id.to_tv));
        assertEquals(R.drawable.fl_us, flag(main, R.id.from_iv));
        assertEquals("", input.getText().toString());
        assertEquals("", translated.getText().toString());

        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "Good morning."));
        AppRun.tap(main, R.id.paste_btn);
        assertEquals("Good morning.", input.getText().toString());
        translated.setText("Bonjour.");
        AppRun.tap(main, R.id.copy_translted_btn);
        assertEquals("Bonjour.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        AppRun.tap(main, R.id.share_translated_btn);
        assertEquals("Bonjour.", AppRun.sharedText(main));
        AppRun.tap(main, R.id.clear_translated_btn);
        AppRun.tap(main, R.id.clear_input_btn);
        assertEquals("", input.getText().toString() + translated.getText());

        AppRun.recognizerHears(main, R.id.mic_btn, "how are you");
        assertEquals("how are you", input.getText().toString());
    }

    @Test
    public void pickingALanguageSavesItAndTheTranslatorShowsTheNewPair() {
        MainActivity main = AppRun.startApp();
        AppRun.tap(main, R.id.translator_layout);
        AppRun.tap(main, R.id.to_layout);
        RecyclerView grid = main.findViewById(R.id.lang_recycler_view);
        assertEquals(92, grid.getAdapter().getItemCount());
        ((SearchView) main.findViewById(R.id.search_view_lang_select)).setQuery("myan", false);
        assertEquals(1, grid.getAdapter().getItemCount());
        AppRun.row(grid, 0).performClick();
        AppRun.idle();
        assertEquals("Burmese", text(main, R.id.to_tv));
        assertEquals(R.drawable.fl_mm, flag(main, R.id.to_iv));

        AppRun.tap(main, R.id.from_layout);
        grid = main.findViewById(R.id.lang_recycler_view);
        ((SearchView) main.findViewById(R.id.search_view_lang_select)).setQuery("ger", false);
        assertEquals(R.drawable.fl_de, shadowOf(((ImageView) AppRun.row(grid, 0).findViewById(R.id.flag_imageview)).getDrawable()).getCreatedFromResId());
        AppRun.row(grid, 0).performClick();
        AppRun.idle();
        assertEquals("German", text(main, R.id.from_tv));
        assertEquals("German ~ Burmese", main.getSupportActionBar().getSubtitle().toString());
    }

    @Test
    public void historyComesBackNewestFirstAndCanBeDeletedAndCleared() {
        Context context = RuntimeEnvironment.getApplication();
        DBManager db = DBManager.getInstance(context);
        new HistoryModelLangTrans("Bonjour", "Hello", "French", "English", "fr-FR", "en-US", "fr", "en", "fl_fr", "fl_us").saveRecentRecords(context);
        new HistoryModelLangTrans("Danke", "Thanks", "German", "English", "de-DE", "en-US", "de", "en", "fl_de", "fl_us").saveRecentRecords(context);
        ArrayList<HistoryModelLangTrans> rows = db.getHistoryRecords();
        assertEquals("Danke", rows.get(0).getInputSentence());
        assertEquals("Bonjour", rows.get(1).getInputSentence());
        assertEquals("fr>en", rows.get(1).getLangCodeFrom() + ">" + rows.get(1).getLangCodeTo());
        assertTrue(db.checkHistory("BONJOUR"));
        assertEquals(1, db.deleteHistoryRecid(String.valueOf(rows.get(0).getId())));
        assertEquals(1, db.getHistoryRecords().size());
        assertEquals(1, db.clearHistory());
        assertTrue(db.getHistoryRecords().isEmpty());
    }
}
