/*
 * Tests the grammar screens end to end. Text typed into the input is posted as a form to a
 * LocalServer whose URL has been saved in SharedPref. The JSON list of matches in the reply
 * becomes clickable spans over the original text plus one error row per match, and picking a
 * replacement rewrites the text and posts it again. The helpers build match JSON by hand and
 * provide a responder that flags three fixed mistakes by substring. Further tests cover a match
 * with no replacements, a match running past the text, an error status, a failing recheck, and the
 * input toolbar.
 */
package com.garsazo.bytes.advance.english.dictionary.grammarcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.bytes.advance.english.dictionary.AppRun;
import com.garsazo.bytes.advance.english.dictionary.LocalServer;
import com.garsazo.bytes.advance.english.dictionary.MainActivity;
import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.grammarcheck.repos.MyClickableSpan;
import com.garsazo.bytes.advance.english.dictionary.helpers.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class GrammarCheckTest {

    /**
     * Builds one match object by plain string concatenation, with no JSON escaping, so message,
     * sentence and replacements must not contain quotes or backslashes. offset and length are
     * character positions in the checked text. Each replacement becomes a value object, and an
     * empty list yields replacements:[]. Example: match(5, 3, "m", "s", "is") gives offset 5,
     * length 3 and one replacement with value is.
     */
    private static String match(int offset, int length, String message, String sentence, String... replacements) {
        StringBuilder values = new StringBuilder();
        for (String r : replacements) {
            // Puts a comma only before the second and later items, since values is empty only
            // while the first item is added.
            values.append(values.length() == 0 ? "" : ",").append("{\"value\":\"").append(r).append("\"}");
        }
        return "{\"message\":\"" + message + "\",\"offset\":" + offset + ",\"length\":" + length
                + ",\"replacements\":[" + values + "],\"sentence\":\"" + sentence
                + "\",\"rule\":{\"id\":\"R\",\"issueType\":\"grammar\"}}";
    }

    /** Answers like LanguageTool: a match for each known mistake found in the text. */
    private static LocalServer.Reply languageTool(String form) {
        // Treats everything after the first text= as the checked text, so any form field sent
        // after it would become part of the text.
        String text = form.substring(form.indexOf("text=") + 5);
        ArrayList<String> matches = new ArrayList<>();
        if (text.contains("This are")) {
            // For This are a example sentence., the word are starts at index 5. That is the span
            // start the first test asserts.
            matches.add(match(text.indexOf("are"), 3, "Did you mean is?", text, "is"));
        }
        if (text.contains(" a example")) {
            // Adds 1 to skip the leading space and land on the a. In the sample sentence " a
            // example" starts at 8, so the offset is 9 with length 1.
            matches.add(match(text.indexOf(" a example") + 1, 1, "Use an before a vowel.", text, "an"));
        }
        if (text.contains("teh")) {
            // Gives two replacements, so the sheet would list the and then ten.
            matches.add(match(text.indexOf("teh"), 3, "Possible spelling mistake found.", text, "the", "ten"));
        }
        // When no known mistake is found, the reply is status 200 with an empty matches array.
        return new LocalServer.Reply(200, "{\"matches\":[" + String.join(",", matches) + "]}");
    }

    /**
     * The URL is saved before the tap that opens the screen, so every check from that screen posts
     * to this server.
     */
    private static MainActivity openGrammarCheck(LocalServer server) {
        MainActivity main = AppRun.startApp();
        SharedPref.getInstance(main).savePref(SharedPref.GRAMMAR_CHECK_URL, server.url("/v2/check"));
        AppRun.tap(main, R.id.grammar_check_layout);
        return main;
    }

    @Test
    public void checkMarksTheMatchesAndAReplacementRewritesAndChecksAgain() throws Exception {
        // try-with-resources closes the server when the test ends, also when an assertion fails.
        try (LocalServer server = new LocalServer(0, GrammarCheckTest::languageTool)) {
            MainActivity main = openGrammarCheck(server);
            ((EditText) main.findViewById(R.id.edt_input)).setText("This are a example sentence.");
            AppRun.tap(main, R.id.btn_check);
            // The check completes asynchronously, so the test polls until the result fragment is
            // on top.
            AppRun.waitFor(() -> AppRun.top(main) instanceof GrammarResultFragment);
            // The form sent to the server must request US English.
            assertTrue(server.requests.get(0).contains("language=en-US"));

            TextView text = main.findViewById(R.id.tv_orginaltext);
            Spanned spanned = (Spanned) text.getText();
            MyClickableSpan[] spans = spanned.getSpans(0, spanned.length(), MyClickableSpan.class);
            // Two matches give two spans over the text. The first span starts at offset 5, from
            // the are match.
            assertEquals(2, spans.length);
            assertEquals(5, spanned.getSpanStart(spans[0]));
            RecyclerView matches = main.findViewById(R.id.rv_data);
            assertEquals(2, matches.getAdapter().getItemCount());
            assertEquals("Did you mean is?", ((TextView) AppRun.row(matches, 0).findViewById(R.id.tv_error)).getText().toString());

            // Clicking the second span, the a-to-an match, opens a dialog that shows its message
            // and its replacement rows.
            spans[1].onClick(text);
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertEquals("Use an before a vowel.", ((TextView) sheet.findViewById(R.id.tv_error_message)).getText().toString());
            AppRun.row(sheet.findViewById(R.id.rv_data), 0).performClick();
            // Choosing an replaces offset 9, length 1, and sends a second request. That reply
            // holds only the are match, so afterwards one span and one row remain.
            AppRun.waitFor(() -> server.count() == 2 && text.getText().toString().equals("This are an example sentence."));
            AppRun.waitFor(() -> ((Spanned) text.getText()).getSpans(0, text.length(), MyClickableSpan.class).length == 1);
            assertEquals(1, matches.getAdapter().getItemCount());
        }
    }

    @Test
    public void aSecondTextWithAMatchWithoutReplacementsOpensTheSheetWithItsMessage() throws Exception {
        // The reply holds a single match whose replacements array is empty.
        try (LocalServer server = new LocalServer(0, form -> new LocalServer.Reply(200,
                "{\"matches\":[" + match(0, 4, "Sentence has no verb.", "Cats", new String[0]) + "]}"))) {
            MainActivity main = openGrammarCheck(server);
            ((EditText) main.findViewById(R.id.edt_input)).setText("Cats");
            AppRun.tap(main, R.id.btn_check);
            AppRun.waitFor(() -> AppRun.top(main) instanceof GrammarResultFragment);
            // Tapping the error row in the list, rather than a span, also opens the sheet.
            AppRun.row(main.findViewById(R.id.rv_data), 0).findViewById(R.id.rl_error).performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            assertEquals("Sentence has no verb.", ((TextView) sheet.findViewById(R.id.tv_error_message)).getText().toString());
            // With no replacements, the sheet's replacement list is given no adapter at all rather
            // than an empty one.
            assertEquals(null, ((RecyclerView) sheet.findViewById(R.id.rv_data)).getAdapter());
        }
    }

    @Test
    public void aMatchPastTheEndOfTheTextStaysListedWithoutASpan() throws Exception {
        // The second match, offset 5 with length 40, runs far past the seven-character text Teh
        // cat.
        try (LocalServer server = new LocalServer(0, form -> new LocalServer.Reply(200, "{\"matches\":["
                + match(0, 3, "First.", "Teh cat", "The") + "," + match(5, 40, "Too long.", "Teh cat", "x") + "]}"))) {
            MainActivity main = openGrammarCheck(server);
            ((EditText) main.findViewById(R.id.edt_input)).setText("Teh cat");
            AppRun.tap(main, R.id.btn_check);
            AppRun.waitFor(() -> AppRun.top(main) instanceof GrammarResultFragment);
            Spanned spanned = (Spanned) ((TextView) main.findViewById(R.id.tv_orginaltext)).getText();
            // Only the match that fits inside the text gets a span, yet both matches appear in the
            // list.
            assertEquals(1, spanned.getSpans(0, spanned.length(), MyClickableSpan.class).length);
            assertEquals(2, ((RecyclerView) main.findViewById(R.id.rv_data)).getAdapter().getItemCount());
        }
    }

    @Test
    public void anErrorReplyLeavesTheScreenInPlace() throws Exception {
        // Every request gets status 500 with an empty object as the body.
        try (LocalServer server = new LocalServer(0, form -> new LocalServer.Reply(500, "{}"))) {
            MainActivity main = openGrammarCheck(server);
            ((EditText) main.findViewById(R.id.edt_input)).setText("Some text.");
            AppRun.tap(main, R.id.btn_check);
            // On failure the screen shows a toast, takes the loader dialog down and stays on the
            // input with the text kept.
            AppRun.waitFor(() -> "Sorry data not found".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse("the loader is gone", ShadowDialog.getLatestDialog().isShowing());
            assertTrue(AppRun.top(main) instanceof GrammarCheckFragment);
            assertEquals("Some text.", ((EditText) main.findViewById(R.id.edt_input)).getText().toString());
        }
    }

    @Test
    public void aFailedRecheckTakesTheLoaderDownAndTheNextReplacementActsOnTheShownText() throws Exception {
        // Counts requests so that only the second one, the first recheck, fails with 500. The
        // first and third requests are answered by languageTool.
        AtomicInteger calls = new AtomicInteger();
        try (LocalServer server = new LocalServer(0, form -> calls.incrementAndGet() == 2
                ? new LocalServer.Reply(500, "{}") : languageTool(form))) {
            MainActivity main = openGrammarCheck(server);
            ((EditText) main.findViewById(R.id.edt_input)).setText("This are a example sentence.");
            AppRun.tap(main, R.id.btn_check);
            AppRun.waitFor(() -> AppRun.top(main) instanceof GrammarResultFragment);
            TextView text = main.findViewById(R.id.tv_orginaltext);
            Spanned spanned = (Spanned) text.getText();
            MyClickableSpan[] spans = spanned.getSpans(0, spanned.length(), MyClickableSpan.class);

            // The spans are taken from the first result and reused after the failed recheck, while
            // the shown text is still the original.
            spans[0].onClick(text);
            AppRun.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_data), 0).performClick();
            AppRun.waitFor(() -> "Sorry data not found".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse("the loader is gone", ShadowDialog.getLatestDialog().isShowing());
            // After the failed recheck the text is unchanged, so the are fix was not applied.
            assertEquals("This are a example sentence.", text.getText().toString());

            spans[1].onClick(text);
            AppRun.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_data), 0).performClick();
            // The a-to-an fix applies to the text as shown, changing only that word, and it is the
            // third request.
            AppRun.waitFor(() -> server.count() == 3 && text.getText().toString().equals("This are an example sentence."));
        }
    }

    @Test
    public void theToolsActOnTheText() {
        MainActivity main = AppRun.startApp();
        AppRun.tap(main, R.id.grammar_check_layout);
        EditText input = main.findViewById(R.id.edt_input);
        // Checking empty input only shows a toast and sends no request.
        AppRun.tap(main, R.id.btn_check);
        assertEquals("Please write something...", ShadowToast.getTextOfLatestToast());

        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Paste appends the clip to the existing input, so the clip's leading space yields Typed
        // pasted.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, " pasted"));
        input.setText("Typed");
        AppRun.tap(main, R.id.paste_btn);
        assertEquals("Typed pasted", input.getText().toString());
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "other"));
        // Copy overwrites the clipboard, replacing the other clip put there just before.
        AppRun.tap(main, R.id.copy_btn);
        assertEquals("Typed pasted", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        AppRun.tap(main, R.id.share_btn);
        // Share sends the whole input, as read back by AppRun.sharedText.
        assertEquals("Typed pasted", AppRun.sharedText(main));
        AppRun.tap(main, R.id.clear_btn);
        assertEquals("", input.getText().toString());

        // The heard text fills the input that was just cleared.
        AppRun.recognizerHears(main, R.id.btn_mic, "spoken words");
        assertEquals("spoken words", input.getText().toString());
    }
}
