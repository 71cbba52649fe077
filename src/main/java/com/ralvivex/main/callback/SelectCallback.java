/*
 * Reports a picked item's id and display name, plus end hooks.
 */
package com.ralvivex.main.callback;

public interface SelectCallback {
    void selectItemClick(long selectId,String showName);
    void end();
    void progressBarEnd(String showName);
}
