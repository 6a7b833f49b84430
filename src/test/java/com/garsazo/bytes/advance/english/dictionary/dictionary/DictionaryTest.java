/*
 * Drives the dictionary screens of MainActivity under Robolectric and checks them through their
 * views: the word list with its prefix search, the adapter's own filter, voice search, the detail
 * screen with one row per sense, speech and synonym links, the thesaurus letter index, and the
 * word of the day. Each test starts the app with AppRun.startApp, and most then tap into a screen.
 * Rows are read back through AppRun.row and compared with the shared word list in
 * Utils.dictWordsList. The two private helpers read the word shown in a row and click the row that
 * shows a given word.
 */
package com.garsazo.bytes.advance.english.dictionary.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.bytes.advance.english.dictionary.AppRun;
import com.garsazo.bytes.advance.english.dictionary.MainActivity;
import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.adapters.DictWordsDataAdapter;
import com.garsazo.bytes.advance.english.dictionary.helpers.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    /**
     * Reads the dict_word_id text of the row at position. The thesaurus test uses it too, so both
     * row layouts must carry that id.
     */
    private static String wordAt(RecyclerView list, int position) {
        return ((TextView) AppRun.row(list, position).findViewById(R.id.dict_word_id)).getText().toString();
    }

    /**
     * Walks the adapter's current items in order and clicks the first row whose word equals word
     * exactly. It then calls AppRun.idle before returning, so the caller inspects the screen after
     * the click has been handled.
     */
    private static void openWord(MainActivity main, RecyclerView list, String word) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (wordAt(list, i).equals(word)) {
                AppRun.row(list, i).findViewById(R.id.dict_word_id).performClick();
                AppRun.idle();
                return;
            }
        }
        // Reached only when no row matches, for example when the current query has filtered the
        // word out. The test then fails with the word in the message.
        throw new AssertionError(word + " not listed");
    }

    @Test
    public void dictionaryListsFiltersByPrefixAndOpensTheWord() {
        MainActivity main = AppRun.startApp();
        AppRun.tap(main, R.id.dictionary_layout);
        RecyclerView list = main.findViewById(R.id.dict_recycler_view);
        SearchView search = main.findViewById(R.id.search_view);
        // Baseline with no query: the adapter shows every entry of the shared word list. This
        // count is reused below to prove the list comes back whole.
        int all = list.getAdapter().getItemCount();
        assertEquals(Utils.dictWordsList.size(), all);

        search.setQuery("aardv", false);
        int narrowed = list.getAdapter().getItemCount();
        // A five-letter prefix must leave a nonempty set. The bound of 10 only shows that the list
        // really narrowed.
        assertTrue(narrowed > 0 && narrowed < 10);
        for (int i = 0; i < narrowed; i++) {
            assertTrue(wordAt(list, i).startsWith("aardv"));
        }
        // A query with no matches does not empty the list. The previous results stay, so the count
        // equals narrowed rather than zero.
        search.setQuery("aardvqqq", false);
        assertEquals("no match keeps the list", narrowed, list.getAdapter().getItemCount());
        // Clearing the query brings back the full count taken at the start.
        search.setQuery("", false);
        assertEquals("empty text restores the list", all, list.getAdapter().getItemCount());

        ((DictWordsDataAdapter) list.getAdapter()).getFilter().filter("ardvar");
        // Filter.filter runs off the calling thread and publishes its results later, so the test
        // polls until the count drops instead of reading it at once. The term ardvar is an infix,
        // so this filter matches anywhere in the word, not only at the start.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() < all);
        assertTrue(wordAt(list, 0).contains("ardvar"));
        // Filtering must leave Utils.dictWordsList untouched, because the full count is taken from
        // it.
        assertEquals("the filter leaves the word list whole", all, Utils.dictWordsList.size());
        ((DictWordsDataAdapter) list.getAdapter()).getFilter().filter("");
        // Resets the adapter filter so that the next search starts from the full list.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == all);

        // Narrows the list first, so openWord has only a few rows to scan before it reaches the
        // target.
        search.setQuery("aardvark", false);
        openWord(main, list, "aardvark");
        // The click puts a DetailOfWordFragment on top, and its arguments carry the word under the
        // key word.
        DetailOfWordFragment detail = (DetailOfWordFragment) AppRun.top(main);
        assertEquals("aardvark", detail.requireArguments().getString("word"));
        RecyclerView senses = main.findViewById(R.id.word_detail_rv_id);
        // The first sense row must hold a definition from the aardvark entry.
        String definition = ((TextView) AppRun.row(senses, 0).findViewById(R.id.tv_definition_data_id)).getText().toString();
        assertTrue(definition.contains("burrowing mammal"));
    }

    @Test
    public void voiceSearchFillsTheSearchBox() {
        MainActivity main = AppRun.startApp();
        AppRun.tap(main, R.id.dictionary_layout);
        // Feeds a recognizer result to the mic button. The heard text becomes the search query and
        // the list narrows to it, so row 0 starts with zebra.
        AppRun.recognizerHears(main, R.id.speech_word_btn, "zebra");
        assertEquals("zebra", ((SearchView) main.findViewById(R.id.search_view)).getQuery().toString());
        assertTrue(wordAt(main.findViewById(R.id.dict_recycler_view), 0).startsWith("zebra"));
    }

    @Test
    public void wordDetailShowsEachSenseOpensASynonymAndSpeaks() {
        MainActivity main = AppRun.startApp();
        AppRun.tap(main, R.id.dictionary_layout);
        RecyclerView list = main.findViewById(R.id.dict_recycler_view);
        ((SearchView) main.findViewById(R.id.search_view)).setQuery("dog", false);
        openWord(main, list, "dog");

        RecyclerView senses = main.findViewById(R.id.word_detail_rv_id);
        // The data gives dog eight senses, and each sense gets one row.
        assertEquals(8, senses.getAdapter().getItemCount());
        View first = AppRun.row(senses, 0);
        assertEquals("(n.)", ((TextView) first.findViewById(R.id.tv_category_data_id)).getText().toString());
        // The optional sections are shown only when the sense has entries. The first noun sense
        // has hypernyms but no antonyms.
        assertEquals(View.VISIBLE, first.findViewById(R.id.rl_hypernyms_id).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.rl_antonyms_id).getVisibility());
        // Binding rows 1 to 5 in order makes the RecyclerView reuse row views. Row 6 is then
        // checked to confirm that a section shown for an earlier sense is hidden again.
        for (int i = 1; i < 6; i++) {
            AppRun.row(senses, i);
        }
        View late = AppRun.row(senses, 6);
        assertTrue(((TextView) late.findViewById(R.id.tv_definition_data_id)).getText().toString().startsWith("metal supports"));
        assertEquals("a late row shows no section of another sense", View.GONE, late.findViewById(R.id.rl_hyponyms_id).getVisibility());
        // Fetches row 0 again, because the earlier view may since have been rebound to another
        // position.
        first = AppRun.row(senses, 0);

        // US English is registered before the listen tap, so that the engine path is used for
        // speaking.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        AppRun.tap(main, R.id.word_listen_btn);
        TextToSpeech tts = AppRun.speechEngineStarted();
        // The word button speaks the headword. The per-sense button below speaks that sense's
        // definition through the same engine.
        assertEquals("dog", shadowOf(tts).getLastSpokenText());
        first.findViewById(R.id.def_listen_btn).performClick();
        assertTrue(shadowOf(tts).getLastSpokenText().startsWith("a member of the genus Canis"));

        RecyclerView synonyms = first.findViewById(R.id.rv_synonyms_data_id);
        View synonym = AppRun.row(synonyms, 0);
        // The synonym row shows the name capitalized, with a trailing space that is part of the
        // expected text. The word list stores the same name in lowercase.
        assertEquals("Domestic dog ", ((TextView) synonym.findViewById(R.id.data_item_tv_id)).getText().toString());
        synonym.performClick();
        AppRun.idle();
        DetailOfWordFragment next = (DetailOfWordFragment) AppRun.top(main);
        // The synonym opens its detail by the numeric _idref argument, not by a word string. The
        // test looks that id up in the word list to confirm it names domestic dog.
        int id = next.requireArguments().getInt("_idref");
        assertEquals("domestic dog", Utils.dictWordsList.stream().filter(w -> w.get_idRef() == id).findFirst().get().getWord());
    }

    @Test
    public void thesaurusLetterAndSearchNarrowTheWordsAndATapOpensTheWord() {
        MainActivity main = AppRun.startApp();
        AppRun.tap(main, R.id.thesaurus_layout);
        RecyclerView letters = main.findViewById(R.id.thesaurus_alphabets_rv);
        RecyclerView list = main.findViewById(R.id.thesaurus_rv);
        // Position 1 in the letter index selects b, and the list is replaced by the b words only.
        AppRun.row(letters, 1).performClick();
        int count = list.getAdapter().getItemCount();
        // More than 1000 rows but fewer than all words shows the list was cut down to one letter
        // rather than left whole.
        assertTrue(count > 1000 && count < Utils.dictWordsList.size());
        assertTrue(wordAt(list, 0).startsWith("b") && wordAt(list, count - 1).startsWith("b"));

        ((SearchView) main.findViewById(R.id.search_view_thesaurus_id)).setQuery("babo", false);
        // The search narrows within the chosen letter, and baboo comes first for the prefix babo.
        assertEquals("baboo", wordAt(list, 0));
        AppRun.row(list, 0).findViewById(R.id.dict_word_id).performClick();
        AppRun.idle();
        // A tap in the thesaurus opens the same detail fragment, with the same word argument, as
        // the dictionary does.
        assertEquals("baboo", ((DetailOfWordFragment) AppRun.top(main)).requireArguments().getString("word"));
    }

    @Test
    public void theWordOfTheDayStaysTheSameWhenHomeOpensAgainThatDay() {
        MainActivity main = AppRun.startApp();
        // Launching shows the word of the day. A second launch on the same day must show the same
        // word, so the word must not be drawn anew on every start.
        String word = ((TextView) main.findViewById(R.id.word_of_the_day)).getText().toString();
        MainActivity again = AppRun.startApp();
        assertEquals(word, ((TextView) again.findViewById(R.id.word_of_the_day)).getText().toString());
    }
}
