/*
 * Pairs a word with an int reference _idRef, a favourite value fav and a second string wordAsID.
 * All are public and also have getters and setters, and the class is Serializable.
 */
package com.garsazo.bytes.advance.english.dictionary.models;

import java.io.Serializable;

public class KeysModel implements Serializable {

    public int _idRef;
    public int fav;
    public String word;
    public String wordAsID;

    public KeysModel(int _idRef, int fav, String word, String wordAsID) {
        this._idRef = _idRef;
        this.fav = fav;
        this.word = word;
        this.wordAsID = wordAsID;
    }

    public KeysModel() {
    }

    /**
     * Takes the word first, unlike the four-argument constructor, and leaves fav at 0 and wordAsID
     * null.
     */
    public KeysModel(String word, int _idRef) {

        this.word = word;
        this._idRef = _idRef;
    }

    public int get_idRef() {
        return _idRef;
    }

    public void set_idRef(int _idRef) {
        this._idRef = _idRef;
    }

    public int getFav() {
        return fav;
    }

    public void setFav(int fav) {
        this.fav = fav;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getWordAsID() {
        return wordAsID;
    }

    public void setWordAsID(String wordAsID) {
        this.wordAsID = wordAsID;
    }
}
