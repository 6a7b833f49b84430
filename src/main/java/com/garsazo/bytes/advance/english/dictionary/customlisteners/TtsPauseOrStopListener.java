/*
 * Callbacks to stop speech on pause and shut it down on destroy.
 */
package com.garsazo.bytes.advance.english.dictionary.customlisteners;

public interface TtsPauseOrStopListener {
     void onStopAtPause();
     void onShutdownAtDestroy();
}
