package com.garsazo.bytes.advance.english.dictionary.grammarcheck.repos;

import java.util.ArrayList;

/**
 * One match of a grammar check: where it lies in the text, what it says and what may replace it.
 * The replacement list stays empty until one is set.
 */
public class GrammarCheckModel {
    private int offset, length, pos;
    private String sentence, message, issueType;
    private ArrayList<String> replacements = new ArrayList<>();

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIssueType() {
        return issueType;
    }

    public void setIssueType(String issueType) {
        this.issueType = issueType;
    }

    public ArrayList<String> getReplacements() {
        return replacements;
    }

    public void setReplacements(ArrayList<String> replacements) {
        this.replacements = replacements;
    }
}
