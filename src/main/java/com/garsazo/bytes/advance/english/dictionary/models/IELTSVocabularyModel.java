/*
 * One class serves three kinds of record, each filled by its own constructor. A vocabulary entry
 * has id, keyword, type, definition and example; a proverb has title, description and favourite;
 * an irregular verb has base form, past simple, past participle, third person, gerund and
 * definition. Fields of the groups the chosen constructor skips stay null or 0, so callers should
 * read only the group they built. The proverb description and verb definition getters turn each
 * "<br>" into a newline on read, while the stored value keeps the tags.
 */
package com.garsazo.bytes.advance.english.dictionary.models;

import java.io.Serializable;

public class IELTSVocabularyModel implements Serializable {
    int id;
    String keyword;
    String type;
    String definition;
    String example;

    //for proverb
    String titleProverb,descProverb;
    /**
     * Only the proverb constructor sets this field; otherwise it stays 0 until setFavourite is
     * called.
     */
    int favourite;
    //Irregular Verbs
    String baseformIV,pastsimpleIV,pastpartIV,person3rdIV,gerundIV,definitionIV;

    public IELTSVocabularyModel(int id, String keyword, String type, String definition, String example) {
        this.id = id;
        this.keyword = keyword;
        this.type = type;
        this.definition = definition;
        this.example = example;
    }

    /**
     * Every field stays null or 0, so getDescProverb and getDefinitionIV throw
     * NullPointerException until their fields are set.
     */
    public IELTSVocabularyModel() {
        //nothing happens
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public IELTSVocabularyModel(String titleProverb, String descProverb, int favourite) {
        this.titleProverb = titleProverb;
        this.descProverb = descProverb;
        this.favourite = favourite;
    }

    public int getFavourite() {
        return favourite;
    }

    public void setFavourite(int favourite) {
        this.favourite = favourite;
    }

    public String getTitleProverb() {
        return titleProverb;
    }

    public void setTitleProverb(String titleProverb) {
        this.titleProverb = titleProverb;
    }

    public String getDescProverb() {
        // Converts on each call: a stored "Line one<br>Line two" returns "Line one\nLine two". It
        // throws NullPointerException when descProverb is null, as after the vocabulary or verb
        // constructor.
        return descProverb.replace("<br>","\n");
    }

    public void setDescProverb(String descProverb) {
        this.descProverb = descProverb;
    }

    /**
     * Six Strings in a fixed order. This signature differs from the others by argument count and
     * types, and that alone picks which group of fields gets filled.
     */
    public IELTSVocabularyModel(String baseformIV, String pastsimpleIV,
                                String pastpartIV, String person3rdIV,
                                String gerundIV, String definitionIV) {
        this.baseformIV = baseformIV;
        this.pastsimpleIV = pastsimpleIV;
        this.pastpartIV = pastpartIV;
        this.person3rdIV = person3rdIV;
        this.gerundIV = gerundIV;
        this.definitionIV = definitionIV;
    }

    public String getBaseformIV() {
        return baseformIV;
    }

    public void setBaseformIV(String baseformIV) {
        this.baseformIV = baseformIV;
    }

    public String getPastsimpleIV() {
        return pastsimpleIV;
    }

    public void setPastsimpleIV(String pastsimpleIV) {
        this.pastsimpleIV = pastsimpleIV;
    }

    public String getPastpartIV() {
        return pastpartIV;
    }

    public void setPastpartIV(String pastpartIV) {
        this.pastpartIV = pastpartIV;
    }

    public String getPerson3rdIV() {
        return person3rdIV;
    }

    public void setPerson3rdIV(String person3rdIV) {
        this.person3rdIV = person3rdIV;
    }

    public String getGerundIV() {
        return gerundIV;
    }

    public void setGerundIV(String gerundIV) {
        this.gerundIV = gerundIV;
    }

    public String getDefinitionIV() {
        // replaceAll takes a regular expression, but "<br>" has no special characters, so the
        // result equals a plain replace. A null definitionIV throws NullPointerException.
        return definitionIV.replaceAll("<br>","\n");
    }

    public void setDefinitionIV(String definitionIV) {
        this.definitionIV = definitionIV;
    }

}
