/*
 * Binds one made-up sense to DetailOfWordAdapter against the real copied dictionary. It checks
 * which sections show, how the synonym field becomes list items, what tapping an unknown synonym
 * does, and what the listen button reports.
 */
package com.garsazo.bytes.advance.english.dictionary.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garsazo.bytes.advance.english.dictionary.AppRun;
import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.db.DataBaseHelperDictionary;
import com.garsazo.bytes.advance.english.dictionary.models.DetailsWordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DetailOfWordAdapterTest {

    @Test
    public void aSenseShowsOnlyItsSectionsAndASynonymMissingFromTheDatabaseSaysSo() {
        Context context = RuntimeEnvironment.getApplication();
        DataBaseHelperDictionary dictionary = new DataBaseHelperDictionary(context, "dictionary");
        assertTrue(dictionary.copyDataBase(context));
        // Only the fifth argument carries text, two invented words joined by a dot. The test
        // expects the synonyms section to show with two items, while the hypernyms and examples
        // sections, given empty strings, stay GONE.
        DetailsWordModel sense = new DetailsWordModel(1, "qwerty", "a made-up word", "n", "Zzyzxqq. Qwertyuiopq",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
        ArrayList<DetailsWordModel> senses = new ArrayList<>();
        senses.add(sense);
        ArrayList<String> opened = new ArrayList<>();
        // The callback records any synonym the adapter hands on. The test expects it to stay
        // empty, since neither word is in the database.
        DetailOfWordAdapter adapter = new DetailOfWordAdapter(context, senses, (id, syn) -> opened.add(syn), null);
        DetailOfWordAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);

        assertEquals(View.VISIBLE, holder.synonymsRL.getVisibility());
        assertEquals(View.GONE, holder.hypernymsRL.getVisibility());
        assertEquals(View.GONE, holder.examplesRL.getVisibility());
        assertEquals(2, holder.synonymsRV.getAdapter().getItemCount());

        View synonym = AppRun.row(holder.synonymsRV, 0);
        // The shown text carries a trailing space, so the expected string includes it.
        assertEquals("Zzyzxqq ", ((TextView) synonym.findViewById(R.id.data_item_tv_id)).getText().toString());
        synonym.performClick();
        assertEquals("No match Found", ShadowToast.getTextOfLatestToast());
        assertTrue(opened.isEmpty());

        // The sense has no sound, so the listen button must toast No Sound.
        holder.defListenBtn.performClick();
        assertEquals("No Sound", ShadowToast.getTextOfLatestToast());
    }
}
