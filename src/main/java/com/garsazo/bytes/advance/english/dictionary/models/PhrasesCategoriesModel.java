/*
 * Pairs a phrase category's int id, c_id, with its topic name. The fields are public and each also
 * has a getter and setter; the class is not Serializable.
 */
package com.garsazo.bytes.advance.english.dictionary.models;

public class PhrasesCategoriesModel {
    public int c_id;
    public String nameTopic;

    public PhrasesCategoriesModel(int c_id, String nameTopic) {
        this.c_id = c_id;
        this.nameTopic = nameTopic;
    }

    public int getC_id() {
        return c_id;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public String getNameTopic() {
        return nameTopic;
    }

    public void setNameTopic(String nameTopic) {
        this.nameTopic = nameTopic;
    }
}
