package com.garsazo.bytes.advance.english.dictionary.models;

/**
 * One entry of assets/lang.json: the language with its codes and the name of its flag drawable.
 */
public class LanguagesModel {
    private String id, langCode, countryCode, langName, flagName;

    public LanguagesModel(String id, String langCode, String countryCode, String langName, String flagName) {
        this.id = id;
        this.langCode = langCode;
        this.countryCode = countryCode;
        this.langName = langName;
        this.flagName = flagName;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getLangName() {
        return langName;
    }

    public String getFlagName() {
        return flagName;
    }
}
