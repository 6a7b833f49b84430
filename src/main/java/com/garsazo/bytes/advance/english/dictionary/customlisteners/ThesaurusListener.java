/*
 * Callback fired with the position of a clicked alphabet item.
 */
package com.garsazo.bytes.advance.english.dictionary.customlisteners;

public interface ThesaurusListener {

    public void onAlphabetClick(int position);
}
