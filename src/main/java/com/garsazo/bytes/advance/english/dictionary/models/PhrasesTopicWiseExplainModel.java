package com.garsazo.bytes.advance.english.dictionary.models;

/**
 * One row of the phrase book's TopicPhrases table: an explanation and its sentence for a topic.
 */
public class PhrasesTopicWiseExplainModel {
    public int id, topicId;
    public String explaination, sentence;

    public PhrasesTopicWiseExplainModel(int id, int topicId, String explaination, String sentence) {
        this.id = id;
        this.topicId = topicId;
        this.explaination = explaination;
        this.sentence = sentence;
    }
}
