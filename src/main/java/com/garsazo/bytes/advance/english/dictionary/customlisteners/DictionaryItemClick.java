package com.garsazo.bytes.advance.english.dictionary.customlisteners;

/**
 * Notified when a dictionary word is clicked, with position and query.
 */
public interface DictionaryItemClick {

    public void onDictWordClick(int position, String query);
}
