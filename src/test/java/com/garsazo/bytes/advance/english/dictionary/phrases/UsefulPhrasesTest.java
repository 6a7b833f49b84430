/*
 * Exercises the useful phrases screens: the category list, choosing the source and target
 * languages from list popups, swapping them, and a category's phrase list whose rows can be
 * spoken, copied and shared. The helpers read a view's text, get the drawable resource an
 * ImageView was created from, and drive a popup through the fragment's private popup field. The
 * second test checks the column names the phrases database reports, and that the popup offers only
 * the columns after the first two.
 */
package com.garsazo.bytes.advance.english.dictionary.phrases;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.bytes.advance.english.dictionary.AppRun;
import com.garsazo.bytes.advance.english.dictionary.MainActivity;
import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.db.DataBaseHelperUseFullPhrase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class UsefulPhrasesTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, so flags and icons can be
     * compared with R.drawable ids.
     */
    private static int flag(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Taps layoutId to open the popup, reads it by field name from the top fragment through
     * reflection, and clicks the item at position.
     */
    private static void pick(MainActivity main, String popupField, int layoutId, int position) {
        AppRun.tap(main, layoutId);
        ListPopupWindow popup = ReflectionHelpers.getField(AppRun.top(main), popupField);
        assertTrue(popup.isShowing());
        ListView list = popup.getListView();
        // The popup's ListView has no child views until it is measured and laid out, so getChildAt
        // would return null. The fixed 540 by 1200 box is there only to create rows to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 540, 1200);
        list.performItemClick(list.getChildAt(position), position, position);
        AppRun.idle();
    }

    @Test
    public void categoriesPairAndSwapThenACategoryListsItsPhrasesToSpeakCopyAndShare() {
        MainActivity main = AppRun.startApp();
        AppRun.tap(main, R.id.use_full_phrases_layout);
        RecyclerView categories = main.findViewById(R.id.category_recyclerview);
        // There are 20 categories, and the first is Greetings with its own icon.
        assertEquals(20, categories.getAdapter().getItemCount());
        View first = AppRun.row(categories, 0);
        assertEquals("Greetings", text(first, R.id.category_name_text));
        assertEquals(R.drawable.ic_greetings, flag(first, R.id.category_image));
        // The subtitle shows the pair as source~target, and the default pair is English and
        // German.
        assertEquals("English~German", main.getSupportActionBar().getSubtitle().toString());
        assertEquals(R.drawable.fl_de, flag(main.getWindow().getDecorView(), R.id.to_iv));

        // Popup item 1 is French and item 4 is Italian, following the column order english,
        // french, spanish, german, italian.
        pick(main, "popupFrom", R.id.from_layout_dialog, 1);
        assertEquals("French~German", main.getSupportActionBar().getSubtitle().toString());
        assertEquals(R.drawable.fl_fr, flag(main.getWindow().getDecorView(), R.id.from_iv));
        pick(main, "popupTo", R.id.to_layout_dialog, 4);
        assertEquals("French~Italian", main.getSupportActionBar().getSubtitle().toString());
        // Swap exchanges the pair everywhere: in the subtitle, in the labels and in the flags.
        AppRun.tap(main, R.id.swap_btn_fl_dialog);
        assertEquals("Italian~French", main.getSupportActionBar().getSubtitle().toString());
        assertEquals("Italian", text(main.getWindow().getDecorView(), R.id.from_tv));
        assertEquals(R.drawable.fl_fr, flag(main.getWindow().getDecorView(), R.id.to_iv));

        // Opening Greetings lists three phrases for the current pair. The sentence is in the
        // source language and the translation in the target language.
        AppRun.row(categories, 0).performClick();
        AppRun.idle();
        RecyclerView phrases = main.findViewById(R.id.phrases_detail_recyclerview);
        assertEquals(3, phrases.getAdapter().getItemCount());
        View hello = AppRun.row(phrases, 0);
        assertEquals("Ciao", text(hello, R.id.sentense));
        assertEquals("Bonjour", text(hello, R.id.translation));
        assertEquals("French", text(hello, R.id.to_lang_name));
        assertEquals(R.drawable.fl_it, flag(hello, R.id.from_flag));
        assertEquals(R.drawable.fl_fr, flag(hello, R.id.tolang_flag));

        // French is registered with the shadow engine because the translation is spoken in the
        // target language.
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRENCH);
        hello.findViewById(R.id.speak_btn).performClick();
        assertEquals("Bonjour", shadowOf(AppRun.speechEngineStarted()).getLastSpokenText());
        hello.findViewById(R.id.copy_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Bonjour", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        hello.findViewById(R.id.share_btn).performClick();
        assertEquals("Bonjour", AppRun.sharedText(main));
    }

    @Test
    public void thePopupListsTheLanguageColumnsAfterTheFirstTwo() {
        MainActivity main = AppRun.startApp();
        AppRun.tap(main, R.id.use_full_phrases_layout);
        // Opens the phrases database directly to read its column names.
        DataBaseHelperUseFullPhrase db = new DataBaseHelperUseFullPhrase(main, "useful_phrases");
        assertArrayEquals(new String[]{"_id", "c_id", "english", "french", "spanish", "german", "italian"},
                db.getLanguagesNameColumnInList());
        AppRun.tap(main, R.id.from_layout_dialog);
        ListPopupWindow popup = ReflectionHelpers.getField(AppRun.top(main), "popupFrom");
        // Five entries: the seven columns minus _id and c_id, starting with english.
        assertEquals(5, popup.getListView().getAdapter().getCount());
        assertEquals("english", popup.getListView().getAdapter().getItem(0));
    }
}
