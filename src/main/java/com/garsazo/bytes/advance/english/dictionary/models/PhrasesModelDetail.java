/*
 * Holds one phrase pair: its _id, its category_id, and two strings, phrasesFromWord and
 * phrasesToWord. The constructor sets all four together, and getters and setters expose them.
 */
package com.garsazo.bytes.advance.english.dictionary.models;

public class PhrasesModelDetail {
    /**
     * The fields are package-private, so code outside this package goes through the accessors.
     * category_id is stored as given and never checked against any category list.
     */
    int _id, category_id;
    String phrasesFromWord, phrasesToWord;

    public PhrasesModelDetail(int _id, int category_id, String phrasesFromWord, String phrasesToWord) {
        this._id = _id;
        this.category_id = category_id;
        this.phrasesFromWord = phrasesFromWord;
        this.phrasesToWord = phrasesToWord;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getPhrasesFromWord() {
        return phrasesFromWord;
    }

    public void setPhrasesFromWord(String phrasesFromWord) {
        this.phrasesFromWord = phrasesFromWord;
    }

    public String getPhrasesToWord() {
        return phrasesToWord;
    }

    public void setPhrasesToWord(String phrasesToWord) {
        this.phrasesToWord = phrasesToWord;
    }
}
