/*
 * Holds an entry that is either a phrase or a single word, with an id, a category id, a favourite
 * value and an audio string. The chosen constructor sets phraseOrWord to the label "Phrase :" or
 * "Word :". Both constructors put the display text in mostPhrase, so readers can use getMostPhrase
 * for either kind and getPhraseOrWord for its label.
 */
package com.garsazo.bytes.advance.english.dictionary.models;

import java.io.Serializable;

public class MostPhraseModel implements Serializable {
    public int id,catID,favorite;
    public String mostPhrase, audio,phraseOrWord, mostWord;

    public MostPhraseModel( int id, int catID, int favorite,String mostPhrase, String audio) {
        this.id = id;
        this.catID = catID;
        this.favorite = favorite;
        this.mostPhrase = mostPhrase;
        this.audio = audio;
        // For phrases, mostWord stays null.
        phraseOrWord = "Phrase :";

    }
    /**
     * The sixth String argument selects this constructor over the other one. It copies mostWord
     * into mostPhrase as well and sets the label to "Word :".
     */
    public MostPhraseModel (int id,int catID,int favorite,String mostWord, String audio, String phraseOrWord){
        this.id = id;
        this.catID = catID;
        this.favorite = favorite;
        this.mostWord = mostWord;
        this.audio = audio;
        this.mostPhrase = mostWord;
        this.phraseOrWord = "Word :";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCatID() {
        return catID;
    }

    public void setCatID(int catID) {
        this.catID = catID;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public String getMostPhrase() {
        return mostPhrase;
    }

    public void setMostPhrase(String mostPhrase) {
        this.mostPhrase = mostPhrase;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getMostWord() {
        return mostWord;
    }

    public void setMostWord(String mostWord) {
        this.mostWord = mostWord;
    }

    public String getPhraseOrWord() {
        return phraseOrWord;
    }

    public void setPhraseOrWord(String phraseOrWord) {
        this.phraseOrWord = phraseOrWord;

    }
}
