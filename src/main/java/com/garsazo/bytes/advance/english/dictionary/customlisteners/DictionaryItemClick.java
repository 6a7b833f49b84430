package com.garsazo.bytes.advance.english.dictionary.customlisteners;

/**
 * Notified when a dictionary word is clicked, with the word's _idref and the word.
 */
public interface DictionaryItemClick {

    public void onDictWordClick(int idRef, String word);
}
