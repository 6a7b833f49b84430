/*
 * Holds one idiom record: numeric _id, topic_id and favorite_id, a level, two topic strings topi_0
 * and topic_1, the idiom, one meaning and three example slots. Every field is public and set at
 * once by the eleven-argument constructor, and getters and setters read and replace them one at a
 * time. The class is Serializable, so an instance can be passed whole through Java object
 * serialization.
 */
package com.garsazo.bytes.advance.english.dictionary.models;

import java.io.Serializable;

public class IdiomsModel implements Serializable {

    public int _id;
    public int topic_id;
    public int favorite_id;
    public  String level;
    public String topi_0;
    public String topic_1;
    public String idiom;
    public String meaning_0;
    /**
     * The examples use three fixed slots rather than a list. A record with fewer examples holds
     * whatever the caller passed in the unused slots.
     */
    public String example_00;
    public String example_01;
    public String example_02;

    /**
     * Argument order matches field declaration order: three ints, then eight Strings. Swapping two
     * String arguments compiles and stores them in the wrong fields.
     */
    public IdiomsModel(int _id, int topic_id, int favorite_id,
                       String level, String topi_0, String topic_1,
                       String idiom, String meaning_0,
                       String example_00, String example_01, String example_02) {
        this._id = _id;
        this.topic_id = topic_id;
        this.favorite_id = favorite_id;
        this.level = level;
        this.topi_0 = topi_0;
        this.topic_1 = topic_1;
        this.idiom = idiom;
        this.meaning_0 = meaning_0;
        this.example_00 = example_00;
        this.example_01 = example_01;
        this.example_02 = example_02;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public int getFavorite_id() {
        return favorite_id;
    }

    public void setFavorite_id(int favorite_id) {
        this.favorite_id = favorite_id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTopi_0() {
        return topi_0;
    }

    public void setTopi_0(String topi_0) {
        this.topi_0 = topi_0;
    }

    public String getTopic_1() {
        return topic_1;
    }

    public void setTopic_1(String topic_1) {
        this.topic_1 = topic_1;
    }

    public String getIdiom() {
        return idiom;
    }

    public void setIdiom(String idiom) {
        this.idiom = idiom;
    }

    public String getMeaning_0() {
        return meaning_0;
    }

    public void setMeaning_0(String meaning_0) {
        this.meaning_0 = meaning_0;
    }

    public String getExample_00() {
        return example_00;
    }

    public void setExample_00(String example_00) {
        this.example_00 = example_00;
    }

    public String getExample_01() {
        return example_01;
    }

    public void setExample_01(String example_01) {
        this.example_01 = example_01;
    }

    public String getExample_02() {
        return example_02;
    }

    public void setExample_02(String example_02) {
        this.example_02 = example_02;
    }
}
