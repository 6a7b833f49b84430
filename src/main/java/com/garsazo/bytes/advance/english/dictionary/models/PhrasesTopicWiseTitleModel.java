package com.garsazo.bytes.advance.english.dictionary.models;

/**
 * One row of the phrase book's Topics table.
 */
public class PhrasesTopicWiseTitleModel {
    public int id, favorite;
    public String title, desc;

    public PhrasesTopicWiseTitleModel(int id, int favorite, String title, String desc) {
        this.id = id;
        this.favorite = favorite;
        this.title = title;
        this.desc = desc;
    }
}
