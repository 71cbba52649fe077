/*
 * Receives a score for the item identified by a uuid string.
 */
package com.ralvivex.main.callback;

public interface ScoreResultListener {
    void onResult(String uuid,int score);
}
