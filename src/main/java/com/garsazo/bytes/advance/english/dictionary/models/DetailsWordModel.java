/*
 * Carries the details shown for one dictionary word: its id, text, definition and category, plus
 * examples and a set of lexical-relation strings such as synonyms, hyponyms, hypernyms, holonyms,
 * meronyms, antonyms, similar, also and members. All fields are public and also have matching
 * getters and setters, so a value written one way is seen the other way. An instance is filled
 * either in one step by the twenty-argument constructor, or field by field after the no-argument
 * constructor. Being Serializable, an instance can be passed whole through Java object
 * serialization.
 */
package com.garsazo.bytes.advance.english.dictionary.models;

import java.io.Serializable;

public class DetailsWordModel implements Serializable {
    /**
     * The full constructor or setId sets this field. After the no-argument constructor it stays 0
     * until set, and every String field stays null.
     */
    public int id;
    public String word;
    public String definition;
    public String category;
    /**
     * Each relation field holds a single String exactly as the caller gave it. The class never
     * splits, joins or checks it, so any separator format is decided where the values are produced
     * and read.
     */
    public  String synonyms;
    public  String hyponyms;
    public  String instanceHyponyms;
    public  String hypernyms;
    public  String instanceHypernyms;
    public  String partholonyms;
    public  String memberHolonyms;
    public String substanceHolonyms;
    public String partMeronyms;
    public String memberMeronyms;
    public  String substanceMeronyms;
    public  String examples;
    public  String antonyms;
    public  String similar;
    public  String also;
    public  String members;

    /**
     * Arguments map one to one onto fields in declaration order. All but the id are Strings, so
     * the compiler cannot catch swapped neighbours such as hyponyms and instanceHyponyms. Call
     * sites must keep this exact order, including holonyms as part, member, substance and then
     * meronyms as part, member, substance.
     */
    public DetailsWordModel(int id, String word, String definition, String category, String synonyms,
                           String hyponyms, String instanceHyponyms,
                           String hypernyms, String instanceHypernyms,
                           String partholonyms,String memberHolonyms, String substanceHolonyms,
                           String partMeronyms, String memberMeronyms, String substanceMeronyms,
                            String examples, String antonyms, String similar, String also, String members) {
        this.id = id;
        this.word = word;
        this.definition = definition;
        this.category = category;
        this.synonyms = synonyms;
        this.hyponyms = hyponyms;
        this.instanceHyponyms = instanceHyponyms;
        this.hypernyms = hypernyms;
        this.instanceHypernyms = instanceHypernyms;
        this.partholonyms = partholonyms;
        this.memberHolonyms = memberHolonyms;
        this.substanceHolonyms = substanceHolonyms;
        this.partMeronyms = partMeronyms;
        this.memberMeronyms = memberMeronyms;
        this.substanceMeronyms = substanceMeronyms;
        this.examples = examples;
        this.antonyms = antonyms;
        this.similar = similar;
        this.also = also;
        this.members = members;
    }

    /**
     * Leaves every field at its default (0 or null), so the caller fills only the fields it needs
     * through setters or direct assignment.
     */
    public DetailsWordModel() {
        //no argu constructor
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSynonyms() {
        return synonyms;
    }

    public void setSynonyms(String synonyms) {
        this.synonyms = synonyms;
    }

    public String getHyponyms() {
        return hyponyms;
    }

    public void setHyponyms(String hyponyms) {
        this.hyponyms = hyponyms;
    }

    public String getInstanceHyponyms() {
        return instanceHyponyms;
    }

    public void setInstanceHyponyms(String instanceHyponyms) {
        this.instanceHyponyms = instanceHyponyms;
    }

    public String getHypernyms() {
        return hypernyms;
    }

    public void setHypernyms(String hypernyms) {
        this.hypernyms = hypernyms;
    }

    public String getInstanceHypernyms() {
        return instanceHypernyms;
    }

    public void setInstanceHypernyms(String instanceHypernyms) {
        this.instanceHypernyms = instanceHypernyms;
    }

    public String getPartholonyms() {
        return partholonyms;
    }

    public void setPartholonyms(String partholonyms) {
        this.partholonyms = partholonyms;
    }

    public String getMemberHolonyms() {
        return memberHolonyms;
    }

    public void setMemberHolonyms(String memberHolonyms) {
        this.memberHolonyms = memberHolonyms;
    }

    public String getSubstanceHolonyms() {
        return substanceHolonyms;
    }

    public void setSubstanceHolonyms(String substanceHolonyms) {
        this.substanceHolonyms = substanceHolonyms;
    }

    public String getPartMeronyms() {
        return partMeronyms;
    }

    public void setPartMeronyms(String partMeronyms) {
        this.partMeronyms = partMeronyms;
    }

    public String getMemberMeronyms() {
        return memberMeronyms;
    }

    public void setMemberMeronyms(String memberMeronyms) {
        this.memberMeronyms = memberMeronyms;
    }

    public String getSubstanceMeronyms() {
        return substanceMeronyms;
    }

    public void setSubstanceMeronyms(String substanceMeronyms) {
        this.substanceMeronyms = substanceMeronyms;
    }

    public String getExamples() {
        return examples;
    }

    public void setExamples(String examples) {
        this.examples = examples;
    }

    public String getAntonyms() {
        return antonyms;
    }

    public void setAntonyms(String antonyms) {
        this.antonyms = antonyms;
    }

    public String getSimilar() {
        return similar;
    }

    public void setSimilar(String similar) {
        this.similar = similar;
    }

    public String getAlso() {
        return also;
    }

    public void setAlso(String also) {
        this.also = also;
    }

    /**
     * members is the last constructor argument; like the other relation strings it is returned
     * unchanged.
     */
    public String getMembers() {
        return members;
    }

    public void setMembers(String members) {
        this.members = members;
    }
}
