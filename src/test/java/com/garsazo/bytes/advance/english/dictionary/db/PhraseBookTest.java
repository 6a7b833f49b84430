/*
 * Starts the app so the phrase book is copied, then queries it through DataBaseHelperPhrase. It
 * checks the row counts and first values of each table's plain query and its filtered variants.
 * The expected numbers are those of the copied db_phrase data.
 */
package com.garsazo.bytes.advance.english.dictionary.db;

import static org.junit.Assert.assertEquals;

import com.garsazo.bytes.advance.english.dictionary.AppRun;
import com.garsazo.bytes.advance.english.dictionary.MainActivity;
import com.garsazo.bytes.advance.english.dictionary.helpers.Utils;
import com.garsazo.bytes.advance.english.dictionary.models.IELTSVocabularyModel;
import com.garsazo.bytes.advance.english.dictionary.models.IdiomsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PhraseBookTest {

    @Test
    public void theCopiedPhraseBookAnswersEachQueryAndEachFilterNarrows() {
        // Clearing the flag before start makes the wait below cover this run's copy, not one left
        // over from an earlier test in the same process.
        Utils.dbCopiedPhrase = false;
        MainActivity main = AppRun.startApp();
        AppRun.waitFor(() -> Utils.dbCopiedPhrase);
        DataBaseHelperPhrase book = new DataBaseHelperPhrase(main, "db_phrase");
        // A helper built on the dictionary database must construct without throwing; only the
        // first helper is queried.
        new DataBaseHelperPhrase(main, "dictionary");

        ArrayList<IdiomsModel> idioms = book.getIdiomsDataInList();
        assertEquals(5, idioms.size());
        assertEquals("under the weather", idioms.get(0).getIdiom());
        ArrayList<IdiomsModel> b2 = book.getIdiomsDataInListA("B2");
        assertEquals(2, b2.size());
        // get_id must return the row's id column; the second B2 idiom has id 3.
        assertEquals("the row's id, not the column's place", 3, b2.get(1).get_id());
        assertEquals(3, b2.get(1).getTopic_id());
        // Lower-case "b2" must find the same row as "B2", and the start-with variant keeps only
        // idioms beginning with A.
        assertEquals(3, book.getIdiomsDataInListAStartWith("b2", "A").get(0).get_id());

        IELTSVocabularyModel word = book.getIELTSVocabularyDataInList("", "vocabulary").get(1);
        assertEquals("decline", word.getKeyword());
        assertEquals(2, word.getId());
        assertEquals(3, book.getProverbsDataInList("", "proverbs", false, "").size());
        ArrayList<IELTSVocabularyModel> proverbs = book.getProverbsDataInList("", "proverbs", true, "late");
        assertEquals("Better late than never", proverbs.get(0).getTitleProverb());
        assertEquals(3, book.getIrregularVerbsDataInList("", "irregular_verbs", false, "").size());
        // With the filter on, "go" must match only at the start of a verb, giving one row out of
        // three.
        assertEquals("prefix match only", 1, book.getIrregularVerbsDataInList("", "irregular_verbs", true, "go").size());
        assertEquals(2, book.getPhrasesDataInList("", "phrases").size());
        assertEquals("the stored flag", 0, book.getPhrasesDataInList("", "phrases").get(0).getFavourite());
        assertEquals(3, book.getConversationDataInList("", "conversations").size());
        assertEquals(2, book.getConversationHeadingDataInList("food", "conversations").size());
        assertEquals("Food", book.getConversationHeadingDataInList("food", "conversations").get(1).getCategory());

        assertEquals(3, book.getPhrasesTitlesDataInList(false, "").size());
        assertEquals("Apologising", book.getPhrasesTitlesDataInList(true, "Ap").get(0).title);
        // Titles filter by prefix, so "gree" finds nothing. The most-used lists below match
        // anywhere, so "way" gives two rows.
        assertEquals(0, book.getPhrasesTitlesDataInList(true, "gree").size());
        assertEquals(2, book.getPhrasesExplanationInList(1, "").size());
        assertEquals(3, book.getMostPhrasesInList(false, "").size());
        assertEquals("contains match", 2, book.getMostPhrasesInList(true, "way").size());
        assertEquals(2, book.getMostWordsInList(true, "the").size());
    }
}
