/*
 * Checks that the R constants the app uses point to resources with the names they carry. It covers
 * a string and its text, a layout, a view id, a drawable, a style, and a string array whose length
 * must be 26.
 */
package com.garsazo.bytes.advance.english.dictionary;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void idsFromRJavaResolveToTheResourcesOfThoseNames() {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        assertEquals("Advance English Dictionary", context.getString(R.string.app_name));
        assertEquals("app_name", res.getResourceEntryName(R.string.app_name));
        assertEquals("activity_main", res.getResourceEntryName(R.layout.activity_main));
        assertEquals("sp_go_btn", res.getResourceEntryName(R.id.sp_go_btn));
        assertEquals("fl_fr", res.getResourceEntryName(R.drawable.fl_fr));
        // The style's entry name keeps its dots, while the R field spells them as underscores.
        assertEquals("Theme.AdvanceEnglishDictionary", res.getResourceEntryName(R.style.Theme_AdvanceEnglishDictionary));
        assertEquals(26, res.getStringArray(R.array.index_array).length);
    }
}
