/*
 * Receives an int count when recording stops.
 */
package com.ralvivex.main.callback;

public interface RecordStopListener {
    void recordStop(int num);
}
