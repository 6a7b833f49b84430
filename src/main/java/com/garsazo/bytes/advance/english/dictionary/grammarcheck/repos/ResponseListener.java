/*
 * Receives a request failure as a message and two code strings; either code can be empty.
 */
package com.garsazo.bytes.advance.english.dictionary.grammarcheck.repos;

public interface ResponseListener {

    void error(String error, String errorCodeString, String errorCodeInteger);
}
