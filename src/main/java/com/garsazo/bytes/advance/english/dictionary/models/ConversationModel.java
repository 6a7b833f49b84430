/*
 * Holds one conversation entry as three strings (title, conversation text and category) that are
 * read and replaced through getters and setters; because the class is Serializable, an instance
 * can be passed whole through Java object serialization.
 */
package com.garsazo.bytes.advance.english.dictionary.models;

import java.io.Serializable;

public class ConversationModel implements Serializable {
    String title,conversation,category;

    public ConversationModel(String title, String conversation,String category) {
        this.title = title;
        this.conversation = conversation;
        this.category = category;
    }

    /**
     * Takes category before conversation, the reverse of the three-argument constructor. Swapping
     * the two strings at a call site still compiles, but the values end up in the wrong fields.
     */
    public ConversationModel(int id, String title, String category, String conversation) {
        this.category = category;
        this.conversation = conversation;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getConversation() {
        return conversation;
    }

    public void setConversation(String conversation) {
        this.conversation = conversation;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
