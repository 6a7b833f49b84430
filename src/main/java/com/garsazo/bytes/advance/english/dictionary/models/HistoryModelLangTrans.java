/*
 * Holds one translation history entry: the input sentence, its translation, and a name, locale,
 * code and flag name for both the source and the target language. saveRecentRecords turns these
 * ten strings into a ContentValues row, hands it to DBManager to insert into tbl_history, and
 * returns the insert call's result. The constructor never fills id, and saveRecentRecords never
 * writes it, so it has a value only when a caller sets one. Unlike most sibling models, the class
 * is not Serializable.
 */
package com.garsazo.bytes.advance.english.dictionary.models;

import android.content.ContentValues;
import android.content.Context;

import com.garsazo.bytes.advance.english.dictionary.db.DBManager;

public class HistoryModelLangTrans {

    /**
     * The constructor sets all ten strings together, and saveRecentRecords maps each one to a
     * single column.
     */
    private String inputSentence,translatedResult,languageNameFrom,langNameTo,langLocaleFrom,langLocaleTo,langCodeFrom,langCodeTo,flagNameFrom,flagNameTo;
    /**
     * Package-private and left at 0 after construction; setId is the only shown code that changes
     * it.
     */
    int id;


    /**
     * Parameters come in from/to pairs: names, then locales, then codes, then flag names. All are
     * Strings, so a swapped pair compiles without error and is stored swapped.
     */
    public HistoryModelLangTrans(String inputSentence, String translatedResult,
                                 String languageNameFrom, String langNameTo,
                                 String langLocaleFrom, String langLocaleTo,
                                 String langCodeFrom, String langCodeTo,
                                 String flagNameFrom, String flagNameTo
    ) {
        this.inputSentence = inputSentence;
        this.translatedResult = translatedResult;
        this.languageNameFrom = languageNameFrom;
        this.langNameTo = langNameTo;
        this.langLocaleFrom = langLocaleFrom;
        this.langLocaleTo = langLocaleTo;
        this.langCodeFrom = langCodeFrom;
        this.langCodeTo = langCodeTo;
        this.flagNameFrom = flagNameFrom;
        this.flagNameTo = flagNameTo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInputSentence() {
        return inputSentence;
    }

    public void setInputSentence(String inputSentence) {
        this.inputSentence = inputSentence;
    }

    public String getTranslatedResult() {
        return translatedResult;
    }

    public void setTranslatedResult(String translatedResult) {
        this.translatedResult = translatedResult;
    }

    public String getLangCodeFrom() {
        return langCodeFrom;
    }

    public void setLangCodeFrom(String langCodeFrom) {
        this.langCodeFrom = langCodeFrom;
    }

    public String getLangCodeTo() {
        return langCodeTo;
    }

    public void setLangCodeTo(String langCodeTo) {
        this.langCodeTo = langCodeTo;
    }

    public String getLangLocaleFrom() {
        return langLocaleFrom;
    }

    public void setLangLocaleFrom(String langLocaleFrom) {
        this.langLocaleFrom = langLocaleFrom;
    }

    public String getLangLocaleTo() {
        return langLocaleTo;
    }

    public void setLangLocaleTo(String langLocaleTo) {
        this.langLocaleTo = langLocaleTo;
    }

    public String getLanguageNameFrom() {
        return languageNameFrom;
    }

    public String getFlagNameTo() {
        return flagNameTo;
    }

    public void setFlagNameTo(String flagNameTo) {
        this.flagNameTo = flagNameTo;
    }

    public String getFlagNameFrom() {
        return flagNameFrom;
    }

    public void setFlagNameFrom(String flagNameFrom) {
        this.flagNameFrom = flagNameFrom;
    }

    public void setLanguageNameFrom(String languageNameFrom) {
        this.languageNameFrom = languageNameFrom;
    }

    public String getLangNameTo() {
        return langNameTo;
    }

    public void setLangNameTo(String langNameTo) {
        this.langNameTo = langNameTo;
    }

    /**
     * Builds the row from the field values at call time, so setter changes made before the call
     * are saved. A null field is put as a null value for its column.
     */
    public long saveRecentRecords(Context context){
        ContentValues values = new ContentValues();
        // Each key is a tbl_history column name and must match the table exactly as written here,
        // including input_sentense.
        values.put("input_sentense", inputSentence);
        values.put("translation", translatedResult);
        values.put("languageNameFrom", languageNameFrom);
        values.put("languageNameTo", langNameTo);
        values.put("fromLangLocale", langLocaleFrom);
        values.put("toLangLocale", langLocaleTo);
        values.put("fromLangCode", langCodeFrom);
        values.put("toLangCode", langCodeTo);
        values.put("fromFlagName", flagNameFrom);
        values.put("toFlagName", flagNameTo);
        // Passes null as the second argument and returns DBManager's insert result unchanged, so
        // the caller is left to handle a failed insert.
        return DBManager.getInstance(context).insert("tbl_history",null,values);


    }
}
