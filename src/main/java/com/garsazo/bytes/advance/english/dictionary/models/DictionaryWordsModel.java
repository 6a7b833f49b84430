/*
 * Pairs a word with an int reference id, _idRef. Both are public and also reachable through
 * getters and setters, and the class is Serializable so whole instances can go through Java
 * serialization.
 */
package com.garsazo.bytes.advance.english.dictionary.models;

import java.io.Serializable;

public class DictionaryWordsModel implements Serializable {
    public int _idRef;
    public String word;

    public DictionaryWordsModel(int _idRef, String word) {
        this._idRef = _idRef;
        this.word = word;
    }

    public int get_idRef() {
        return _idRef;
    }

    public void set_idRef(int _idRef) {
        this._idRef = _idRef;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
