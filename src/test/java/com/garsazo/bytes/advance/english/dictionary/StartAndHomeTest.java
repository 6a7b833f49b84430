/*
 * Robolectric tests that drive the app through AppRun as a user would, from the splash screen to
 * home. They check the word list loaded at start, the word-of-the-day detail, state kept across
 * recreation, drawer actions, and the exit and rate dialogs behind the back button. Each test
 * calls AppRun.startApp first, and the Utils flags and lists it reads are static.
 */
package com.garsazo.bytes.advance.english.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garsazo.bytes.advance.english.dictionary.dictionary.DetailOfWordFragment;
import com.garsazo.bytes.advance.english.dictionary.helpers.Utils;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest {

    @Test
    public void splashLoadsTheWordsAndHomeShowsTheWordOfTheDayThatOpensItsDetail() {
        MainActivity main = AppRun.startApp();
        // By the time startApp returns, the splash must have filled Utils.dictWordsList; these
        // bounds check its size and where its first reference id starts.
        assertTrue(Utils.dictWordsList.size() > 92000);
        assertTrue(Utils.dictWordsList.get(0).get_idRef() > 334);

        String word = ((TextView) main.findViewById(R.id.word_of_the_day)).getText().toString();
        assertFalse(word.isEmpty());
        AppRun.tap(main, R.id.word_of_the_day_layout);
        DetailOfWordFragment detail = (DetailOfWordFragment) AppRun.top(main);
        // The tapped word must reach the detail fragment both as its "word" argument and as the
        // heading it shows.
        assertEquals(word, detail.requireArguments().getString("word"));
        assertEquals(word, ((TextView) main.findViewById(R.id.search_word_head_id)).getText().toString());
    }

    @Test
    public void leavingTheAppWhileTheWordsLoadStillCopiesThePhraseBook() {
        AppRun.startApp();
        AppRun.waitFor(() -> Utils.dbCopiedPhrase);
        // Resetting the flag and emptying the list make the second wait show that a new
        // MainActivity, paused and stopped right after setup, still finishes the phrase-book copy
        // and reloads the words.
        Utils.dbCopiedPhrase = false;
        Utils.dictWordsList.clear();
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        AppRun.waitFor(() -> Utils.dbCopiedPhrase);
        assertTrue(Utils.dictWordsList.size() > 92000);
    }

    @Test
    public void aRecreatedScreenKeepsTheOpenWordOverOneHome() {
        AppRun.startApp();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.tap(controller.get(), R.id.word_of_the_day_layout);
        String word = ((DetailOfWordFragment) AppRun.top(controller.get())).requireArguments().getString("word");
        // recreate() rebuilds the activity as a configuration change would. The restored stack
        // must keep the detail fragment on top, and one back press must leave a single
        // MainContainerFragment rather than a second home over the first.
        MainActivity again = controller.recreate().get();
        AppRun.idle();
        assertEquals(word, ((DetailOfWordFragment) AppRun.top(again)).requireArguments().getString("word"));
        again.onBackPressed();
        AppRun.idle();
        assertEquals(1, again.getSupportFragmentManager().getFragments().size());
        assertTrue(AppRun.top(again) instanceof MainContainerFragment);
    }

    @Test
    public void drawerItemsOpenTheirPages() {
        MainActivity main = AppRun.startApp();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Parallel arrays: share opens a chooser and the other three open a VIEW intent. Each
        // started intent is taken from the application queue, so it is consumed before the next
        // item is checked.
        int[] items = {R.id.nav_rate, R.id.nav_share, R.id.nav_privacy, R.id.nav_more};
        String[] expected = {Intent.ACTION_VIEW, Intent.ACTION_CHOOSER, Intent.ACTION_VIEW, Intent.ACTION_VIEW};
        for (int i = 0; i < items.length; i++) {
            MenuItem item = nav.getMenu().findItem(items[i]);
            main.onNavigationItemSelected(item);
            Intent started = shadowOf(main.getApplication()).getNextStartedActivity();
            assertEquals(expected[i], started.getAction());
        }
        // Remove ads starts no activity and only shows a toast.
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_remove_ads));
        assertEquals("Remove Ads Coming Soon!...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnHomeAsksToRateAndNoLeaves() {
        MainActivity main = AppRun.startApp();
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btn_no).performClick();
        // Choosing No in the exit dialog finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateInTheExitDialogOpensTheRateDialog() {
        MainActivity main = AppRun.startApp();
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        RatingBar bar = rate.findViewById(R.id.rating_bar);
        assertNotNull(bar);
        assertFalse(main.isFinishing());
        // Setting five stars alone must launch the VIEW intent and finish the activity, with no
        // further button; before the rating, the activity is still open.
        bar.setRating(5);
        assertEquals(Intent.ACTION_VIEW, shadowOf(main.getApplication()).getNextStartedActivity().getAction());
        assertTrue(main.isFinishing());
    }
}
